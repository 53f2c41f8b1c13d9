/*
 * Abstract base for the regulation screen binding. The constructor passes the binding component
 * and root to ViewDataBinding, then stores the two buttons, the included header toolbar and the
 * WebView in final fields. acceptButton and cancelButton are separate mutable fields that this
 * constructor leaves null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegulationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final HeaderToolbarBinding headerToolbar;

  @NonNull
  public final WebView webView;
  public Button acceptButton;
  public Button cancelButton;

  public FragmentRegulationBinding(Object _bindingComponent, View _root,
      Button btnAccept, Button btnCancel, HeaderToolbarBinding headerToolbar, WebView webView) {
    // With 1 observed field, the implementations' invalidateAll() sets bit 1, 0x2.
    super(_bindingComponent, _root, 1);
    // Each final field is taken as given, and a null argument is stored without any check.
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.headerToolbar = headerToolbar;
    this.webView = webView;
  }

}
