/*
 * Abstract base for a modal screen's binding: it keeps final references to two buttons and the
 * included toolbar binding, set once here, while subclasses supply the dirty-flag logic.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentModalBinding extends ViewDataBinding {
    public final Button btnAccept;
    public final Button btnNotWow;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentModalBinding(Object _bindingComponent, View _root,
        Button btnAccept, Button btnNotWow, HeaderToolbarBinding headerToolbar) {
        // The 1 is the count of observable slots ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, 1);
        this.btnAccept = btnAccept;
        this.btnNotWow = btnNotWow;
        this.headerToolbar = headerToolbar;
    }
}
