/*
 * Declares the views of the currency exchange form that callers reach by name. These include three
 * included bindings, one for the header toolbar and one each for the origin and destiny account
 * cards. The constructor copies each passed view or binding into a final field of the same name
 * and gives ViewDataBinding a local field count of 3. The non-final fields, from focusTarget to
 * categoryText, are not touched here. They stay null until subclass code assigns them after this
 * constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCurrencyExchangeFormBinding extends ViewDataBinding {
  public final Button btnApply;

  public final Button btnToCorrect;

  public final CardviewAccountDestinyCurrencyExchangeBinding destinyAccountCard;

  public final CardviewAccountOriginCurrencyExchangeBinding originAccountCard;

  public final HeaderToolbarBinding headerToolbar;

  /**
   * Each of these is assigned from the constructor parameter with the same name. Subclasses pick
   * those arguments by slot, so a name here must stay paired with the right slot in the subclass.
   */
  public final TextView destinyAccountLabel, originAccountLabel, typeLabel,
                        reasonText, messageText, debitText, exchangeRateText, errorText, transferText;
  public final EditText reasonInput;
  /**
   * From here to categoryText the fields are not final and are left null by this constructor. They
   * are also never read here.
   */
  public View focusTarget;
  public TextView tvOperationLabel;
  public TextView tvExchangeRate;
  public TextView tvAmount;
  public TextView tvEquivalentAmount;
  public TextView tvNotice;
  public LinearLayout noticeLayout;
  public TextView operationTypeLabel;
  public TextView detailText;
  public LinearLayout detailLayout;
  public LinearLayout emptyOriginAccountView;
  public LinearLayout emptyDestinyAccountView;
  public TextView debitAmountText;
  public EditText creditAmountText;
  public TextView categoryText;
  /**
   * These three are final, so the constructor must assign each one exactly once.
   */
  public final LinearLayout exchangeRateLayout, msjErrorLayout, messageLayout;

  /**
   * The parameter order here fixes the order of the casts in the subclasses, so adding or moving a
   * parameter means editing every subclass call.
   */
  public FragmentCurrencyExchangeFormBinding(Object _bindingComponent, View _root,
      Button btnApply, Button btnToCorrect,
      CardviewAccountDestinyCurrencyExchangeBinding destinyAccountCard,
                                                CardviewAccountOriginCurrencyExchangeBinding originAccountCard, HeaderToolbarBinding headerToolbar,
                                                LinearLayout exchangeRateLayout,
                                LinearLayout msjErrorLayout, LinearLayout messageLayout, EditText reasonInput,
                                TextView destinyAccountLabel, TextView originAccountLabel,
                                TextView typeLabel,
                                TextView reasonText,
                                TextView messageText, TextView debitText,TextView exchangeRateText,
                                TextView errorText, TextView transferText) {
    // The third argument is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 3);
    this.btnApply = btnApply;
    this.btnToCorrect = btnToCorrect;
    this.destinyAccountCard = destinyAccountCard;
    this.originAccountCard = originAccountCard;
    this.headerToolbar = headerToolbar;
    this.exchangeRateLayout = exchangeRateLayout;
    this.msjErrorLayout = msjErrorLayout;
    this.messageLayout = messageLayout;

    this.reasonInput = reasonInput;
    this.destinyAccountLabel = destinyAccountLabel;
    this.originAccountLabel = originAccountLabel;
    this.typeLabel = typeLabel;
    this.reasonText = reasonText;
    this.messageText = messageText;
    this.debitText = debitText;
    this.exchangeRateText = exchangeRateText;
    this.errorText = errorText;
    this.transferText = transferText;
  }
}
