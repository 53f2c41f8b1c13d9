/*
 * Abstract binding base that exposes the layout's root LinearLayout and passes 0 local fields to
 * ViewDataBinding, so it observes no fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HubTableTemplateBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public HubTableTemplateBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
