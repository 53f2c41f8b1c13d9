/*
 * Holds references to a layout's cancel and confirm buttons, its WebView and the binding of its
 * included toolbar, stored as given by the constructor; subclasses add the rebind logic.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualTermsConditionsBinding extends ViewDataBinding {
  public final Button btnCancelTerms;

  public final Button btnConfirmTerms;

  /**
   * Included layout's binding, which the subclasses invalidate and execute together with their own
   * flags.
   */
  public final HeaderToolbarBinding headerToolbar;

  public final WebView webView;

  public FragmentVirtualTermsConditionsBinding(Object bindingComponent, View root,
      Button btnCancelTerms, Button btnConfirmTerms, HeaderToolbarBinding headerToolbar,
      WebView webView) {
    // One counted field, so bit 0x1 stays below the 0x2 the Impl's invalidateAll() sets.
    super(bindingComponent, root, 1);
    this.btnCancelTerms = btnCancelTerms;
    this.btnConfirmTerms = btnConfirmTerms;
    this.headerToolbar = headerToolbar;
    this.webView = webView;
  }
}
