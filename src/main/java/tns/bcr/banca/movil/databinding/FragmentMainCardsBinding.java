/*
 * Keeps a layout's root ConstraintLayout, a GridLayout and the header toolbar binding in final
 * fields, each assigned once in the constructor. The arguments after obj and view map to these
 * fields in order, and ViewDataBinding gets a local field count of 1.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainCardsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final GridLayout gridLayout;

    public final HeaderToolbarBinding headerToolbar;

    public FragmentMainCardsBinding(Object obj, View view, ConstraintLayout constraintLayout, GridLayout gridLayout, HeaderToolbarBinding headerToolbarBinding){
        super(obj, view,1);
        this.rootLayout = constraintLayout;
        this.gridLayout= gridLayout;
        this.headerToolbar=headerToolbarBinding;
    }
}
