/*
 * Static helpers for the dynamic-key step and the judicial-payment receipt. requestUserKey asks
 * the user repository to issue a key for the signed-in user. isValidKeyParts checks the three
 * two-character parts the user types, and validateDynamicKey joins them and submits them with the
 * card data from a DynamicKeyModel. Results of both requests arrive only through the
 * HelperCallback. buildJudicialTicket turns a finished JudicialPaymentModel into a TicketHelper of
 * header texts, button listeners and ordered detail rows, and the three methods that take the
 * session user read it from BCRMovil.instance, so a user must be signed in first.
 */
package tns.bcr.banca.movil.viewmodel.main.judicial;

import android.app.Application;
import android.support.v4.media.a_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.JudicialPaymentModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.util.FragmentNavClickListener;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;

public class DynamicKeyViewModel extends AndroidViewModel {

    public DynamicKeyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The user name and token come from the session user; a null user makes this throw
     * NullPointerException before any request is sent, and the outcome is reported only through
     * the callback.
     */
    public static void requestUserKey(HelperCallback callback, ActionEnum action) {

        UserModel user = BCRMovil.instance.user;

        UserRepository.getInstance().requestDynamicKey(
                user.getUser(),
                user.getToken(),
                null,
                action,
                callback
        );
    }

    /**
     * Each part must be non-null, non-blank and exactly two characters long, with the length
     * counted before trimming: "12", "3 ", "45" passes, while "1", "23", "45" or "12", "  ", "45"
     * fails.
     */
    public static boolean isValidKeyParts(String key1, String key2, String key3) {

        return key1 != null && !key1.trim().isEmpty() && key1.length() == 2
                && key2 != null && !key2.trim().isEmpty() && key2.length() == 2
                && key3 != null && !key3.trim().isEmpty() && key3.length() == 2;
    }

    public static void validateDynamicKey(DynamicKeyModel dynamicKeyModel, String key1, String key2, String key3, ActionEnum action, HelperCallback callback) {

        UserModel user = BCRMovil.instance.user;

        // Parts are joined in order with commas, so "12", "34", "56" becomes "12,34,56".
        String dynamicKey = key1 + "," + key2 + "," + key3;
        // The card number is sent in the identification slot of updateUserData, ahead of card
        // type, cells and the joined key.
        String identification = dynamicKeyModel.getCardNumber();
        String cardType = dynamicKeyModel.getCardType();
        String cells = dynamicKeyModel.getCells();

        UserRepository.getInstance().updateUserData(identification, cardType, cells, dynamicKey, user.getUser(), user.getToken(), action, null, callback);
    }

    public static TicketHelper buildJudicialTicket(JudicialPaymentModel judicialPaymentModel, FragmentNavClickListener onPrimaryClickListener, FragmentNavClickListener onSecondaryClickListener) {

        TicketHelper ticketHelper = new TicketHelper();

        ticketHelper.ticketReference = judicialPaymentModel.getDepositNumber();
        ticketHelper.ticketDate = "Depósitos Judiciales";
        ticketHelper.ticketAmount = "Ver cuentas";
        ticketHelper.ticketAccount = "Nuevo pago";

        // The listeners go on the view model the new helper already holds, not on the helper
        // itself.
        TicketViewModel ticketViewModel = ticketHelper.ticketViewModel;

        ticketViewModel.onPrimaryClickListener = onPrimaryClickListener;
        ticketViewModel.onSecondaryClickListener = onSecondaryClickListener;

        ArrayList<KeyValue> details = new ArrayList<>();

        details.add(new KeyValue("Documento", judicialPaymentModel.getDepositNumber()));
        details.add(new KeyValue("Cuenta origen", a_2.i(judicialPaymentModel.getOriginType(), " ", judicialPaymentModel.getOriginIBANAccount())));

        details.add(new KeyValue("", judicialPaymentModel.getOriginName()));

        details.add(new KeyValue("Cédula del obligado", judicialPaymentModel.getDepositorIdentification()));
        details.add(new KeyValue("Nombre del obligado", judicialPaymentModel.getDepositorName()));
        details.add(new KeyValue("Número de caso", judicialPaymentModel.getCaseNumber()));
        details.add(new KeyValue(BCRMovil.instance.getString(R.string.judicial_deposit_label_currency), judicialPaymentModel.getCurrencyDescription()));
        details.add(new KeyValue("Materia del expediente", judicialPaymentModel.getDepositType()));

        int i = 0;
        // A null beneficiary list throws NullPointerException here; an empty one adds no
        // beneficiary row at all.
        for (String beneficiary : judicialPaymentModel.getBeneficiaries()) {

            // only the first beneficiary row carries the label
            if (i == 0)
                CommonUtils.addKeyValue("Beneficiario (s)", beneficiary, details);
            else CommonUtils.addKeyValue("", beneficiary, details);
            i++;
        }

        details.add(new KeyValue());

        details.add(new KeyValue("Monto debitado", FormatUtils.formatCurrencyDefault(judicialPaymentModel.getOriginCurrency(), judicialPaymentModel.getDebitAmount())));

        // The rate row appears only when the deposit currency differs from the origin currency and
        // the rate is positive: an origin account in another currency with a rate of 540 shows it,
        // while equal currencies or a rate of 0 omit it. The rate is formatted with the colon
        // currency code whatever the two currencies are.
        if (!judicialPaymentModel.getCurrency().equals(judicialPaymentModel.getOriginCurrency())
                && judicialPaymentModel.getExchangeRate() > 0) {

            details.add(new KeyValue("Tipo de cambio", FormatUtils.formatCurrency(CurrencyEnum.COLON_CODE.getCode(), judicialPaymentModel.getExchangeRate(), false)));
        }

        details.add(new KeyValue("Monto depositado", FormatUtils.formatCurrencyDefault(judicialPaymentModel.getCurrency(), judicialPaymentModel.getAmount())));
        details.add(new KeyValue("Concepto", judicialPaymentModel.getConceptDescription()));

        // Record type "2" appends a rental-period heading with an empty value and two indented
        // date rows; getRecordType must not return null, or equals throws.
        if (judicialPaymentModel.getRecordType().equals("2")) {

            details.add(new KeyValue("Periodo de pago de alquiler", ""));
            details.add(new KeyValue("  Fecha inicial", judicialPaymentModel.getStartDateFormatted(), 0));
            details.add(new KeyValue("  Fecha final", judicialPaymentModel.getEndDateFormatted(), 0));
        }

        ticketHelper.details = details;

        return ticketHelper;
    }
}
