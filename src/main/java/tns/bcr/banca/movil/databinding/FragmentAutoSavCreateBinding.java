/*
 * Declares the abstract view holder for the automatic saving creation form. It keeps the save
 * button, two checkbox images, the text view named for the PDF link and the included header
 * toolbar binding in final fields. The constructor assigns them once from its arguments.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoSavCreateBinding extends ViewDataBinding {
  public final Button btnSave;

  public final ImageView checkboxAcceptAutoSav;

  public final ImageView checkboxAcceptAutoSavUncheck;

  public final TextView pdfLinkNewSavingForm;

  /**
   * This field holds the nested binding for the included header that the subclasses flush and
   * invalidate.
   */
  public final HeaderToolbarBinding headerToolbar;

  public FragmentAutoSavCreateBinding(Object _bindingComponent, View _root,
      Button btnSave, ImageView checkboxAcceptAutoSav, ImageView checkboxAcceptAutoSavUncheck,
      TextView pdfLinkNewSavingForm, HeaderToolbarBinding headerToolbar) {
    // The 1 is the number of observable local field slots ViewDataBinding reserves.
    super(_bindingComponent, _root, 1);
    this.btnSave = btnSave;
    this.checkboxAcceptAutoSav = checkboxAcceptAutoSav;
    this.checkboxAcceptAutoSavUncheck = checkboxAcceptAutoSavUncheck;
    this.pdfLinkNewSavingForm = pdfLinkNewSavingForm;
    this.headerToolbar = headerToolbar;
  }
}
