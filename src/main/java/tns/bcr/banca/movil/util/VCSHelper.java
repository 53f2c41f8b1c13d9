/*
 * Wraps calls to the VCS card SDK as RxJava Completables, plus a few direct synchronous calls.
 * Each factory returns a Completable whose subscribeActual runs only when subscribed, and runs
 * again on every new subscription. Asynchronous jobs hand a VCSJobEvents callback to the SDK, and
 * onPostExecute turns the job's result and detail codes into onComplete or onError. The card,
 * terms and password methods also record each outcome in WalletRepository, keyed by a wallet key.
 * initialize builds the shared static listener, and the card-listing methods deliver their data
 * through MutableLiveData rather than through the Completable.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCS;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.jobs.VCSJobEventResult;
import br.com.bravodex.vcs.jobs.VCSJobEvents;
import br.com.bravodex.vcs.types.external.BrandTaC;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.CardStatus;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.temp.WalletRepository;

/**
 * Holds only static helpers; listener is its single piece of shared state.
 */
public class VCSHelper {
    // SDK event receiver, created once on the first initialize call
    public static WalletEventReceiver listener;

    /**
     * Accepts terms for cardId; success is result code 0 or -6 regardless of detail, and both the
     * callback and the synchronous failure path write the outcome to WalletRepository under
     * walletKey.
     */
    public static Completable acceptTermsAndConditions(Long cardId, String walletKey) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                // The try covers only the synchronous SDK call; anything thrown later inside
                // onPostExecute is not caught by this block.
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call acceptTermsAndConditions method.");
                    VCS.acceptTermsAndConditions(cardId, new VCSJobEvents() {
                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                            // For a result of 0 with message "OK" this yields
                            // "VCS.acceptTermsAndConditions VCS Code: 0 | VCS Message: OK", which
                            // is stored as the internal info text.
                            final String info = "VCS.acceptTermsAndConditions VCS Code: " + result.getResult() + " | VCS Message: " +
                                                result.getMessage();
                            // result code -6 is accepted as success too
                            boolean isCompleted = (result.getResult() == 0 || result.getResult() == -6);
                            // The user-facing message passed to the repository is null in every
                            // outcome of this method, success or failure.
                            String finalMsg = null;

                            // The repository write happens before the observer is signalled, in
                            // both the success and the failure branch.
                            WalletRepository.getInstance().setData(walletKey, finalMsg, info, isCompleted);

                            if (isCompleted)
                                observer.onComplete();
                            else
                                observer.onError(new Throwable(result.getMessage()));

                        }
                    });
                } catch (VCSException vcsException) {
                    // Synchronous SDK failure: the exception is recorded and logged, the
                    // repository gets a not-completed entry with the exception detail, and the
                    // original VCSException is passed to onError.
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    final String info = "VCS.acceptTermsAndConditions VCSException: " + vcsException.getDetail();
                    WalletRepository.getInstance().setData(walletKey, null, info, false);
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Reads the installed cards synchronously on subscription, copies them into a new list, posts
     * it to cardList and then completes; an empty SDK array posts an empty list and still
     * completes.
     */
    public static Completable listInstalledCardsAsync(final MutableLiveData<List<Card>> cardList) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call listInstalledCards method.");
                    Card[] installedCards = VCS.listInstalledCards();
                    List<Card> cards = new ArrayList<>();
                    // Per-card text is appended by concatenation, each entry ending in a comma;
                    // with no cards the logged text is just "[ ]".
                    String log = "";
                    for (Card card : installedCards) {

                        log += " { truncatedPAN: " + card.getTruncatedPAN() + ", cardLast4: **** " + card.getCardLast4() +
                                ", token: **** " + card.getTokenLast4() + ", status: " + card.getCardStatus() +
                                ", nfcStatus: " + card.getNFCStatus() + " },";
                        // The list is a fresh ArrayList, so later changes to it do not touch the
                        // SDK's array.
                        cards.add(card);
                    }

                    Log.i("LOG-TEMP", "VCS.listInstalledCards: [" + log + " ]");

                    // postValue hands the value to the main thread later, so onComplete below can
                    // reach the subscriber before LiveData observers see the new list.
                    cardList.postValue(cards);

                    observer.onComplete();

                } catch (VCSException vcsException) {
                    // Both catch branches record, log and forward the exception, so any failure
                    // ends the Completable with onError and posts nothing.
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + ex.getMessage());
                    observer.onError(ex);
                }

            }
        };
    }

    /**
     * Runs the same steps as listInstalledCardsAsync: synchronous listing, a copy into a new list,
     * postValue and then onComplete, differing in its log text.
     */
    public static Completable listInstalledCards(final MutableLiveData<List<Card>> cardList) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call listInstalledCards method.");
                    Card[] installedCards = VCS.listInstalledCards();
                    List<Card> cards = new ArrayList<>();
                    String log = "";
                    for (Card card : installedCards) {

                        log += " { truncatedPAN: " + card.getTruncatedPAN() + ", cardLast4: **** " + card.getCardLast4() +
                                ", token: **** " + card.getTokenLast4() + ", status: " + card.getCardStatus() +
                                ", nfcStatus: " + card.getNFCStatus() + " },";
                        cards.add(card);
                    }

                    Log.i("LOG-TEMP", "listInstalledCards: [" + log + " ]");
                    // As above, the posted list reaches observers asynchronously on the main
                    // thread.
                    cardList.postValue(cards);

                    observer.onComplete();

                } catch (VCSException vcsException) {
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    ExceptionManager.recordException(vcsException);
                    observer.onError(vcsException);
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + ex.getMessage());
                    observer.onError(ex);
                }
            }
        };
    }

    /**
     * Runs synchronously rather than as a Completable; it uses setValue, which LiveData permits
     * only on the main thread, so callers must invoke it there.
     */
    public static void initialize(BCRMovil app, MutableLiveData<WalletEventModel> initializeResult) throws VCSException {
        // A new event model is built on every call, but only the first call's model is passed to
        // the receiver.
        WalletEventModel eventModel = new WalletEventModel();
        try {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": SDK initialize.");
            if (listener == null) {
                listener = new WalletEventReceiver(eventModel);
            }

            // Hands the shared listener to the SDK along with a fixed string argument; a failure
            // here skips the success flag below.
            VCS.initialize(app, listener, "BCR-210");
            // Success publishes a model with initialize set to true.
            eventModel.setInitialize(true);
            initializeResult.setValue(eventModel);
        } catch (VCSException vcsException) {
            ExceptionManager.recordException(vcsException);
            // On failure the caller gets both a published model with initialize false and the
            // rethrown exception, so it has to handle both.
            eventModel.setInitialize(false);
            initializeResult.setValue(eventModel);
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
            throw vcsException;
        }
    }

    /**
     * Returns the SDK status for cardId, or null when any exception occurs after it has been
     * logged and recorded, so callers must check for null.
     */
    public static CardStatus getCardStatus(Long cardId) {
        try {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call get Card Status method.");
            return VCS.getCardStatus(cardId);
        } catch (VCSException vcsException) {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
            ExceptionManager.recordException(vcsException);
        } catch (Exception ex) {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + ex.getMessage());
            ExceptionManager.recordException(ex);
        }
        return null;
    }

    /**
     * Starts device enrollment; it makes no repository write, and success needs both the result
     * and the detail to be 0.
     */
    public static Completable startEnrollDevice() {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call startEnrollDevice method.");
                    VCS.startEnrollDevice(new VCSJobEvents() {
                        // Nothing is done before the job runs.
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                            // Stricter than the methods that also accept -6: a result of 0 with
                            // any non-zero detail, or a result of -6, ends in onError.
                            if (result.getResult() == 0 && result.getDetail() == 0) {
                                observer.onComplete();
                            } else {
                                observer.onError(new Throwable(result.getMessage()));
                            }
                        }
                    });

                } catch (VCSException vcsException) {
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                } catch (Exception ex) {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + ex.getMessage());
                    ExceptionManager.recordException(ex);
                    observer.onError(ex);

                }
            }
        };
    }

    /**
     * Enrolls a card number; success needs result 0 and detail 0, and every callback outcome is
     * written to WalletRepository under walletKey.
     */
    public static Completable enrollVisaCard(final String walletKey, final String cardNumber) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call enrollCard method.");
                    VCS.enrollCard(cardNumber, new VCSJobEvents() {

                        @Override
                        public void onPreExecute() {
                            // Only logs that the job is about to run.
                            Log.i("LOG-TEMP", "VCS.enrollVISACard onPrexecutes");

                        }

                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            // infoMsg is assigned in both the try and the catch branch, so it is
                            // always set when passed to the repository.
                            String infoMsg;
                            String errorMsg = null;
                            boolean enrolled = false;
                            try {
                                FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                                infoMsg = "VCS.enrollVISACard VCS Code: " + result.getResult() + " | VCS Message: " + result.getMessage();

                                // For example, result 0 with detail -31 counts as a failure here,
                                // while enrollMasterCard accepts exactly that pair.
                                if (result.getResult() == 0 && result.getDetail() == 0) {
                                    enrolled = true;

                                } else {
                                    // The user-facing error is the app's default message, read
                                    // from the current activity's resources instead of the SDK
                                    // message.
                                    errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                                }

                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                                infoMsg = "VCS.enrollVISACard GeneralException: " + e.getMessage();
                                errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                            }
                            // Exactly one repository write is made per callback, before the
                            // observer is signalled.
                            WalletRepository.getInstance().setData(walletKey, errorMsg, infoMsg, enrolled);

                            if (enrolled)
                                observer.onComplete();
                            else
                                observer.onError(new Throwable(errorMsg));
                        }
                    });

                } catch (VCSException vcsException) {
                    // Synchronous enrollment failure: the repository gets a not-completed entry
                    // with a null user message and the exception detail.
                    Log.i("LOG-TEMP", "VCS.enrollVISACard VCSException: " + vcsException.getDetail());
                    final String info = "VCS.enrollVISACard VCSException: " + vcsException.getDetail();
                    WalletRepository.getInstance().setData(walletKey, null, info, false);
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Enrolls a card number and expects a pending terms step: success needs result 0, detail -31
     * and a BrandTaC result object, and its card id is published to mcEnrollResponse.
     */
    public static Completable enrollMasterCard(final MutableLiveData<String> mcEnrollResponse, final String walletKey,
                                               final String cardNumber) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call enrollCard method.");
                    VCS.enrollCard(cardNumber, new VCSJobEvents() {
                        @Override
                        public void onPreExecute() {
                            Log.i("LOG-TEMP", "VCS.enrollMasterCard onPrexecutes");

                        }

                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            String internalMsgInfo;
                            String errorMsg = null;
                            // completed is set only after the card id has been published, so a
                            // failure while publishing leaves it false.
                            boolean completed = false;
                            try {
                                FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                                internalMsgInfo = "VCS.enrollMasterCard VCS Code: " + result.getResult() + " | VCS Message: " + result.getMessage();
                                // The instanceof check guards both casts below; a result of 0 and
                                // -31 whose result object is not a BrandTaC is treated as a
                                // failure.
                                boolean accepted = (result.getResult() == 0 && result.getDetail() == -31 &&
                                        result.getResultObject() instanceof BrandTaC);

                                if (accepted) {
                                    Log.i("VCSHelper", "MC: " + ((BrandTaC) result.getResultObject()).getCardId());
                                    BrandTaC taCData = (BrandTaC) result.getResultObject();
                                    // The id is sent as text, e.g. 12345 becomes "12345"; setValue
                                    // throws when called off the main thread, and that would land
                                    // in the catch below with completed still false.
                                    mcEnrollResponse.setValue(String.valueOf(taCData.getCardId()));
                                } else {
                                    errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                                }
                                completed = accepted;
                            } catch (Exception e) {
                                // Any exception inside the result handling becomes a failure
                                // carrying the default message, and the info text records the
                                // exception message.
                                ExceptionManager.recordException(e);
                                internalMsgInfo = "VCS.enrollMasterCard GeneralException: " + e.getMessage();
                                errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                            }
                            // The repository write happens before the observer is signalled,
                            // whatever the outcome.
                            WalletRepository.getInstance().setData(walletKey, errorMsg, internalMsgInfo, completed);

                            if (completed)
                                observer.onComplete();
                            else
                                observer.onError(new Throwable(errorMsg));
                        }
                    });

                } catch (VCSException vcsException) {
                    // Synchronous failure: the repository gets a not-completed entry with a null
                    // user message before onError is called.
                    Log.i("LOG-TEMP", "VCS.enrollMasterCard VCSException: " + vcsException.getDetail());
                    String info = "VCS.enrollMasterCard VCSException: " + vcsException.getDetail();
                    WalletRepository.getInstance().setData(walletKey, null, info, false);
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Asks the SDK for the card's transaction history; the Completable only signals completion on
     * result 0 or -6, and no history data passes through it.
     */
    public static Completable requestTransactionHistory(final long cardId) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call requestTransactionHistory method.");
                    VCS.requestTransactionHistory(cardId, new VCSJobEvents() {
                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Job Event Result: " + result.getMessage());
                            // The detail code is not checked here, unlike the device-enrollment
                            // methods.
                            if (result.getResult() == 0 || result.getResult() == -6) {
                                observer.onComplete();
                            } else {
                                observer.onError(new Throwable(result.getMessage()));
                            }
                        }
                    });
                } catch (VCSException vcsException) {
                    // No repository write is made on this path, unlike the terms and enrollment
                    // methods.
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Finishes device enrollment with the same rule as startEnrollDevice: only result 0 with
     * detail 0 completes.
     */
    public static Completable completeEnrollDevice() {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call completeEnrollDevice method.");
                    VCS.completeEnrollDevice(new VCSJobEvents() {
                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                            if (result.getResult() == 0 && result.getDetail() == 0) {
                                observer.onComplete();
                            } else {
                                observer.onError(new Throwable(result.getMessage()));
                            }
                        }
                    });

                } catch (VCSException vcsException) {
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Changes the SDK password; success is result 0 or -6, and outcomes go to WalletRepository
     * with a null wallet key.
     */
    public static Completable changePassword(final String password) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call changePassword method.");
                    VCS.changePassword(password, new VCSJobEvents() {
                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            String internalMsgInfo;
                            String errorMsg = null;
                            boolean completed = false;
                            try {
                                FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                                internalMsgInfo = "VCS Code: " + result.getResult() + " | VCS Message: " + result.getMessage();
                                // With result -6 the change counts as completed and errorMsg stays
                                // null.
                                completed = (result.getResult() == 0 || result.getResult() == -6);

                                if (!completed) {
                                    // Unlike the enrollment methods, a failed result passes the
                                    // SDK's own message on as the user-facing error.
                                    errorMsg = result.getMessage();
                                }
                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                                internalMsgInfo = "Exception: " + e.getMessage();
                                // The default resource message is used only when reading the
                                // result itself throws.
                                errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                            }
                            // A null key is passed because this operation is not tied to a wallet
                            // entry.
                            WalletRepository.getInstance().setData(null, errorMsg, internalMsgInfo, completed);

                            if (completed)
                                observer.onComplete();
                            else
                                observer.onError(new Throwable(errorMsg));
                        }
                    });
                } catch (VCSException vcsException) {
                    // This path builds the info text from getMessage, while the log line uses
                    // getDetail.
                    String info = "Exception: " + vcsException.getMessage();
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    WalletRepository.getInstance().setData(null, null, info, false);
                    observer.onError(vcsException);
                }
            }
        };
    }

    /**
     * Removes a card; success is result 0 or -6, and the callback writes the outcome under
     * walletKey.
     */
    public static Completable removeCard(final Long cardId, final String walletKey) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call removeCard method.");
                    // A null cardId makes longValue throw NullPointerException, which the
                    // VCSException catch below does not handle.
                    VCS.removeCard(cardId.longValue(), new VCSJobEvents() {
                        @Override
                        public void onPostExecute(VCSJobEventResult result) {
                            String internalMsgInfo;
                            String errorMsg = null;
                            boolean isRemoved = false;
                            try {
                                FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "VCS Job Event Result: " + result.getMessage());
                                internalMsgInfo = "VCS Code: " + result.getResult() + " | VCS Message: " + result.getMessage();
                                // For example, result -6 with message "X" counts as removed,
                                // leaving errorMsg null and the info text "VCS Code: -6 | VCS
                                // Message: X".
                                isRemoved = (result.getResult() == 0 || result.getResult() == -6);

                                if (!isRemoved) {
                                    errorMsg = result.getMessage();
                                }
                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                                internalMsgInfo = "Exception: " + e.getMessage();
                                // Only an exception while reading the result falls back to the
                                // default resource message.
                                errorMsg = BCRMovil.instance.currentActivity.getString(R.string.app_default_error_message);
                            }
                            // The repository is updated before the observer is signalled.
                            WalletRepository.getInstance().setData(walletKey, errorMsg, internalMsgInfo, isRemoved);


                            if (isRemoved)
                                observer.onComplete();
                            else
                                observer.onError(new Throwable(errorMsg));
                        }
                    });

                } catch (VCSException vcsException) {
                    // A synchronous failure here is only recorded, logged and forwarded; no
                    // repository entry is written for it.
                    ExceptionManager.recordException(vcsException);
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + vcsException.getDetail());
                    observer.onError(vcsException);
                }
            }
        };
    }
}
