/*
 * Abstract binding base for the hub text view layout that keeps the root LinearLayout as a public
 * final field and registers no observed local fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HubTextViewTemplateBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public HubTextViewTemplateBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
