/*
 * Adapts several listener interfaces onto one SINPEMovilTransferFragment: contact picker results,
 * amount edits, pull-to-refresh and the device-data signing chain. In that chain onReady either
 * submits at once with a payload built by PAFOrchestrator, or asks JWTUtil to sign the data with a
 * fresh instance whose onResult or onError then submits. Each branch writes the fragment's
 * amountText and selectedCurrency just before calling submitTransfer, which passes those two
 * fields on. Picked contacts and amount text go into the shared TransferFragment instance rather
 * than being kept here.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.view.util.Util;
import tns.bcr.banca.movil.view.util.Validator;

/**
 * EncryptionCallback that feeds the outcome into SINPEMovilTransferFragment and then always
 * submits the transfer.
 *
 * Callbacks for SINPEMovilTransferFragment: contact picker result, fingerprint data, amount
 * changes and pull-to-refresh.
 */
public final class SINPEMovilCallback implements EncryptionCallback, PAFOrchestrator.FingerprintReadyCallback,
        ActivityResultCallback, CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The only state here; new instances are made per use, each pointing at the fragment they
     * feed.
     */
    public final SINPEMovilTransferFragment fragment;

    public SINPEMovilCallback(SINPEMovilTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        final ActivityResult activityResult = (ActivityResult) result;
        // A cancelled pick, or one without data, leaves the current contact untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            Intent intent = activityResult.getData();
            // Reads the picked contact and keeps it only if its phone number is valid
            String phoneColumn = BCRMovil.instance.getString(R.string.sinpe_movil_contact_data_phone_number);
            String nameColumn = BCRMovil.instance.getString(R.string.sinpe_movil_contact_data_display_name);
            String separator = BCRMovil.instance.getString(R.string.sinpe_movil_contact_data_phone_number_separator);
            // The minimum digit count is a string resource parsed as an int, so that resource must
            // hold a plain number.
            int minLength = Integer.parseInt(BCRMovil.instance.getString(R.string.sinpe_movil_label_phone_number_onlyNumber));
            Validator validator = new Validator();
            Uri contactUri = intent.getData();
            // A null projection returns every column; only the first row is read.
            Cursor cursor = BCRMovil.instance.getContentResolver().query(contactUri, null, null, null, null);
            ContactEntity contactEntity = null;
            if (cursor != null && cursor.moveToFirst()) {
                // replaceAll treats the separator resource as a regular expression before the
                // number is normalized.
                String number = Util.normalizePhoneNumber(
                        cursor.getString(cursor.getColumnIndex(phoneColumn)).replaceAll(separator, ""));
                if (number.length() >= minLength) {
                    // The formatted copy is used only for the pattern check; the stored contact
                    // keeps the unformatted number.
                    String formattedNumber = Util.formatPhoneNumber(number);
                    if (validator.phonePattern.matcher(formattedNumber).matches()) {
                        contactEntity = new ContactEntity(number, cursor.getString(cursor.getColumnIndex(nameColumn)), null, "-1");
                    }
                }
            }
            // Closed whether or not a contact was accepted.
            if (cursor != null) {
                cursor.close();
            }
            if (contactEntity != null) {
                final String phoneNumber = contactEntity.getPhoneNumber();
                final String destinationName = contactEntity.getName();
                // The shared contact is replaced only on a valid pick, so a rejected number keeps
                // the previous destination.
                TransferFragment.getInstance().contact = new ContactModel(phoneNumber, destinationName);
            }
        }
    }

    @Override
    public void onReady(String dataText) {
        // Null, blank and an empty JSON object all count as no device data; the transfer then goes
        // out with the built payload in selectedCurrency and an empty amountText.
        if (dataText == null || dataText.trim().isEmpty() || dataText.equals("{}")) {
            PAFOrchestrator pafInstance = PAFOrchestrator.getInstance();
            BCRMovil.instance.getApplicationContext();
            String str = PAFOrchestrator.buildPayloadJson();
            Log.e("PAF", str);
            fragment.amountText = "";
            fragment.selectedCurrency = str;
            fragment.submitTransfer();
        } else {
            // A new callback on the same fragment receives the signature, so its onResult or
            // onError performs the submit.
            JWTUtil.requestJwtSignature(dataText, new SINPEMovilCallback(fragment));
        }
    }

    @Override
    public void onAmountChanged(final String differenceFormatted, final String next) {
        // An empty string becomes 0.0, which keeps the validate button disabled; any other text
        // must parse as a double or this throws.
        fragment.setAmount(!differenceFormatted.isEmpty() ? Double.parseDouble(differenceFormatted) : 0.0D);
        final String editable = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
        TransferFragment.getInstance().destinationName = editable;
        fragment.updateValidationState();
    }

    @Override
    public void onRefresh() {
        fragment.loadTransferList(fragment);
        // Makes the next openSelector replace the selection screen instead of stacking another
        // one.
        fragment.useReplace = true;
    }

    @Override
    public void onError(Throwable t) {
        PAFOrchestrator.getInstance();

        final BCRMovil app = BCRMovil.instance;
        app.getApplicationContext();
        String blockData = PAFOrchestrator.buildPayloadJson();

        Log.e("PAF", blockData);

        fragment.amountText = "";
        // Same submit as the empty-data branch of onReady, so a signing failure still sends the
        // transfer with the built payload.
        fragment.selectedCurrency = blockData;
        fragment.submitTransfer();

        ExceptionManager.recordException((Exception) t);
    }

    @Override
    public void onResult(String result) {
        // The signed result travels in amountText while selectedCurrency is emptied, the reverse
        // of the two fallback branches.
        fragment.amountText = result;
        fragment.selectedCurrency = "";
        fragment.submitTransfer();
    }
}
