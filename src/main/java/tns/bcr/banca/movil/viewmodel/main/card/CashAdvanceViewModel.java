/*
 * Sends credit card cash advance requests. requestCashAdvance copies its arguments and the current
 * user's token into a CashAdvanceRequest. It then returns a Single that looks up the IP address
 * and passes the request to CashAdvanceFunction along with the repository.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CashAdvanceFunction;
import tns.bcr.banca.movil.data.repository.CashAdvanceRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.CashAdvanceRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CashAdvanceViewModel extends ViewModel {

    /**
     * The CashAdvanceRepository singleton is fetched once per view model.
     */
    public final CashAdvanceRepository cashAdvanceRepository;

    public CashAdvanceViewModel() {
        cashAdvanceRepository = CashAdvanceRepository.getInstance();
    }

    /**
     * The request type is fixed at "2". The amount goes out as the string from
     * FormatUtils.formatSignedAmount(amount, true), while tax stays a double. Token and user come from
     * BCRMovil.instance.user, which must be set. Nothing is sent until the Single is subscribed
     * and the public IP lookup succeeds.
     */
    public final Single requestCashAdvance(
            String creditCardNumber, String originAccountName,
            String beneficiaryIdentificationNetEntityNumber,
            String beneficiaryAccountType, String beneficiaryName,
            String beneficiaryBBVPAccountIBAN, double amount,
            String approvedStatus, String accountCurrency,
            String availableBalance,  String currencyDebit, double tax,
            String creditCardIcon
    ) {

        CashAdvanceRequest request = new CashAdvanceRequest();
        request.setType("2");
        request.setOriginCreditCard(creditCardNumber);
        request.setOriginName(originAccountName);
        request.setBeneficiaryIdentification(beneficiaryIdentificationNetEntityNumber);
        request.setDestinyTypeAndCurrency(beneficiaryAccountType);
        request.setDestinyName(beneficiaryName);
        request.setDestinyIbanAccount(beneficiaryBBVPAccountIBAN);
        // The amount string is produced by FormatUtils.formatDouble(amount, true), while the tax
        // is set as the raw double.
        request.setAmount(FormatUtils.formatDouble(amount, true));
        request.resetReason("");
        request.setApprovedStatus(approvedStatus);
        request.setCurrencyPayment(accountCurrency);
        request.setOriginBalance(availableBalance);
        request.setCurrencyDebit(currencyDebit);
        request.setTax(tax);
        request.setCreditCardIcon(creditCardIcon);

        UserModel user = BCRMovil.instance.user;
        request.setToken(user.getToken());
        request.setUser(user.getUser());

        // CashAdvanceFunction receives the repository, the filled request and 0, unchanged.
        return HelperRepository.getIpAddress()
                .flatMap(new CashAdvanceFunction(cashAdvanceRepository, request, 0));
    }

}
