/*
 * Routes one click to one of four behaviours chosen by the integer type, and reads the three
 * generic fields differently in each branch by casting them. Type 0 runs a wrapped listener,
 * closes a dialog and tells an optional alert view it was dismissed. Types 1 and 2 capture an
 * account card view as a shared image named after the account IBAN: type 1 also shares IBAN and
 * owner text, and type 2 also logs the device call first. Any other type shows loading and asks
 * the envelope view model to perform an action on the selected envelope. Callers must pair each
 * type with matching objects, or the casts throw ClassCastException.
 */
package tns.bcr.banca.movil.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.io.IOException;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.view.modules.main.account.AccountDashboardDismissListener;
import tns.bcr.banca.movil.view.modules.main.account.AccountDashboardFragment;
import tns.bcr.banca.movil.view.modules.main.account.AccountListDismissListener;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the envelope
     * branch.
     */
    public final int type;
    /**
     * For type 0 this is a plain listener that is called directly; for the other types it holds
     * the fragment the branch works on, reached by a cast.
     */
    public final View.OnClickListener listener;
    public final Object content;
    public final Object extra;

    public FragmentActionClickListener(View.OnClickListener listener, Object content, Object extra, int type) {
        this.type = type;
        this.listener = listener;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The wrapped listener runs first, then the dialog is closed; extra may be null,
                // in which case no dismiss notice is sent.
                this.listener.onClick(v);
                ((AlertDialog) this.content).dismiss();
                AlertView alertView = (AlertView) this.extra;
                if (alertView != null) {
                    alertView.onDismiss();
                }
                break;
            case 1: {
                Object[] formatArgs = new Object[1];
                AccountModel account = (AccountModel) this.content;
                View viewToShare = (View) this.extra;
                final AccountDashboardFragment fragment = (AccountDashboardFragment) this.listener;
                try {
                    // Text shared next to the image: the IBAN line and the owner line, each ending
                    // in a newline.
                    String accountDetails = "Cuenta IBAN: " + account.getIban()
                            + "\n" + "Dueño: " + account.getName() + "\n";

                    // The card is given the full background only for the capture and set back to
                    // the top-variant background afterwards; if sharing throws, the restore step
                    // is skipped.
                    Drawable selectedBackground = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr);
                    viewToShare.setBackground(selectedBackground);

                    // The resource is used as a format with one placeholder, filled with the
                    // account IBAN.
                    String fileName = fragment.getString(R.string.account_frag_file_name_format);
                    formatArgs[0] = account.getIban();
                    FileHelper.shareViewWithText(String.format(fileName, formatArgs), viewToShare, accountDetails);

                    Drawable originalBackground = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr_top);
                    viewToShare.setBackground(originalBackground);
                    // Set only when the share and the background restore both finished without an
                    // exception.
                    fragment.dialogShown = true;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // Only failures inside the try reach here; the casts above it run outside the
                    // try and are not caught.
                    fragment.showErrorAlert(new AccountDashboardDismissListener(fragment, 1));
                }
                break;
            }
            case 2: {
                AccountListFragment fragment = (AccountListFragment) this.listener;
                // Both log calls run before the share, whatever its outcome.
                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + fragment.getString(R.string.crashlytics_log_detail_use_external_storage));
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), fragment.getString(R.string.crashlytics_log_use_karumi));
                View view = (View) this.content;
                AccountModel accountModel = (AccountModel) this.extra;
                // Both branches run the same steps; they differ only in the code given to the
                // dismiss listener: 5 or 6 on API 29 and above, 1 or 2 below it, the first of each
                // pair for IOException and the second for any other exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Keeps the IOException handler valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // The permission-granted status is logged on this path without any
                        // permission check in this method.
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                        Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr);
                        view.setBackground(background);
                        FileHelper.shareView(view, String.format(fragment.getString(R.string.account_frag_file_name_format), accountModel.getIban()));
                        background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr_top);
                        view.setBackground(background);
                        // Set only after the share and the background restore succeed, as in the
                        // type 1 branch.
                        fragment.dismissPending = true;
                    } catch (IOException e) {
                        ExceptionManager.recordException(e);
                        fragment.showErrorAlert(new AccountListDismissListener(fragment, 5));
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        fragment.showErrorAlert(new AccountListDismissListener(fragment, 6));
                    }
                } else {
                    try {
                        // Keeps the IOException handler valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                        Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr);
                        view.setBackground(background);
                        FileHelper.shareView(view, String.format(fragment.getString(R.string.account_frag_file_name_format), accountModel.getIban()));
                        background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_cardview_info_bcr_top);
                        view.setBackground(background);
                        fragment.dismissPending = true;
                    } catch (IOException e) {
                        ExceptionManager.recordException(e);
                        fragment.showErrorAlert(new AccountListDismissListener(fragment, 1));
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        fragment.showErrorAlert(new AccountListDismissListener(fragment, 2));
                    }
                }
                break;
            }
            default: {
                EnvelopeDetailFragment fragment = (EnvelopeDetailFragment) this.listener;
                // Loading is shown before the request is made.
                fragment.showLoading();
                EnvelopeModel envelopeModel = (EnvelopeModel) this.content;
                // The clicked envelope is stored on the fragment first, so the code read on the
                // next lines comes from this envelope.
                fragment.selectedEnvelope = envelopeModel;
                EnvelopeViewModel viewModel = fragment.viewModel;
                String envelopeCode = fragment.selectedEnvelope.getCode();
                String idAccount = fragment.account.getAccountFormated();
                double balance = fragment.account.getBalance();
                // The action type comes from extra; the fragment is passed as the last argument,
                // alongside the account's formatted id and balance.
                viewModel.performEnvelopeAction(envelopeCode, idAccount, balance, (ActionEnum) this.extra, fragment);
                break;
            }
        }
    }

}
