/*
 * Declares a single final WebView reference, set by the constructor, for a binding that observes
 * no fields, as the 0 passed to the base class shows.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOficinasCajerosBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public FragmentOficinasCajerosBinding(Object _bindingComponent, View _root
        , WebView webView
    ) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

}
