/*
 * Routes a LiveData emission to one of two envelope screens, chosen by the mode fixed at
 * construction. Modes 0 and 1 handle an envelope list response for EnvelopeFragment, mode 2
 * handles a category response for the same fragment, and every other mode handles an envelope list
 * response for EnvelopeDetailFragment. Each branch casts both the emitted value and the stored
 * fragment to the type it expects, so the caller's mode must match both the fragment and the
 * observed response type. Results are written into the fragment's public fields before its display
 * methods run, and the default and mode 0 branches also clear the shared OnTouchView flag so
 * further taps are accepted.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.view.View;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import tns.bcr.banca.movil.data.response.EnvelopeCategoryResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetResponse;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public final class EnvelopeResponseObserver implements Observer {
    /**
     * Fixed for the observer's lifetime; a separate instance is needed for each kind of response
     * being observed.
     */
    public final int mode;
    /**
     * Held as the base type and cast inside onChanged according to mode; a fragment of the other
     * type makes that cast throw ClassCastException.
     */
    public final BaseFragment fragment;

    public EnvelopeResponseObserver(int mode, BaseFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The default label is written first, but Java matches case labels regardless of order, so
        // it runs only when mode is not 0, 1 or 2.
        switch (mode) {
            default:
            {
                EnvelopeGetResponse response = (EnvelopeGetResponse)value;
                EnvelopeDetailFragment fragment = (EnvelopeDetailFragment)this.fragment;
                try {
                    // The touch flag is cleared before the response is inspected, so it is
                    // released even if a later step throws.
                    OnTouchView.setTouched(false);
                    // An empty or null item list means no envelopes remain, so dialogs are
                    // dismissed and the detail screen is left.
                    if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                        // After a delete, the screen is left as soon as any envelopes remain,
                        // instead of rebuilding the carousel.
                        if (fragment.action != null && fragment.action.equals(ActionEnum.DELETE)) {
                            fragment.goBackToPrevious();
                        } else {
                            // The code of the envelope currently at index 0 is read from the old
                            // list before it is replaced, so fragment.envelopes must hold at least
                            // one item here.
                            fragment.envelopes = EnvelopeViewModel.prioritizeEnvelopes(((EnvelopeModel) fragment.envelopes.get(0)).getCode(), response.getData().getItems());
                            fragment.setupCarousel();
                        }

                        fragment.hideLoading();
                    } else {
                        fragment.onDismiss();
                        fragment.goBackToPrevious();
                    }
                } catch (Exception ex) {
                    fragment.hideLoading();
                    ExceptionManager.recordException(ex);

                    // FragmentAlertAction(2, ...) is attached to the alert; a non-null response
                    // supplies its own description, otherwise the default error string is used.
                    fragment.showAlert(AlertTypeEnum.ERROR, response != null ? response.getDescription() : fragment.getString(R.string.app_default_error_message), new FragmentAlertAction(2, fragment));
                }
                break;
            }
            case 1: {
                EnvelopeGetResponse response = (EnvelopeGetResponse)value;
                EnvelopeFragment fragment = (EnvelopeFragment)this.fragment;
                try {
                    // Success needs a non-null response that reports success; anything else marks
                    // the load as failed and shows the server description or the default message.
                    if (response != null && response.isSuccessful()) {
                        if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                            fragment.binding.layoutContent.tvEmpty.setVisibility(View.GONE);

                            // Passing null gives prioritizeEnvelopes no current code, unlike the
                            // detail branch, which passes the first envelope's code.
                            fragment.envelopes = EnvelopeViewModel.prioritizeEnvelopes(null, response.getData().getItems());
                            // With suppressAdd set, the origin balance from this same response is
                            // copied into the account before refreshAfterSave runs, so the refresh
                            // sees the new balance.
                            if (fragment.suppressAdd) {
                                fragment.account.setBalance(response.getData().getOriginBalance());
                                fragment.refreshAfterSave();
                            }

                            fragment.showEnvelopes();
                        } else {
                            // On an empty list the previous envelopes field is left as it was;
                            // only the empty text becomes visible.
                            fragment.binding.layoutContent.tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.onLoadFailed();
                        fragment.showAlert(AlertTypeEnum.ERROR, response != null ? response.getDescription() : fragment.getString(R.string.app_default_error_message), fragment);
                    }

                    // The progress bar is hidden after success or failure, and also when an
                    // exception is thrown, where the default error is shown.
                    fragment.binding.layoutContent.progressBar.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                    fragment.binding.layoutContent.progressBar.setVisibility(View.GONE);
                    fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), fragment);
                }
                break;
            }
            case 2: {
                // Unlike the other branches, no try block wraps this one, so an exception from the
                // casts or from addCategories leaves onChanged.
                EnvelopeCategoryResponse response = (EnvelopeCategoryResponse)value;
                EnvelopeFragment fragment = (EnvelopeFragment)this.fragment;
                if (response != null && response.isSuccessful()) {
                    // Categories are added only when the data, its item list and at least one item
                    // are all present; a successful but empty response changes nothing.
                    if (response.getEnvelopeCategoryData() != null && response.getEnvelopeCategoryData().getItems() != null && response.getEnvelopeCategoryData().getItems().size() > 0) {
                        fragment.addCategories(response.getEnvelopeCategoryData().getItems());
                    }
                } else {
                    fragment.showAlert(AlertTypeEnum.ERROR, response != null ? response.getDescription() : fragment.getString(R.string.app_default_error_message), fragment);
                    // On failure the alert is shown and the fragment navigates back at once.
                    fragment.goBack();
                }
                break;
            }
            case 0: {
                EnvelopeGetResponse response = (EnvelopeGetResponse)value;
                EnvelopeFragment fragment = (EnvelopeFragment)this.fragment;
                // Loading is hidden before the try and again in finally, covering the paths that
                // return normally and those that throw.
                fragment.hideLoading();
                try {
                    if (response != null && response.isSuccessful()) {
                        if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                            fragment.binding.layoutContent.tvEmpty.setVisibility(View.GONE);

                            fragment.envelopes = EnvelopeViewModel.prioritizeEnvelopes(null, response.getData().getItems());
                            fragment.showEnvelopes();
                        } else {
                            fragment.binding.layoutContent.tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.onLoadFailed();
                        // Unlike mode 1, which passes the fragment itself, the alert here carries
                        // FragmentAlertAction(0, ...).
                        fragment.showAlert(AlertTypeEnum.ERROR, response != null ? response.getDescription() : fragment.getString(R.string.app_default_error_message), new FragmentAlertAction(0, fragment));
                    }
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                } finally {
                    fragment.binding.layoutContent.progressBar.setVisibility(View.GONE);
                    fragment.hideLoading();
                    fragment.loaderShown = false;
                    OnTouchView.setTouched(false);
                }
                break;
            }
        }
    }
}
