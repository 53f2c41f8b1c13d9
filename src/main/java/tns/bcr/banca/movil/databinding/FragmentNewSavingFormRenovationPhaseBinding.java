/*
 * Abstract base for the saving-form renovation step's binding, shaped like the notification step.
 * It holds final references to an arrow image, a fields container, a divider, two lines and a
 * table layout, and reserves no observable slots.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewSavingFormRenovationPhaseBinding extends ViewDataBinding {
  public final ImageView arrowRenovation;

  public final LinearLayout renovationFields;

  public final View lineDownRenovation;

  public final View lineRenovation;

  public final View renovationDivider;

  public final TableLayout renovationPhaseLayout;
  /**
   * Non-final and not set here; null unless something assigns them later.
   */
  public LinearLayout renovationDividerLayout;
  public ImageView renovationPhaseArrow;

  public FragmentNewSavingFormRenovationPhaseBinding(Object _bindingComponent, View _root,
      ImageView arrowRenovation, LinearLayout renovationFields,
      View lineDownRenovation, View lineRenovation, View renovationDivider,
      TableLayout renovationPhaseLayout) {
    // Zero observable slots: nothing in this binding is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.arrowRenovation = arrowRenovation;
    this.renovationFields = renovationFields;
    this.lineDownRenovation = lineDownRenovation;
    this.lineRenovation = lineRenovation;
    this.renovationDivider = renovationDivider;
    this.renovationPhaseLayout = renovationPhaseLayout;
  }

}
