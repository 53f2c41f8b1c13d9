package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainAccountsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final GridLayout gridLayout;

    public final HeaderToolbarBinding headerToolbar;

    /**
     * The 1 is the local field count given to ViewDataBinding; the Impl's invalidateAll() sets dirtyFlags to
     * 0x2, the bit just above it.
     */
    public FragmentMainAccountsBinding(Object obj, View view, ConstraintLayout constraintLayout, GridLayout gridLayout, HeaderToolbarBinding headerToolbarBinding){
        super(obj, view,1);
        this.rootLayout = constraintLayout;
        this.gridLayout= gridLayout;
        this.headerToolbar=headerToolbarBinding;
    }
}
