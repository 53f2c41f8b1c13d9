/*
 * Abstract binding that holds two buttons, a WebView and a header_toolbar include, passing a local
 * field count of 1 to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBiometryTermsBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final HeaderToolbarBinding headerToolbar;
    public final WebView webView;
    /**
     * Not final, unlike the four fields above, so a subclass can assign it after super(); the
     * subclasses set it from slot 8.
     */
    public Button acceptButton;
    public View root;
    public FragmentBiometryTermsBinding(Object _bindingComponent, View _root, Button cancelButton,
                                           Button confirmButton,
                                           HeaderToolbarBinding headerToolbar, WebView webView) {
        // 1 is the local field count; the subclasses' invalidateAll() sets 2, which is 1 << 1.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headerToolbar = headerToolbar;
        this.webView = webView;
    }
}
