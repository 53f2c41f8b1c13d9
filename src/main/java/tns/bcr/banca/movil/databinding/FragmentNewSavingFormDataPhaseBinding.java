/*
 * Abstract base for the binding of a saving-form data step. It stores final references to the
 * amount and minus-amount inputs, their labels, the name and plan-type texts, the interest-type
 * layout, the close and error texts, two divider lines, an arrow image, a table layout and the
 * bindings of the two included account cards. Each final field is set from its constructor
 * argument. The four input and icon fields below are non-final and not touched here, so they stay
 * null unless something else assigns them. The super call reserves two observable slots.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewSavingFormDataPhaseBinding extends ViewDataBinding {
  public final EditText amountEdit;

  public final TextView amountLabel;

  /**
   * Included card binding; the concrete subclasses invalidate and bind it together with
   * originAccountCard, always after it.
   */
  public final CardViewAccountDestinySavingFormBinding destinyAccountCard;

  public final TableLayout dataPhaseItemClic;

  public final ImageView arrowDataPhase;

  public final TextView serviceTitle;

  public final TextView nameTitle;

  public final LinearLayout minusAmountLayer;

  public final View lineDataPhase;

  public final View lineDownDataPhase;

  public final LinearLayout interestTypeLayout;

  public final TextView interestTypeLabel;

  public final EditText minusAmountEdit;

  public final TextView planTypeLabel;

  public final TextView planTypeTv;

  public final TextView nameLabel;

  public final TextView closeIcon;

  public final TextView errorMessage;

  public final CardViewAccountOriginSavingFormBinding originAccountCard;
  /**
   * Non-final and not set by the constructor, so null until assigned from outside this class.
   */
  public EditText primaryInput;
  public ImageView primaryInputIcon;
  public EditText secondaryInput;
  public ImageView secondaryInputIcon;

  /**
   * Parameter order differs from field order: destinyAccountCard comes before originAccountCard,
   * and both follow amountLabel. Many neighbouring parameters share a type, such as planTypeLabel,
   * planTypeTv and nameLabel, so a swapped TextView argument compiles without error and only shows
   * up as the wrong text on screen.
   */
  public FragmentNewSavingFormDataPhaseBinding(Object _bindingComponent, View _root,
      EditText amountEdit, TextView amountLabel,
      CardViewAccountDestinySavingFormBinding destinyAccountCard,
      CardViewAccountOriginSavingFormBinding originAccountCard, TableLayout dataPhaseItemClic,
      ImageView arrowDataPhase, TextView serviceTitle, TextView nameTitle,
      LinearLayout minusAmountLayer, View lineDataPhase, View lineDownDataPhase,
      LinearLayout interestTypeLayout, TextView interestTypeLabel, EditText minusAmountEdit,
      TextView planTypeLabel, TextView planTypeTv, TextView nameLabel, TextView closeIcon,
      TextView errorMessage) {
    // Two observable slots reserved by ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.amountEdit = amountEdit;
    this.amountLabel = amountLabel;
    this.destinyAccountCard = destinyAccountCard;
    this.dataPhaseItemClic = dataPhaseItemClic;
    this.arrowDataPhase = arrowDataPhase;
    this.serviceTitle = serviceTitle;
    this.nameTitle = nameTitle;
    this.minusAmountLayer = minusAmountLayer;
    this.lineDataPhase = lineDataPhase;
    this.lineDownDataPhase = lineDownDataPhase;
    this.interestTypeLayout = interestTypeLayout;
    this.interestTypeLabel = interestTypeLabel;
    this.minusAmountEdit = minusAmountEdit;
    this.planTypeLabel = planTypeLabel;
    this.planTypeTv = planTypeTv;
    this.nameLabel = nameLabel;
    this.closeIcon = closeIcon;
    this.errorMessage = errorMessage;
    this.originAccountCard = originAccountCard;
  }

}
