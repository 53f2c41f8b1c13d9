/*
 * Backs the automatic-savings creation flow. It keeps the form being filled in, exposes four
 * LiveData values for the screen's loading and step flags, and turns the finished form into a
 * verify-create request. callApi starts a service call by observing the IP address lookup on the
 * current activity and handing the result to an AutosavingDetailObserver. buildVerifyRequest reads
 * every phase model of formModel, plus the dataPhase of the AutoSavCreateFragment instance, so all
 * of them must be populated before it runs.
 */
package tns.bcr.banca.movil.viewmodel.main.autosaving;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingDetailObserver;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.AutomaticSavingsVerifyCreateRequest;
import tns.bcr.banca.movil.model.AutomaticSavingFormBaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormDataPhaseModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper.AutomaticSavingHelper;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;

public class AutosavingViewModel extends AndroidViewModel {

    /**
     * Observed by the screen. loadingState starts true and the three flag states start false.
     */
    public final MutableLiveData loadingState;
    public final MutableLiveData firstFlagState;
    public final MutableLiveData secondFlagState;
    public final MutableLiveData thirdFlagState;


    public AutomaticSavingFormBaseModel formModel;


    public final AutosavingRepository autosavingRepository;

    public AutosavingViewModel(@NonNull Application application) {
        super(application);

        autosavingRepository = AutosavingRepository.getInstance();

        loadingState = new MutableLiveData<>();
        firstFlagState = new MutableLiveData<>();
        secondFlagState = new MutableLiveData<>();
        thirdFlagState = new MutableLiveData<>();



        // These initial values use setValue, which LiveData only allows on the main thread, so
        // this view model must be constructed there.
        loadingState.setValue(true);
        firstFlagState.setValue(false);
        secondFlagState.setValue(false);
        thirdFlagState.setValue(false);

        // formModel has no initializer, so this branch runs on every construction and each new
        // view model starts with an empty form.
        if (formModel == null) {
            formModel = new AutomaticSavingFormBaseModel();
        }

    }

    /**
     * Nothing is requested unless a_2.B(LogPrefixEnum.CALL_API) returns true; otherwise the method
     * returns and the callback is not handed to any observer. The observer is bound to the current
     * activity's lifecycle, so it stops receiving once that activity is destroyed. posi and the
     * trailing 0 are passed to AutosavingDetailObserver as they are.
     */
    public final void callApi(ActionEnum accountBalance, HelperCallback fragment, int posi) {
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new AutosavingDetailObserver(autosavingRepository, posi, fragment, accountBalance, 0));
        }
    }

    /**
     * Each currency and amount string is parsed leniently. On a bad number the exception is
     * recorded through ExceptionManager and a default goes into the request instead: -1 for
     * currency codes, 0.0 for amounts. The request is therefore always built. The accounts and
     * phase models of formModel are dereferenced without checks, so any null one throws
     * NullPointerException.
     */
    public final AutomaticSavingsVerifyCreateRequest buildVerifyRequest() {
        AutomaticSavingsVerifyCreateRequest request  = new AutomaticSavingsVerifyCreateRequest();
        //LOGICA DE PARSEADO, Usa formModel.getDestinyAccount()

        //DESTINO CURRENCY (código)
        String destinyCurrencyStr = formModel.getDestinyAccount().getCurrency();
        // Integer.parseInt also throws NumberFormatException for null, so a missing currency
        // reaches the request as -1. For example, "1" becomes 1 and "abc" becomes -1 after being
        // recorded.
        int destinyCurrencyInt = -1; //Valor por defecto en caso de error
        try {
            destinyCurrencyInt = Integer.parseInt(destinyCurrencyStr);
        } catch (NumberFormatException e) {
            ExceptionManager.recordException(e);
        }
        request.setAccreditAccountCurrency(destinyCurrencyInt);

        request.setAccreditAccount(formModel.getDestinyAccount().getIban());

        String destinyCurrencyCreditCard = formModel.getDestinyAccount().getCurrency();
        int destinyCurrencyCreditCardInt = -1; //Valor por defecto en caso de error
        try {
            destinyCurrencyCreditCardInt = Integer.parseInt(destinyCurrencyCreditCard);
        } catch (NumberFormatException e) {
            ExceptionManager.recordException(e);
        }
        request.setAccreditAccountCurrency(destinyCurrencyCreditCardInt);

        //ORIGEN iban
        request.setDebitAccount(formModel.getOriginAccount().getIban());

        //ORIGEN CURRENCY (código)
        String originCurrencyStr = formModel.getOriginAccount().getCurrency();
        // The same parse-or-default rule applies to the debit currency: an unparseable origin
        // currency is sent as -1.
        int originCurrencyInt0 = -1; //Valor por defecto en caso de error
        try {
            originCurrencyInt0 = Integer.parseInt(originCurrencyStr);
        } catch (NumberFormatException e) {
            ExceptionManager.recordException(e);
        }

        request.setDebitAccountCurrency(originCurrencyInt0);

        // Parse FEE AMOUNT
        AutomaticSavingFormDataPhaseModel dataPhaseModel = AutoSavCreateFragment.getInstance().dataPhase;
        String amount = formModel.getAutomaticSavingFormDataPhaseModel().getAmount();
        double feeAmount = 0.0;

        // A null amount skips parsing and leaves 0.0. "12.50" gives 12.5, while "12,50" throws, is
        // recorded, and also leaves 0.0.
        if (amount != null) {
            try {
                feeAmount = Double.parseDouble(amount);

            } catch (NumberFormatException e) {
                ExceptionManager.recordException(e);
            }
        }
        dataPhaseModel.setFeeAmount(feeAmount);

        request.setFeeAmount(formModel.getAutomaticSavingFormDataPhaseModel().getFeeAmount());

        //AHORRO NAME
        request.setPlanName(formModel.getAutomaticSavingFormDataPhaseModel().getSavingName());

        //TIPO PLAN CODE
        request.setPlanType(formModel.getAutomaticSavingFormDataPhaseModel().getPlanTypeCode());

        //MONEDA PLAN
        request.setPlanCurrency(formModel.getAutomaticSavingFormDataPhaseModel().getPlanCurrency());

        request.setInterestType(formModel.getAutomaticSavingFormDataPhaseModel().getInterestTypeCode());

        // Start and end dates from the frequency phase are converted by
        // AutomaticSavingHelper.toIsoUtcTimestamp before they are set.
        request.setStartDate(AutomaticSavingHelper.toIsoUtcTimestamp(formModel.getAutomaticSavingFormFrequencyPhaseModel().getInitDate()));

        request.setFinalDate(AutomaticSavingHelper.toIsoUtcTimestamp(formModel.getAutomaticSavingFormFrequencyPhaseModel().getEndDate()));

        request.setFrequency(formModel.getAutomaticSavingFormFrequencyPhaseModel().getFrecuencyCode());

        request.setApplicationDay(formModel.getAutomaticSavingFormFrequencyPhaseModel().getApplicationDay());

        request.setTime(formModel.getAutomaticSavingFormFrequencyPhaseModel().getHourCode());

        request.setFormPaymentInterest(formModel.getAutomaticSavingFormDataPhaseModel().getFormPaymentInterest());

        //RENOVACION Código
        request.setRenewalCode(formModel.getAutomaticSavingFormRenovationPhaseModel().getRenewalCode());

        //RENOVACION monto
        String amount3 = formModel.getAutomaticSavingFormRenovationPhaseModel().getaAmount();
        // The renewal amount follows the same rule as the fee: null or unparseable input is sent
        // as 0.0 in amountRequired.
        double b32 = 0.0;

        if (amount3 != null) {
            try {
                b32 = Double.parseDouble(amount3);
            } catch (NumberFormatException e1) {
                ExceptionManager.recordException(e1);
            }
        }
        request.setAmountRequired(b32);

        //Email 1 = firstEmail;
        request.setEmail(formModel.getAutomaticSavingFormNotificationPhaseModel().getFirstEmail());

        //Email 2 = anotherEmail;
        request.setSecondEmail(formModel.getAutomaticSavingFormNotificationPhaseModel().getAnotherEmail());


        // The request is only built here; sending it is up to the caller.
        return request;
    }

    // Other names its callers outside the core folders use for the members above.
}
