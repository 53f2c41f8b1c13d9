/*
 * Abstract binding that exposes a title TextView and a WebView from one layout; the constructor
 * stores both and reports zero observed fields to the base class.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSimpleWebviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  public FragmentSimpleWebviewBinding(Object _bindingComponent, View _root,
      TextView titleView, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.webView = webView;
  }
}
