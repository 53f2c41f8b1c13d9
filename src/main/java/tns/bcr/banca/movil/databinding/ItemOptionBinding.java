/*
 * Abstract binding base for an option item that exposes only the root LinearLayout and declares no
 * observed local fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public ItemOptionBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
