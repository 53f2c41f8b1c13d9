package br.com.bravodex.vcs.service.hce;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.ApduConstants;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.TlvData;
import br.com.bravodex.vcs.TransactionTracker;
import br.com.bravodex.vcs.components.SdkErrors;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.VcsLog;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.SdkOperation;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.VerifyingEntity;
import com.pelvinex.cbp.sdk.facade.data.VerifyingType;
import com.pelvinex.cbp.sdk.facade.error.CbpError;
import com.pelvinex.cbp.sdk.facade.exception.CryptoException;
import com.pelvinex.cbp.sdk.facade.exception.InitializationException;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.lang.reflect.Method;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Map;
import java.util.Timer;

class CardEmulationService {
    private static final String TAG = "br.com.bravodex.vcs.service.hce.min";
    private VisaPaymentSDK visaSdk;
    private static CardEmulationService instance;

    private CardData cardData;
    private TokenKey tokenKey;

    /**
     * Emulation starts disabled until a card with an NFC token is set.
     */
    private PaymentStatus paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;

    private final Object lock = new Object();
    private byte[] selectedAid;
    private boolean linkFlag = false;

    private byte[] afl;
    /**
     * An expected count of 0 means the record locators have not been read in this session.
     */
    private int expectedCount = 0, computedCheck = 0;
    private boolean verified = false;
    private boolean cvmRequired = false;

    /** Reset all read/verify session state to start fresh. */
    private void resetSession() {
        this.selectedAid = null;
        this.linkFlag = false;
        this.afl = null;
        this.expectedCount = 0;
        this.computedCheck = 0;
        this.verified = false;
        this.cvmRequired = false;
    }

    public static synchronized CardEmulationService getInstance() {
        if (instance == null) {
            instance = new CardEmulationService();
        }
        return instance;
    }

    /**
     * On any caught failure visaSdk stays null; deselectCard checks for that before using it.
     */
    private CardEmulationService() {
        try {
            this.visaSdk = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis());
            VcsLog.debug(TAG, "CardEmulationServiceVisaSDK instance created");
        } catch (RootDetectException e) {
            // Hand the root detection over to the handler resolved at runtime
            try {
                // Both reflective methods are looked up once and kept in the shared cache under
                // these integer keys.
                Map cache = ReflectionCache.cache;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                // Reflective calls wrap the handler's own exception, so its cause is rethrown
                // unchanged. Other throwables are rethrown as they are.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(t);
            }
        } catch (InitializationException e) {
            Object[] values = { TAG, "Init VisaSDK Exception: getCbpError Error Message" + e.getCbpError().getErrorMessage() + " - getCbpError Code [" + e.getCbpError().getErrorCode() + "] getCbpError Correlation ID [" + e.getCbpError().getCorrelationId() + "] getCbpError ReasonCode [" + e.getCbpError().getReasonCode() + "] Message ["+e.getMessage()+"]" };
            VcsLog.dispatch(values, -1096424882, 1096424883, (int) System.currentTimeMillis());
        } catch (VerifyError e) {
            VcsLog.debug(TAG, "VerifyError: " + e.getMessage());
        } catch (Exception e) {
            VcsLog.debug(TAG, "Exception: " + e.getMessage());
        }
    }

    public final void setCode(int reason) {
        VcsLog.debug(TAG, "onDeactivated: reason [" + reason + "]");
        if (reason == 0) {
            VcsLog.debug(TAG, "onDeactivated: reason DEACTIVATION_LINK_LOSS -  Indicates deactivation was due to the NFC link being lost between POS and Phone");
            PaymentStatus paymentStatus = this.currentStatus();
            VcsLog.debug(TAG, "onDeactivated: paymentStatus [" + paymentStatus.toString() + "]");
            // A link loss outside a payment disables emulation, but a completed status is kept so
            // checkPaymentStatus can still report it once.
            if (paymentStatus != PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT && paymentStatus != PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                if (paymentStatus != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
                    this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
                }
                this.deselectCard();
                return;
            }
            // Both calls short-circuit, so the check task is scheduled only once all records were
            // read. It also needs a token, or status falls through below.
            if (this.verifySelection() && this.scheduleTransactionCheck()) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                this.deselectCard();
                return;
            }
            if (this.linkFlag) {
                this.executeLrr();
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            }
            this.deselectCard();
            return;
        }
        // A deselection by another AID is only logged and changes neither status nor selection.
        if (reason == 1) {
            VcsLog.debug(TAG, "onDeactivated: reason DEACTIVATION_DESELECTED -  Indicates deactivation was due to a different AID being selected (which implicitly deselects the AID currently active on the logical channel).");
        }
    }

    /**
     * Only paymentStatus is read and written under the lock.
     */
    private PaymentStatus currentStatus() {
        PaymentStatus cardEmulationStatus;
        synchronized (lock) {
            cardEmulationStatus = paymentStatus;
        }
        return cardEmulationStatus;
    }

    private void updateStatus(PaymentStatus status) {
        synchronized (lock) {
            paymentStatus = status;
        }
    }

    /**
     * Checks a successful SELECT command and tells whether it selected an application
     * other than the first one selected in this session.
     */
    private boolean isCommandValid(byte[] command, byte[] response) {
        if (command == null) {
            return false;
        }

        try {
            // Anything but a SELECT whose response ends in the success status word is ignored here
            // and leaves the recorded AID unchanged.
            if (command.length < 6
                    || command[0] != ApduConstants.selectCommandPrefix[0]
                    || command[1] != ApduConstants.selectCommandPrefix[1]
                    || response == null
                    || response.length < 2
                    || response[response.length - 2] != ApduConstants.successStatus[0]
                    || response[response.length - 1] != ApduConstants.successStatus[1]) {
                return false;
            }

            // The AID length is the unsigned byte at index 4 and its data starts at index 5, so 7
            // there copies bytes 5 to 11. A command shorter than that length is padded with zeros
            // by copyOfRange.
            byte[] aid = Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xff));
            if (Arrays.equals(aid, ApduConstants.excludedAid)) {
                return false;
            }
            // The first successful non-excluded SELECT of the session is recorded as the reference
            // and never counts as a reselection.
            if (this.selectedAid == null) {
                this.selectedAid = aid;
                return false;
            }
            // Selecting the recorded AID again is not a reselection; only a different AID returns
            // true.
            return !Arrays.equals(this.selectedAid, aid);
        } catch (Exception e) {
            VcsLog.debug(TAG, "checkApplicationReselection Exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * Reads the record locators from the first template response and counts the record
     * responses that follow; true once all expected records were read.
     */
    private boolean isReadComplete(byte[] response) {
        if (response != null) {
            // A count of zero or less means no locators were read yet. Until then only a template
            // response is parsed, and record responses are not counted.
            if (this.expectedCount <= 0) {
                if (response.length >= 2 && response[0] == ApduConstants.templateTag[0]) {
                    try {
                        TlvData tlvData = new TlvData(response);
                        TlvData locators = (TlvData) TlvData.dispatch(new Object[]{tlvData, ApduConstants.locatorTag}, -579820587, 579820592, System.identityHashCode(tlvData));
                        if (locators != null) {
                            byte[] value = (byte[]) TlvData.dispatch(new Object[]{locators}, -1607251025, 1607251028, System.identityHashCode(locators));
                            this.afl = value;
                            // The locator value is read as first record at index 1 and last at
                            // index 2, so 1 and 3 expect 3 records. Only the first 4-byte entry
                            // sets the count.
                            this.expectedCount = value[2] - value[1] + 1;
                        }
                        TlvData status = (TlvData) TlvData.dispatch(new Object[]{tlvData, ApduConstants.statusTag}, -579820587, 579820592, System.identityHashCode(tlvData));
                        if (status != null) {
                            int statusValue = ((Integer) TlvData.dispatch(new Object[]{status}, 1721351219, -1721351209, System.identityHashCode(status))).intValue();
                            // Status value 8 sets the flag that makes a link loss replay the
                            // records through executeLrr instead of ending as interrupted.
                            if (statusValue == 8) {
                                this.linkFlag = true;
                            }
                        }
                    } catch (Exception e) {
                        VcsLog.dispatch(new Object[]{TAG, "checkReadRecordComplete Error: TLVData parsing"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    }
                }
            } else if (response.length >= 2 && response[0] == ApduConstants.recordTemplateTag[0]) {
                this.computedCheck++;
                // This holds only at the exact count. A record past the expected number turns it
                // back to false.
                this.verified = this.computedCheck == this.expectedCount;
            }
        }
        // The result is the latched flag. Passing null reads it without parsing or counting
        // anything.
        return this.verified;
    }

    private boolean verifySelection() {
        return this.isReadComplete(null);
    }

    public final byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        VcsLog.apdu(1, commandApdu);
        TransactionTracker.getInstance().onCommand(commandApdu);
        byte[] responseApdu = ApduConstants.defaultResponse;
        try {
            Context ctx = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            if (this.visaSdk.getSelectedCard(ctx) == null) {
                VcsLog.debug(TAG, "processCommandApdu Error: No card is selected");
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);

                // The SDK's current CVM-verified flag is passed on, as set by configureCvm or
                // cleared by deselectCard.
                ApduResponse response = this.visaSdk.processCommandApdu(ctx, commandApdu, extras, this.visaSdk.isCvmVerified(ctx));

                final CbpError cbpError = response != null ? response.getCbpError() : null;
                if (cbpError != null) {
                    VcsLog.debug(TAG, SdkErrors.describe(SdkOperation.PROCESS_COMMAND_APDU, cbpError));
                    // The log labels error code 1100 as CVM required. The flag is reported once by
                    // checkPaymentStatus as error -25.
                    if (cbpError.getErrorCode() == 1100) {
                        VcsLog.debug(TAG, "processCommandApdu Error: CVM Required in VcpcsService");
                        VcsLog.debug(TAG, "processCommandApdu cbp error: " + cbpError.getErrorCode() + " " + cbpError.getErrorMessage());
                        this.cvmRequired = true;
                    }
                }

                if (response != null) {
                    responseApdu = response.getApduData();
                }

                // True means a different application was selected after the first. The transaction
                // then ends either way, and the card is always deselected.
                if (!this.isCommandValid(commandApdu, responseApdu)) {
                    // Read completion is checked before scheduling, so the delayed task runs only
                    // once every expected record was sent.
                    if (this.isReadComplete(responseApdu) && this.scheduleTransactionCheck()) {
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                        this.deselectCard();
                    }
                } else {
                    // The application was reselected: the transaction ends here
                    if (this.isReadComplete(responseApdu) && this.scheduleTransactionCheck()) {
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                    } else {
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
                    }
                    this.deselectCard();
                }
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.cache;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(t);
            }
        } catch (VisaPaymentSDKException e) {
            String code = (String) SdkErrors.dispatch(new Object[]{SdkOperation.PROCESS_COMMAND_APDU, e}, -965504409, 965504409, (int) System.currentTimeMillis());

            VcsLog.error(TAG, "processCommandApdu VisaPaymentSDKException", e);
            VcsLog.critical(TAG, code, e);
        } catch (UnrecoverableEntryException | CertificateException | KeyStoreException | NoSuchAlgorithmException e) {
            VcsLog.critical(TAG, "ProcessCommandApdu Security Exception", e);
        } catch (Exception e) {
            VcsLog.error(TAG, "processCommandApdu Exception", e);
        }

        // Unless the payment completed, any response without the success status word ends the
        // session as failed. This includes the default response sent when no card is selected or
        // an exception was caught.
        if (this.currentStatus() != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
            if (responseApdu == null || responseApdu.length < 2
                    || responseApdu[responseApdu.length - 2] != ApduConstants.successStatus[0]
                    || responseApdu[responseApdu.length - 1] != ApduConstants.successStatus[1]) {
                this.deselectCard();
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
        }

        VcsLog.apdu(2, responseApdu);
        TransactionTracker.getInstance().onResponse(responseApdu);
        return responseApdu;
    }

    /**
     * False when no card is set.
     */
    public final boolean hasCardId(long cardId) {
        return this.cardData != null && this.cardData.getCardId() == cardId;
    }

    public final void setCardData(CardData cardData) {
        try {
            Map cache = ReflectionCache.cache;
            Object check = cache.get(-1139661477);
            if (check == null) {
                check = ((Class) ReflectionCache.loadClass(42, 184, (char) 34654)).getMethod("HstJsonField", (Class[]) null);
                cache.put(-1139661477, check);
            }
            // When this reflective check returns true, the call returns at once and card, token
            // and status stay as they were.
            if ((Boolean) ((Method) check).invoke(null, (Object[]) null)) {
                return;
            }
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(t);
        }

        // The card is stored before the null check, so passing null clears it.
        this.cardData = cardData;

        if (cardData == null) {
            this.deselectCard();
            PaymentStatus paymentStatus = this.currentStatus();
            // Clearing the card during a payment reports it as canceled; otherwise emulation is
            // simply disabled.
            if (paymentStatus != PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT && paymentStatus != PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
            }
            return;
        }

        try {
            if (cardData.getTokenVisa(Token.TokenType.NFC) != null) {
                // CVM mode and verified flag are set before the card is selected.
                this.configureCvm();

                TokenVisa tokenVisa = this.cardData.getTokenVisa(Token.TokenType.NFC);
                this.tokenKey = new TokenKey(((Long) TokenVisa.dispatch(new Object[]{tokenVisa}, -1457900939, 1457900941, System.identityHashCode(tokenVisa))).longValue());
                this.visaSdk.selectCard((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()), this.tokenKey);
                // Session state is reset after selecting, so the recorded AID and record counts of
                // an earlier card do not carry over.
                this.resetSession();
                TransactionTracker.getInstance().reset();

                this.updateStatus(PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
            } else {
                VcsLog.warn(TAG, "Unable to get NFC token for specified card");

                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.cache;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(t);
            }
        } catch (TokenInvalidException | CryptoException e) {
            VcsLog.dispatch(new Object[] { TAG, (String) SdkErrors.dispatch(new Object[] {SdkOperation.SELECT_CARD, e}, -965504409, 965504409, (int) System.currentTimeMillis()) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
            tokenKey = null;
        } catch (Exception e) {
            this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);

            this.tokenKey = null;

            VcsLog.dispatch(new Object[] { TAG, a_2.r(e, new StringBuilder("setSelectedCard Exception: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    private void deselectCard() {
        VcsLog.debug(TAG, "deselectCard VS: Start");
        try {
            // Session state is cleared first, so it is reset even if the SDK calls below throw.
            this.resetSession();

            if (this.visaSdk != null) {
                Context ctx = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
                this.visaSdk.deselectCard(ctx);

                // Deselecting also clears CVM verification, so the next card needs configureCvm
                // again.
                this.visaSdk.setCvmVerified(ctx, false);
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.cache;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(t);
            }
        } catch (Exception e) {
            VcsLog.dispatch(new Object[] { TAG, a_2.r(e, new StringBuilder("deselectCard Exception: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
        VcsLog.debug(TAG, "deselectCard VS: End");
    }

    /** Reads the records listed in the record locators again, one READ RECORD command each. */
    private void executeLrr() {
        VcsLog.debug(TAG, "executeLRR...");
        byte[] afl = this.afl;
        // The locators must be a positive multiple of 4 bytes, one entry per group of 4; any other
        // length replays nothing and sets no status.
        if (afl != null && afl.length >= 4 && afl.length % 4 == 0) {
            byte entries = (byte) (afl.length / 4);
            for (byte entry = 0; entry < entries; entry++) {
                byte[] locators = this.afl;
                int offset = entry * 4;
                // Within an entry, byte 0 shifted right by 3 is the SFI, byte 1 the first record
                // and byte 2 the last.
                byte sfi = (byte) (locators[offset] >> 3);
                byte record = locators[offset + 1];
                byte lastRecord = locators[offset + 2];
                while (record <= lastRecord) {
                    byte[] command = new byte[6];
                    byte[] prefix = ApduConstants.readRecordPrefix;
                    System.arraycopy(prefix, 0, command, 0, prefix.length);
                    // Each command is the prefix, then the record number, then (sfi << 3) | 4, so
                    // SFI 1 and record 2 give 0x0C. The prefix must be at most 4 bytes or the copy
                    // throws; a shorter one leaves trailing zeros.
                    System.arraycopy(new byte[]{record, (byte) ((sfi << 3) | 4)}, 0, command, prefix.length, 2);
                    // Replayed commands go through the normal handler, so they update record
                    // counts and status as a terminal command would. A failed record is only
                    // logged, and the loop goes on.
                    byte[] response = this.processCommandApdu(command, null);
                    if (response == null || response.length < 2
                            || response[response.length - 2] != ApduConstants.successStatus[0]
                            || response[response.length - 1] != ApduConstants.successStatus[1]) {
                        VcsLog.dispatch(new Object[]{TAG, "executeLostReadRecord Error - sfi: " + sfi + " rec: " + record}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    }
                    record++;
                }
            }
            // Completion here needs only a selected token, not a full record count.
            if (this.scheduleTransactionCheck()) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
            }
        }
    }

    /**
     * A pending CVM request is thrown once and then cleared. A final status is returned once and
     * then reset to disabled; the returned value is the one read before the reset.
     */
    public final PaymentStatus checkPaymentStatus() {
        if (this.cvmRequired) {
            this.cvmRequired = false;
            throw rethrow(new VCSException(-25, "Authenticate and call this method again"));
        }
        PaymentStatus status = this.currentStatus();
        if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
            this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
        return status;
    }

    private void configureCvm() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
        // When authenticated, type 1 is passcode, type 2 fingerprint and anything else no CVM, all
        // verified by the app and marked verified.
        if (VCSContext.getInstance().isAuthenticated()) {
            int cvmType = ((Integer) VCSNative.dispatch(new Object[0], -871742017, 871742021, (int) System.currentTimeMillis())).intValue();
            VerifyingType verifyingType = cvmType == 1 ? VerifyingType.PASSCODE :
                    cvmType == 2 ? VerifyingType.FINGER_BIOMETRIC : VerifyingType.NO_CD_CVM;
            VerifyingEntity verifyingEntity = VerifyingEntity.MOBILE_APP;
            this.visaSdk.setCvmVerificationMode(context, new CvmMode(verifyingEntity, verifyingType));
            this.visaSdk.setCvmVerified(context, true);
            return;
        }
        // Otherwise the device verifies, and the verified flag follows whether the device is
        // secure.
        boolean hasFingerprint = DeviceInfo.isDeviceSecure(context);
        VerifyingType fallbackType = hasFingerprint ? VerifyingType.PASSCODE : VerifyingType.NO_CD_CVM;
        this.visaSdk.setCvmVerificationMode(context, new CvmMode(VerifyingEntity.VERIFIED_MOBILE_DEVICE, fallbackType));
        this.visaSdk.setCvmVerified(context, hasFingerprint);
    }

    /**
     * True only for vault value 1; a null card gives false.
     */
    public static boolean hasVault(CardData cardData) {
        if (cardData != null) {
            if (cardData.getVault() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInstanceReady() {
        return instance != null;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Schedule the transaction task to run after 1 second when a token is selected.
     *
     * @return true if scheduled
     */
    private boolean scheduleTransactionCheck() {
        if (this.tokenKey != null) {
            // Every call makes its own Timer for a single run 1000 ms later. It returns false, and
            // nothing runs, when no token is selected.
            Timer timer = new Timer();
            TransactionCheckTask task = new TransactionCheckTask(this);
            timer.schedule(task, 1000L);
            return true;
        }
        return false;
    }

    public static VisaPaymentSDK getVisaSdk(CardEmulationService getSelectedCard) {
        return getSelectedCard.visaSdk;
    }

    public static TokenKey tokenKeyOf(CardEmulationService self) {
        return self.tokenKey;
    }

    public static Object dispatch(Object[] params, int m, int n, int i) {
        // The operation is selected by the sum of the first two keys
        switch (m + n) {
            case 1:
                return ((CardEmulationService) params[0]).isReadComplete((byte[]) params[1]);
            case 2:
                return hasVault((CardData) params[0]);
            case 3:
                return ((CardEmulationService) params[0]).tokenKey;
            case 4:
                ((CardEmulationService) params[0]).deselectCard();
                return null;
            case 5:
                ((CardEmulationService) params[0]).setCardData((CardData) params[1]);
                return null;
            case 6:
                ((CardEmulationService) params[0]).executeLrr();
                return null;
            case 7:
                return ((CardEmulationService) params[0]).processCommandApdu((byte[]) params[1], (Bundle) params[2]);
            case 8:
                ((CardEmulationService) params[0]).setCode(((Number) params[1]).intValue());
                return null;
            case 9:
                return ((CardEmulationService) params[0]).checkPaymentStatus();
            case 10:
                return TAG;
            case 11:
                return ((CardEmulationService) params[0]).currentStatus();
            case 12:
                return ((CardEmulationService) params[0]).visaSdk;
            case 13:
                return isInstanceReady();
            case 14:
                ((CardEmulationService) params[0]).resetSession();
                return null;
            case 15:
                ((CardEmulationService) params[0]).configureCvm();
                return null;
            case 16:
                return ((CardEmulationService) params[0]).hasCardId(((Number) params[1]).longValue());
            case 17:
                return ((CardEmulationService) params[0]).verifySelection();
            case 18:
                ((CardEmulationService) params[0]).updateStatus((PaymentStatus) params[1]);
                return null;
            case 19:
                return ((CardEmulationService) params[0]).scheduleTransactionCheck();
            default:
                return ((CardEmulationService) params[0]).isCommandValid((byte[]) params[1], (byte[]) params[2]);
        }
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so a checked throwable passes without being
        // declared. It never returns; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
