/*
 * Abstract binding for the lobby terms screen: accept and cancel buttons, a WebView and an
 * included lobby header toolbar binding, all assigned once in the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTermsCondLobbyBinding extends ViewDataBinding {

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final HeaderToolbarLobbyScreensBinding headerToolbar;

  @NonNull
  public final WebView webView;

  public FragmentTermsCondLobbyBinding(Object _bindingComponent, View _root,
      Button acceptButton, Button cancelButton,
      HeaderToolbarLobbyScreensBinding headerToolbar, WebView webView) {
    // Reserves one observed field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.headerToolbar = headerToolbar;
    this.webView = webView;
  }
}
