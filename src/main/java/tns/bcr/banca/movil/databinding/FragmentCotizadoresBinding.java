/*
 * Exposes three WebView fields of the layout, assigned once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCotizadoresBinding extends ViewDataBinding {
    public final WebView webView1;
    public final WebView webView2;
    public final WebView webView3;
    public FragmentCotizadoresBinding(Object _bindingComponent, View _root
        , WebView webView1
        , WebView webView2
        , WebView webView3
        ) {
        // Declares no observable fields with the base class.
        super(_bindingComponent, _root, 0);
        this.webView1 = webView1;
        this.webView2 = webView2;
        this.webView3 = webView3;
    }
}
