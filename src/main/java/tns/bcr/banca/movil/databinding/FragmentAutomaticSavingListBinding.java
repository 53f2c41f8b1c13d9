/*
 * Abstract binding that stores the views and the two included bindings of a layout in final
 * fields, each assigned once in the constructor. Subclasses map the layout, pass the results in,
 * and add their own dirty flags and rebinding on top of ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutomaticSavingListBinding  extends ViewDataBinding {

    public final LinearLayout addNewAutomaticSaving;
    public final Button btnMoreSavings;
    public final ConstraintLayout contentLayout;
    /**
     * A binding rather than a View; subclasses invalidate, execute and poll it together with
     * headerToolbar.
     */
    public final AdapterAutomaticSavingListBinding adapterSavingList;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentAutomaticSavingListBinding(Object _bindingComponent, View _root,
                                                 LinearLayout addNewAutomaticSaving, Button btnMoreSavings,
                                                 ConstraintLayout contentLayout,
                                                 AdapterAutomaticSavingListBinding adapterSavingList,
                                                 HeaderToolbarBinding headerToolbar) {
        // 2 is the local field count; the subclasses' invalidateAll() sets 4, which is 1 << 2.
        super(_bindingComponent, _root, 2);
        this.addNewAutomaticSaving = addNewAutomaticSaving;
        this.btnMoreSavings = btnMoreSavings;
        this.contentLayout = contentLayout;
        this.adapterSavingList = adapterSavingList;
        this.headerToolbar = headerToolbar;
    }
}
