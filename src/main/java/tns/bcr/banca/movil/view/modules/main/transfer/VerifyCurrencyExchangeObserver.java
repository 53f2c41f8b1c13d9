/*
 * Pushes values from the CurrencyExchangeViewModel's LiveData into the verification fragment's
 * view binding, using one observer class whose fixed index picks how the incoming value is cast
 * and shown. Index 6 and the default branch observe the verify flow type. When it emits, they read
 * the view model's current values and register more instances of this class (indexes 0 to 5) on
 * operationType, debitedAmountText, originAccount and destinyAccount. Flow ordinal 1 builds the
 * screen from a TransferInfo, and ordinal 2 from an InternalTransferResponse and the account
 * models. Other ordinals change nothing, and every branch writes through the fragment's binding.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.InternalTransferModel;
import tns.bcr.banca.movil.model.TransferInfo;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.OperationType;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.CurrencyExchangeViewModel;

public final class VerifyCurrencyExchangeObserver implements Observer {
  /**
   * Decides the branch in onChanged and so the runtime type the value must have. An index paired
   * with the wrong LiveData throws ClassCastException at the cast, outside the try blocks.
   */
  public final int caseIndex;

  public final VerifyCurrencyExchangeFragment fragment;

  public VerifyCurrencyExchangeObserver(VerifyCurrencyExchangeFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  /**
   * A null value is ignored by every branch except 1, 3 and 5, which hide their row or show the
   * empty placeholder instead.
   */
  @Override
  public final void onChanged(Object value) {
    VerifyCurrencyExchangeFragment verifyCurrencyExchangeFragment = this.fragment;
    switch (this.caseIndex) {
      case 0: {
        OperationType type = (OperationType) value;
        if (type != null) {
          // COMPRA shows the purchase label; any other operation type shows the sale label.
          boolean bool = type == OperationType.COMPRA;
          verifyCurrencyExchangeFragment.binding.operationTypeLabel.setText(bool ? R.string.transference_label_purchase : R.string.transference_label_sale);
        }
        return;
      }
      case 1: {
        String text = (String) value;
        // Cases 1 and 3 are identical. The detail row shows only for non-blank text.
        // Null or whitespace-only text hides it.
        if (text != null && !text.trim().isEmpty()) {
          verifyCurrencyExchangeFragment.binding.detailText.setText(text);
          verifyCurrencyExchangeFragment.binding.detailLayout.setVisibility(View.VISIBLE);
        } else {
          verifyCurrencyExchangeFragment.binding.detailLayout.setVisibility(View.GONE);
        }
        return;
      }
      // Same as case 0, but this instance is registered from the ordinal-2 flow, while case 0 is
      // registered from ordinal 1.
      case 2: {
        OperationType type = (OperationType) value;
        if (type != null) {
          boolean bool = type == OperationType.COMPRA;
          verifyCurrencyExchangeFragment.binding.operationTypeLabel.setText(bool ? R.string.transference_label_purchase : R.string.transference_label_sale);
        }
        return;
      }
      case 3: {
        String text = (String) value;
        if (text != null && !text.trim().isEmpty()) {
          verifyCurrencyExchangeFragment.binding.detailText.setText(text);
          verifyCurrencyExchangeFragment.binding.detailLayout.setVisibility(View.VISIBLE);
        } else {
          verifyCurrencyExchangeFragment.binding.detailLayout.setVisibility(View.GONE);
        }
        return;
      }
      // Fills the origin account card from an account model. A null model leaves the card as it
      // was, unlike case 5, which switches to the empty view.
      case 4: {
        AccountBaseModel model = (AccountBaseModel) value;
        if (model != null) {
          // When the split IBAN is not null it must have at least three parts, since indexes 0 to
          // 2 are read below.
          String[] ibanSplitted = model.getIbanSplited();
          verifyCurrencyExchangeFragment.binding.originAccountCard.cardContainer.setVisibility(View.VISIBLE);
          verifyCurrencyExchangeFragment.binding.emptyOriginAccountView.setVisibility(View.GONE);
          verifyCurrencyExchangeFragment.binding.originAccountCard.ownerText.setText(model.getName());

          if (model.getShortName() != null && !model.getShortName().trim().isEmpty()) {
            verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setText(model.getShortName());
            verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setVisibility(View.VISIBLE);
          } else {
            verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setVisibility(View.GONE);
          }
          // The first IBAN field gets the account-type code, a space and the first part, joined by
          // CommonUtils.setConcatenatedText. When the split is null, all three IBAN fields keep
          // their earlier text.
          if (ibanSplitted != null) {
            CommonUtils.setConcatenatedText(
                FormatUtils.getAccountTypeCode(model.getType()),
                " ",
                ibanSplitted[0],
                verifyCurrencyExchangeFragment.binding.originAccountCard.ibanFirstText);
            verifyCurrencyExchangeFragment.binding.originAccountCard.ibanSecondText.setText(ibanSplitted[1]);
            verifyCurrencyExchangeFragment.binding.originAccountCard.ibanThirdText.setText(ibanSplitted[2]);
          }
          verifyCurrencyExchangeFragment.binding.originAccountCard.balanceText.setText(FormatUtils.formatCurrencyDefault(model.getCurrencySign(), model.getBalance()));
          // Removing the click listener and hiding the arrow leaves the card display-only on this
          // screen.
          verifyCurrencyExchangeFragment.binding.originAccountCard.cardLayout.setOnClickListener(null);
          verifyCurrencyExchangeFragment.binding.originAccountCard.arrowIcon.setVisibility(View.GONE);
        }
        return;
      }
      case 5: {
        AccountBaseModel model = (AccountBaseModel) value;
        if (model == null) {
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardContainer.setVisibility(View.GONE);
          verifyCurrencyExchangeFragment.binding.emptyDestinyAccountView.setVisibility(View.VISIBLE);
        } else {
          String[] ibanSplitted = model.getIbanSplited();
          String shortName = model.getShortName();
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardContainer.setVisibility(View.VISIBLE);
          verifyCurrencyExchangeFragment.binding.emptyDestinyAccountView.setVisibility(View.GONE);

          if (shortName != null && !shortName.trim().isEmpty()) {
            verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setText(shortName);
            verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setVisibility(View.VISIBLE);
          } else {
            verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setVisibility(View.GONE);
          }

          verifyCurrencyExchangeFragment.binding.destinyAccountCard.ownerText.setText(model.getName());
          // In this branch the destination card hides its subtitle, and below its balance and
          // balance label, so only owner, short name and IBAN stay visible.
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.subtitleText.setVisibility(View.GONE);

          if (ibanSplitted != null) {
            CommonUtils.setConcatenatedText(
                FormatUtils.getAccountTypeCode(model.getType()),
                " ",
                ibanSplitted[0],
                verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanFirstText);
            verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanSecondText.setText(ibanSplitted[1]);
            verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanThirdText.setText(ibanSplitted[2]);
          }

          verifyCurrencyExchangeFragment.binding.destinyAccountCard.balanceText.setVisibility(View.GONE);
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.balanceLabel.setVisibility(View.GONE);
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardLayout.setOnClickListener(null);
          verifyCurrencyExchangeFragment.binding.destinyAccountCard.arrowIcon.setVisibility(View.GONE);
        }
        return;
      }
      case 6: {
        CurrencyExchangeViewModel.VerifyFlowType type = (CurrencyExchangeViewModel.VerifyFlowType) value;
        if (type != null) {
          // Branches on the ordinal: 1 takes the TransferInfo path, 2 the InternalTransferResponse
          // path, and 0 or any later ordinal does nothing.
          int ordinal = type.ordinal();
          if (ordinal != 1) {
            if (ordinal == 2) {
              // creditedAmountText holds an InternalTransferResponse here, not text. A null
              // response or null data skips the whole section, including both observer
              // registrations.
              InternalTransferResponse internalTransferResponse = (InternalTransferResponse) verifyCurrencyExchangeFragment.getExchangeViewModel().creditedAmountText.getValue();
              if (internalTransferResponse != null && internalTransferResponse.getData() != null) {
                InternalTransferModel internalTransferModel = internalTransferResponse.getData();
                // Registering from inside onChanged adds a new observer each time the flow type
                // emits ordinal 2. LiveData then delivers operationType's current value to it once
                // the owner is active.
                verifyCurrencyExchangeFragment.getExchangeViewModel().operationType.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 2));
                double d = internalTransferModel.getExchangeRate();
                // The rate is always paired with the colon currency code. Unlike the ordinal-1
                // path, there is no check above zero and the rate layout's visibility is left
                // untouched, so a rate of 0.0 is written as "0.0".
                verifyCurrencyExchangeFragment.binding.exchangeRateText.setText(FormatUtils.formatSignedAmount(CurrencyEnum.COLON_CODE.getCode(), Double.toString(d)));
                verifyCurrencyExchangeFragment.binding.debitAmountText.setText(FormatUtils.formatSignedAmount(internalTransferModel.getCurrencyDebit(), Double.toString(internalTransferModel.getAmountDebit())));
                verifyCurrencyExchangeFragment.binding.creditAmountText.setText(FormatUtils.formatSignedAmount(internalTransferModel.getCurrencyCredit(), Double.toString(internalTransferModel.getAmountCredit())));
                // debitedAmountText drives the detail row through case 3.
                verifyCurrencyExchangeFragment.getExchangeViewModel().debitedAmountText.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 3));
              }
            }
          } else {
            try {
              // The ordinal-1 branch sits in a try. Any exception, such as a failed cast of
              // transferInfoData or commission, is recorded and leaves the screen partly filled.
              TransferInfo transferInfo = (TransferInfo) verifyCurrencyExchangeFragment.getExchangeViewModel().transferInfoData.getValue();
              if (transferInfo != null) {
                // The commission value and the TransferInfo are stored on the fragment before any
                // view is touched, so they stay set even if a later step throws.
                verifyCurrencyExchangeFragment.pafVerifyModel = (InternalPAFVerifyModel) verifyCurrencyExchangeFragment.getExchangeViewModel().commission.getValue();
                verifyCurrencyExchangeFragment.transferInfo = transferInfo;
                verifyCurrencyExchangeFragment.getExchangeViewModel().operationType.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 0));
                // A null amount leaves the earlier text in place rather than clearing it.
                if (transferInfo.getDebitAmount() != null)
                  verifyCurrencyExchangeFragment.binding.debitAmountText.setText(transferInfo.getDebitAmount());
                if (transferInfo.getTransferAmount() != null)
                  verifyCurrencyExchangeFragment.binding.creditAmountText.setText(transferInfo.getTransferAmount());
                // The exchange-rate row shows only for a rate above zero; null, 0 or a negative
                // rate hides it. The float is widened to double before Double.toString, so 540.5f
                // gives "540.5", while a float not exact in binary shows its widened digits.
                Float float_ = (Float) verifyCurrencyExchangeFragment.getExchangeViewModel().exchangeRate.getValue();
                if (float_ != null && float_.floatValue() > 0.0F) {
                  verifyCurrencyExchangeFragment.binding.exchangeRateText.setText(FormatUtils.formatSignedAmount(CurrencyEnum.COLON_CODE.getCode(), Double.toString(float_.floatValue())));
                  verifyCurrencyExchangeFragment.binding.exchangeRateLayout.setVisibility(View.VISIBLE);
                } else {
                  verifyCurrencyExchangeFragment.binding.exchangeRateLayout.setVisibility(View.GONE);
                }
                // A non-blank reason is trimmed and pushed into destinyAccountOwner, so " rent "
                // becomes "rent". A blank or null reason leaves that value unchanged.
                String str = transferInfo.getReason();
                if (str != null && !str.trim().isEmpty())
                  verifyCurrencyExchangeFragment.getExchangeViewModel().destinyAccountOwner.setValue(str.trim());
                // Registers case 1 for the detail row; the ordinal-2 path registers the identical
                // case 3.
                verifyCurrencyExchangeFragment.getExchangeViewModel().debitedAmountText.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 1));
              }
            } catch (Exception exception) {
              ExceptionManager.recordException(exception);
            }
          }
        }
        return;
      }
      // Writes the category text. Null keeps the existing text, while an empty string is written
      // and so clears it.
      case 7: {
        String text = (String) value;
        if (text != null) {
          verifyCurrencyExchangeFragment.binding.categoryText.setText(text);
        }
        return;
      }
      // Every index not listed above, including negatives, treats the value as a flow type and
      // handles the two account cards.
      default: {
        CurrencyExchangeViewModel.VerifyFlowType type = (CurrencyExchangeViewModel.VerifyFlowType) value;
        if (type != null) {
          int ordinal = type.ordinal();
          if (ordinal != 1) {
            if (ordinal == 2) {
              // Ordinal 2 fills the cards indirectly, with case 4 watching originAccount and case
              // 5 watching destinyAccount. Each emission of ordinal 2 adds another pair of
              // observers.
              verifyCurrencyExchangeFragment.getExchangeViewModel().originAccount.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 4));
              verifyCurrencyExchangeFragment.getExchangeViewModel().destinyAccount.observe(verifyCurrencyExchangeFragment.getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(verifyCurrencyExchangeFragment, 5));
            }
          } else {
            try {
              // Ordinal 1 fills both cards straight from TransferInfo; a null TransferInfo leaves
              // both cards unchanged.
              TransferInfo transferInfo = (TransferInfo) verifyCurrencyExchangeFragment.getExchangeViewModel().transferInfoData.getValue();
              if (transferInfo != null) {
                if (transferInfo.getOriginAccount() != null) {
                  // TransferManager.splitAccountNumber must return at least three parts. Unlike
                  // case 4, no account-type prefix is written before the first part.
                  String[] arrayOfString = TransferManager.splitAccountNumber(transferInfo.getOriginAccount().getAccount());
                  verifyCurrencyExchangeFragment.binding.originAccountCard.cardContainer.setVisibility(View.VISIBLE);
                  verifyCurrencyExchangeFragment.binding.emptyOriginAccountView.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.originAccountCard.ownerText.setText(transferInfo.getOriginAccount().getOwner());
                  String str2 = transferInfo.getOriginAccount().getShortName();
                  if (str2 != null && !str2.trim().isEmpty()) {
                    verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setText(str2);
                    verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setVisibility(View.VISIBLE);
                  } else {
                    verifyCurrencyExchangeFragment.binding.originAccountCard.shortNameText.setVisibility(View.GONE);
                  }
                  verifyCurrencyExchangeFragment.binding.originAccountCard.ibanFirstText.setText(arrayOfString[0]);
                  verifyCurrencyExchangeFragment.binding.originAccountCard.ibanSecondText.setText(arrayOfString[1]);
                  verifyCurrencyExchangeFragment.binding.originAccountCard.ibanThirdText.setText(arrayOfString[2]);
                  // The balance is already a string here and shows only when non-empty. It is not
                  // trimmed, so whitespace alone counts as content.
                  String str3 = transferInfo.getOriginAccount().getBalance();
                  if (str3 != null && !str3.isEmpty()) {
                    verifyCurrencyExchangeFragment.binding.originAccountCard.balanceText.setText(str3);
                    verifyCurrencyExchangeFragment.binding.originAccountCard.balanceText.setVisibility(View.VISIBLE);
                  } else {
                    verifyCurrencyExchangeFragment.binding.originAccountCard.balanceText.setVisibility(View.GONE);
                  }
                  verifyCurrencyExchangeFragment.binding.originAccountCard.cardLayout.setOnClickListener(null);
                  verifyCurrencyExchangeFragment.binding.originAccountCard.arrowIcon.setVisibility(View.GONE);
                } else {
                  // A missing origin account swaps the card for the empty-origin placeholder, as a
                  // null model in case 5 does for the destination.
                  verifyCurrencyExchangeFragment.binding.originAccountCard.cardContainer.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.emptyOriginAccountView.setVisibility(View.VISIBLE);
                }
                if (transferInfo.getDestinyAccount() != null) {
                  String[] arrayOfString = TransferManager.splitAccountNumber(transferInfo.getDestinyAccount().getAccount());
                  String str = transferInfo.getDestinyAccount().getOwner();
                  String str2 = transferInfo.getDestinyAccount().getShortName();
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardContainer.setVisibility(View.VISIBLE);
                  verifyCurrencyExchangeFragment.binding.emptyDestinyAccountView.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.ownerText.setText(str);
                  if (str2 != null && !str2.trim().isEmpty()) {
                    verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setText(str2);
                    verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setVisibility(View.VISIBLE);
                  } else {
                    verifyCurrencyExchangeFragment.binding.destinyAccountCard.shortNameText.setVisibility(View.GONE);
                  }
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanFirstText.setText(arrayOfString[0]);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanSecondText.setText(arrayOfString[1]);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.ibanThirdText.setText(arrayOfString[2]);
                  // As in case 5, the destination card hides balance and label and is made
                  // non-clickable, but here the subtitle's visibility is left as it was.
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.balanceText.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.balanceLabel.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardLayout.setOnClickListener(null);
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.arrowIcon.setVisibility(View.GONE);
                } else {
                  verifyCurrencyExchangeFragment.binding.destinyAccountCard.cardContainer.setVisibility(View.GONE);
                  verifyCurrencyExchangeFragment.binding.emptyDestinyAccountView.setVisibility(View.VISIBLE);
                }
              }
            } catch (Exception exception) {
              // Only the ordinal-1 branch is guarded. The cast of value and the ordinal-2
              // registrations run outside any try.
              ExceptionManager.recordException(exception);
            }
          }
        }
        return;
      }
    }
  }
}
