/*
 * Abstract binding that exposes one view, the LinearLayout passed as listOptionLayout;
 * AccDashListOptionBindingImpl and AccDashListOptionBindingNightImpl both extend it and pass their
 * slot 0 here.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccDashListOptionBinding extends ViewDataBinding {

    public final LinearLayout listOptionLayout;

    public AccDashListOptionBinding(Object _bindingComponent, View _root
            , LinearLayout listOptionLayout) {
        super(_bindingComponent, _root, 0);
        this.listOptionLayout = listOptionLayout;
    }
}
