/*
 * Declares a binding with a TextView title and two child bindings, one for the content layout and
 * a nullable one for the header toolbar, all assigned once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenAccountModalBinding extends ViewDataBinding {
    @NonNull
    public final ContentOpenAccountModalBinding content;
    @NonNull
    public final TextView title;
    @Nullable
    public final HeaderToolbarBinding headerToolbar;

    public FragmentOpenAccountModalBinding(Object _bindingComponent, View _root
        , ContentOpenAccountModalBinding content
        , TextView title
        , HeaderToolbarBinding headerToolbar
    ) {
        // Two observed local fields are declared to the base class.
        super(_bindingComponent, _root, 2);
        this.content = content;
        this.title = title;
        this.headerToolbar = headerToolbar;
    }

}
