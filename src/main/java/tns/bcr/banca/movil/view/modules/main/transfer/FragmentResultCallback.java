/*
 * Handles two kinds of callback for transfer fragments, and the fragment passed in must match the
 * path taken. As an activity-result callback, it reads a picked contact from the result Intent and
 * saves it for the current user unless a contact with the same phone number is already listed. As
 * a fingerprint-ready callback, `kind` selects one of three fragment types. A usable value is sent
 * to `JWTUtil.requestJwtSignature` with a callback for that fragment. Otherwise it logs the text
 * from `PAFOrchestrator.buildPayloadJson`, stores it in that fragment's fields and calls the
 * fragment's submit method.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilViewModel;

public final class FragmentResultCallback implements ActivityResultCallback, PAFOrchestrator.FingerprintReadyCallback {

    public final BaseFragment fragment;
    /**
     * Chooses the `onReady` branch: 1 and 2 have their own cases, and any other value takes the
     * default case.
     */
    public final int kind;

    public FragmentResultCallback(int KIND, BaseFragment fragment) {
        this.kind = KIND;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Both casts run before the result code is checked, so even a cancelled result needs
        // `fragment` to be a `ContactSelectionFragment`.
        ActivityResult activityResult = (ActivityResult) result;
        ContactSelectionFragment contactFragment = (ContactSelectionFragment) fragment;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                ContactModel model = SinpeMovilViewModel.readContactModel(data);
                if (model != null) {
                    // The saved contact is tied to the user currently held by `BCRMovil.instance`.
                    ContactEntity entity = new ContactEntity(model.getPhoneNumber(), model.getName(), model.getPhoto(),
                            BCRMovil.instance.user.getUser());
                    LiveData contacts = contactFragment.viewModel.contacts;
                    // If the contacts LiveData or its current value is null, the picked contact is
                    // silently not saved.
                    if (contacts != null && contacts.getValue() != null) {
                        // Solo se guarda el contacto si aún no está en la lista
                        for (Object item : (List) contactFragment.viewModel.contacts.getValue()) {
                            // A duplicate is matched on phone number alone, so the same number
                            // under a different name still returns early without saving.
                            if (entity.getPhoneNumber().equals(((ContactEntity) item).getPhoneNumber())) {
                                return;
                            }
                        }
                        // The insert runs on a new background thread, and `ContactSaveObserver`
                        // receives the outcome on the Android main thread.
                        contactFragment.viewModel.contactRepository.insertContacts(entity).subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ContactSaveObserver());
                    }
                }
            }
        }
    }

    @Override
    public void onReady(String value) {
        // kind 1: CurrencyExchangeFormFragment
        // kind 2: VerifyCurrencyExchangeFragment
        // otherwise: VerifyTransferFragment
        switch (kind) {
            case 1: {
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                // A value counts as usable only if it is non-null, not blank after trimming and
                // not the literal "{}". For example, "  " or "{}" both fall through to the
                // fallback below.
                if (value != null && !value.trim().isEmpty() && !value.equals("{}")) {
                    JWTUtil.requestJwtSignature(value, new CurrencyExchangeFormEncryptionCallback(formFragment));
                    return;
                }
                PAFOrchestrator.getInstance();
                formFragment.requireContext();
                String error = PAFOrchestrator.buildPayloadJson();
                Log.e("PAF", error);
                // The payload text goes into `selectedCurrency` and `amountText` is cleared before
                // `submitTransfer` runs, so the submit reads these values.
                formFragment.amountText = "";
                formFragment.selectedCurrency = error;
                formFragment.submitTransfer();
                return;
            }
            case 2: {
                VerifyCurrencyExchangeFragment verifyFragment = (VerifyCurrencyExchangeFragment) fragment;
                if (value != null && !value.trim().isEmpty() && !value.equals("{}")) {
                    JWTUtil.requestJwtSignature(value, new VerifyCurrencyExchangeEncryptionCallback(verifyFragment));
                    return;
                }
                PAFOrchestrator.getInstance();
                verifyFragment.requireContext();
                String error = PAFOrchestrator.buildPayloadJson();
                Log.e("PAF", error);
                // `pafError` gets the payload text and `pafResult` is emptied before
                // `continueVerification`, which passes both to `TransferManager.submitPafApply`.
                verifyFragment.pafError = error;
                verifyFragment.pafResult = "";
                verifyFragment.continueVerification();
                return;
            }
            default: {
                VerifyTransferFragment transferFragment = (VerifyTransferFragment) fragment;
                if (value != null && !value.trim().isEmpty() && !value.equals("{}")) {
                    JWTUtil.requestJwtSignature(value, new VerifyTransferEncryptionCallback(transferFragment));
                    return;
                }
                PAFOrchestrator.getInstance();
                transferFragment.requireContext();
                String error = PAFOrchestrator.buildPayloadJson();
                Log.e("PAF", error);
                // These fields are set before `applyTransfer` for the same reason: the apply step
                // reads them.
                transferFragment.encryptionFallback = error;
                transferFragment.encryptedValue = "";
                transferFragment.applyTransfer();
                return;
            }
        }
    }
}
