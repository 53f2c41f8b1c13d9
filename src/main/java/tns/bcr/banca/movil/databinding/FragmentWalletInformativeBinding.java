/*
 * Holds typed references to the views of an informative screen: a title label and web views. A
 * subclass finds these views and passes them in.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletInformativeBinding extends ViewDataBinding {
  public final TextView titleText;

  public final WebView webView;
  /**
   * These are not final and stay null here; a subclass constructor assigns them after super
   * returns.
   */
  public TextView informativeText;
  public WebView pdfView;

  public FragmentWalletInformativeBinding(Object _bindingComponent, View _root,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.webView = webView;
  }
}
