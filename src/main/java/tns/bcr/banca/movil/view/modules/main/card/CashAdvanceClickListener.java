/*
 * Sends a cash advance request when the confirm control is clicked (type 0); any other type just
 * closes open dialogs. The click logs the API call, shows loading and reuses or fetches the
 * fragment's CashAdvanceViewModel. If the network is available, it fills a CashAdvanceRequest from
 * three sources: the static pending card and current amount in CardBaseFragment, the account
 * selected on the CardFragment singleton, and the session user. The request goes out through the
 * view model's repository after getIpAddress emits, and the result goes to a
 * CashAdvanceCheckObserver bound to the fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CashAdvanceFunction;
import tns.bcr.banca.movil.data.repository.CashAdvanceRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.CashAdvanceRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CashAdvanceViewModel;

public final class CashAdvanceClickListener implements View.OnClickListener {
  public final int type;
  public final CashAdvanceFragment fragment;

  public CashAdvanceClickListener(CashAdvanceFragment fragment,  int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View p1) {
    switch (type) {
      case 0:
          CashAdvanceFragment litf = fragment;
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        // Loading is shown before the network check. When hasNetwork returns false, the method
        // ends here without building or sending a request.
        litf.showLoading();
        // The view model is cached on the fragment after the first click. ViewModelProvider scoped
        // to the same fragment would return the same instance anyway.
        if (litf.cashAdvanceViewModel == null) {
          litf.cashAdvanceViewModel = new ViewModelProvider(litf).get(CashAdvanceViewModel.class);
        }
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
          CashAdvanceViewModel viewModel = litf.cashAdvanceViewModel;

          // Card fields come from the static pending card and account fields from the singleton's
          // selectedAccount. Both must be set before the click, or these getters throw on null.
          String numberCard = CardBaseFragment.getPendingCard().getCardNumber();
          String titularName = CardBaseFragment.getPendingCard().getEmbossedName();
          String accountNumber = CardFragment.getInstance().selectedAccount.getAccountFormated();
          String accountType = CardFragment.getInstance().selectedAccount.getAbbreviationType();
          String aliasData = CardFragment.getInstance().selectedAccount.getName();
          String ibanCode = CardFragment.getInstance().selectedAccount.getIban();
          double amountTotal = CardBaseFragment.getCurrentAmount();
          String dayPago = CardBaseFragment.getPendingCard().getCutoffDate();
          String divisa = CardFragment.getInstance().selectedAccount.getCurrency();
          // The available balance is formatted with formatNumberFallback and the same true flag
          // used for the amount below. Both values go into the request as text, not as doubles.
          String amountCredit = FormatUtils.formatNumberFallback(CardBaseFragment.getPendingCard().getCardBalance().getAvailableBalance(), true);
          String isoCurrency = CardBaseFragment.getPendingCard().getCardBalance().getCurrencyType();
          String identificacion = BCRMovil.instance.user.getPersonalIdentification();

          CashAdvanceRequest request = new CashAdvanceRequest();
          request.setOperationType("1");
          request.setCardNumber(numberCard);
          request.setEmbossedName(titularName);
          request.setAccountNumber(accountNumber);
          request.setAccountType(accountType);
          request.setAlias(aliasData);
          request.setIban(ibanCode);
          request.setAmount(FormatUtils.formatNumberFallback(amountTotal, true));
          request.resetReason("");
          request.setDueDate(dayPago);
          request.setOriginBalance(amountCredit);
          // The payment currency is the selected account's currency, while the debit currency is
          // the card balance's currency type.
          request.setCurrencyPayment(divisa);
          request.setCurrencyDebit(isoCurrency);
          request.setIdentification(identificacion);
          CashAdvanceRepository repository = viewModel.cashAdvanceRepository;
          UserModel user = BCRMovil.instance.user;
          // The token and user name are read from the session user at click time, so the request
          // carries whatever session is current at that moment.
          request.setToken(user.getToken());
          request.setUser(user.getUser());
          // The request subscribes on a new thread and delivers on the Android main thread, so
          // CashAdvanceCheckObserver can update the fragment's views directly.
          HelperRepository.getInstance();
          // the cash advance call runs after the session check succeeds
          HelperRepository.getIpAddress().flatMap(new CashAdvanceFunction(repository, request, 1))
                  .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new CashAdvanceCheckObserver(litf));
        }
        break;

      default:
        // Non-confirm types only close dialogs and send nothing.
        BaseFragmentActivity.dismissDialogs();
        break;
    }
  }

}
