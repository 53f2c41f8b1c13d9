/*
 * Represents one digitized card as a SecureChannel that builds an ApduProcessor pipeline from the
 * card profile at construction. It answers APDUs only while storage reports the card ACTIVATED and
 * contactless data is present. Single-use keys live in CardStorage, keyed by card id. An active
 * key can be preloaded on a background KeyLoader thread into a static slot guarded by a static
 * lock, and clearCachedKey or shutdown wipes it. Key status updates, transaction logs and status
 * reports all go through the same storage, and reports are forwarded to the KeyStatusTracker.
 */
package com.sylatix.mpsdk.implementation;

import android.os.HandlerThread;

import br.com.bravodex.vcs.AccountProvider;
import br.com.bravodex.vcs.ApduProcessor;
import br.com.bravodex.vcs.ByteArray;
import br.com.bravodex.vcs.ByteUtils;
import br.com.bravodex.vcs.CardEventListener;
import br.com.bravodex.vcs.CardState;
import br.com.bravodex.vcs.CardStorage;
import br.com.bravodex.vcs.CatProvider;
import br.com.bravodex.vcs.DolEntry;
import br.com.bravodex.vcs.EmvTag;
import br.com.bravodex.vcs.ErrorType;
import br.com.bravodex.vcs.FormatException;
import br.com.bravodex.vcs.KeyStatusTracker;
import br.com.bravodex.vcs.MessageSender;
import br.com.bravodex.vcs.ProcessingChain;
import br.com.bravodex.vcs.RsaCrtKey;
import br.com.bravodex.vcs.SatelliteServiceRequestor;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.TerminalCountryCode;
import br.com.bravodex.vcs.TimestampFormatter;
import br.com.bravodex.vcs.TransactionHook;
import br.com.bravodex.vcs.TransactionLog;
import br.com.bravodex.vcs.TransactionLogException;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class ChannelSession implements SecureChannel {
    private static final Object lock = new Object();
    /**
     * Static, so there is one pending key slot and one lock for all ChannelSession instances in
     * the process.
     */
    private static com.sylatix.mpsdk.componentinterface.SingleUseKey pendingInstance;
    private final boolean flagEnabled;
    private final CatProvider config;
    private final CardEventListener controller;
    private final com.sylatix.mpsdk.componentinterface.DigitizedCardData cardInfo;
    private final String cardId;
    private final com.sylatix.mpsdk.componentinterface.WalletCallbacks callbacks;
    private final KeyStatusTracker tracker;
    private final CardStorage storage;
    /**
     * Stays null when ApduProcessor construction throws FormatException; the capability checks and
     * processApdu treat null as unusable.
     */
    private ApduProcessor processor = null;
    private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(ChannelSession.class, "SDK | ");

    /**
     * Background thread that loads the active key once and exits; preloadKey creates a new one on
     * each call.
     */
    public class KeyLoader extends HandlerThread {
        private ChannelSession owner;

        public KeyLoader() {
            // Priority 10 is passed as an Android process thread priority, which is the background
            // level.
            super(KeyLoader.class.getSimpleName(), 10);
            owner = ChannelSession.this;
        }

        @Override
        public void onLooperPrepared() {
            Thread.yield();
            synchronized (lock) {
                // loadActiveKey returns any key already pending, so a repeated preload keeps the
                // same key. Re-entering lock inside loadActiveKey is allowed because Java monitors
                // are reentrant. If no UNUSED_ACTIVE key exists, null is stored.
                ChannelSession.setPending(owner.loadActiveKey());
            }
            // quitSafely ends the looper after this single task, so the thread does not linger.
            quitSafely();
        }
    }

    /**
     * Returns its argument so the caller can store and use the key in one expression.
     */
    public static com.sylatix.mpsdk.componentinterface.SingleUseKey setPending(com.sylatix.mpsdk.componentinterface.SingleUseKey pending) {
        ChannelSession.pendingInstance = pending;
        return pending;
    }

    public ChannelSession(String cardId, com.sylatix.mpsdk.componentinterface.WalletCallbacks callbacks,
                   CardStorage storage, com.sylatix.mpsdk.componentinterface.DigitizedCardData options, MessageSender msgSender, KeyStatusTracker tracker,
                   boolean flagEnabled, CardEventListener keysetPool, TerminalCountryCode terminalCountryCode, TransactionHook lsKeyId,
                   SatelliteServiceRequestor satelliteServiceRequestor, List<DolEntry> primaryAcTags, List<DolEntry> secondaryAcTags, AccountProvider dsrpAccount,
                   CatProvider fixedCatProvider, ProcessingChain processingChain, boolean activateRandomUnpredictableNumber) {
        this.cardId = cardId;
        cardInfo = options;
        this.storage = storage;
        this.callbacks = callbacks;
        this.tracker = tracker;
        this.flagEnabled = flagEnabled;
        controller = keysetPool;
        config = fixedCatProvider;
        CardRequestHandler requestHandler = new CardRequestHandler(this, msgSender, dsrpAccount, processingChain);
        TransactionParameterProvider v1TransactionParameterProvider = new TransactionParameterProvider(options, fixedCatProvider, activateRandomUnpredictableNumber);
        // The ICC RSA CRT key comes only from the contactless data; without that data the
        // messenger gets null.
        RsaCrtKey dciCardKey = options.getContactlessPaymentData() != null
                ? options.getContactlessPaymentData().getIccPrivateKeyCrtComponents() : null;
        SecureMessenger secureMessenger = new SecureMessenger(msgSender, requestHandler, dciCardKey);
        CardEventBridge eventBridge = new CardEventBridge(this, keysetPool);
        try {
            // buildPrimaryTags and buildSecondaryTags run here and read cardInfo, which is why
            // cardInfo is assigned earlier.
            processor = new ApduProcessor(v1TransactionParameterProvider, secureMessenger, requestHandler, satelliteServiceRequestor,
                    new TerminalDataProvider(terminalCountryCode, this), eventBridge, lsKeyId, buildPrimaryTags(primaryAcTags), buildSecondaryTags(secondaryAcTags), new DefaultProcessorOptions());
        } catch (FormatException e) {
            this.processor = null;
        }
    }

    @Override
    public final com.sylatix.mpsdk.componentinterface.SingleUseKey loadActiveKey() {
        // Checks the pending slot first, so a preloaded key is served without storage access.
        // Otherwise it looks up an UNUSED_ACTIVE key id and deserializes that key's stored bytes,
        // returning null when no id is found. It never fills the pending slot itself.
        synchronized (lock) {
            if (pendingInstance != null) {
                return pendingInstance;
            }
            String activeKeyId = storage.findKeyId(cardId, SingleUseKeyStatus.State.UNUSED_ACTIVE.getCode());
            if (activeKeyId == null) {
                return null;
            }
            com.sylatix.mpsdk.componentinterface.SingleUseKey activeKey = SessionKeyBundle.deserialize(storage.getKeyData(cardId, activeKeyId));
            activeKey.getAtc();
            return activeKey;
        }
    }

    @Override
    public final void reportKeysIfNeeded() {
        if (callbacks.getKeyStatusPolicy().shouldReport(this)) {
            reportKeyStatuses();
        }
    }

    @Override
    public final boolean isContactlessReady() {
        return processor != null && cardInfo.getContactlessPaymentData() != null;
    }

    @Override
    public final boolean isDsrpSupported() {
        return processor != null && cardInfo.getDsrpData() != null;
    }

    @Override
    public final boolean isContactlessSupported() {
        return processor != null && cardInfo.getContactlessPaymentData() != null;
    }

    /**
     * V2 profiles use the caller's list as given, even null. Other profiles start from default
     * entries 9F1D (length 8) and 9F7E (length 1). Each default that equals an entry of the
     * caller's list is dropped, and the caller's entries are appended after the remaining
     * defaults. For example, caller [9F7E/1, 9F02/6] yields [9F1D/8, 9F7E/1, 9F02/6] when equality
     * compares tag and length.
     */
    private List<DolEntry> buildPrimaryTags(List<DolEntry> list) {
        if (cardInfo.getVersion() == com.sylatix.mpsdk.componentinterface.ProfileVersion.V2) {
            return list;
        }
        List<DolEntry> arrayList = new ArrayList();
        arrayList.add(new DolEntry(EmvTag.of("9F1D").getBytes(), (byte) 8));
        arrayList.add(new DolEntry(EmvTag.of("9F7E").getBytes(), (byte) 1));
        if (list != null && !list.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (list.contains((DolEntry) it.next())) {
                    it.remove();
                }
            }
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Same merge as buildPrimaryTags with the single default 9F33 of length 3; a null or empty
     * caller list on a non-V2 profile gives just [9F33/3].
     */
    private List<DolEntry> buildSecondaryTags(List<DolEntry> list) {
        if (cardInfo.getVersion() == com.sylatix.mpsdk.componentinterface.ProfileVersion.V2) {
            return list;
        }
        List<DolEntry> arrayList = new ArrayList();
        arrayList.add(new DolEntry(EmvTag.of("9F33").getBytes(), (byte) 3));
        if (list != null && !list.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (list.contains((DolEntry) it.next())) {
                    it.remove();
                }
            }
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public final String getCardId() {
        return cardId;
    }

    @Override
    public final void addTransactionLog(TransactionLog tokenRequestorData) throws TransactionLogException {
        // The log must belong to this card; otherwise nothing is stored and
        // TransactionLogException is thrown.
        if (cardId.equals(tokenRequestorData.getCardId())) {
            String DSRPCryptogram = tokenRequestorData.getCryptogram();
            ByteArray cryptogramBytes = ByteArray.fromHex(DSRPCryptogram);
            long currentTimeMillis = System.currentTimeMillis();
            // Stores the cryptogram as raw bytes (null when fromHex yields null), a fixed "2.0"
            // tag, the current epoch milliseconds as a decimal string and the serialized log.
            storage.saveTransactionLog(cardId, cryptogramBytes != null ? cryptogramBytes.getBytes() : null, "2.0", Long.toString(currentTimeMillis), TransactionLogSerializer.serialize(tokenRequestorData));
            return;
        }
        throw new TransactionLogException("Card Id does not match Card Id of TransactionLog");
    }

    @Override
    public final void updateKeyStatus(int i, SingleUseKeyStatus.State state) {
        // The timestamp is formatted before the lock is taken, so only the storage write is
        // serialized with key loading.
        String mask = TimestampFormatter.format(new Date(System.currentTimeMillis()));
        synchronized (lock) {
            storage.saveKeyStatus(cardId, i, state.getCode(), mask);
        }
    }

    @Override
    public final void shutdown() {
        // Stops the processor if one was built and notifies the listener, then wipes and drops the
        // pending key shared by all sessions.
        if (processor != null) {
            processor.stop();
        }
        controller.onStopped();
        synchronized (lock) {
            if (pendingInstance != null) {
                pendingInstance.wipe();
            }
            pendingInstance = null;
        }
    }

    @Override
    public final void clearCachedKey() {
        synchronized (lock) {
            // Wiping before nulling the slot clears the key material; the next loadActiveKey then
            // reads from storage.
            if (pendingInstance != null) {
                pendingInstance.wipe();
            }
            pendingInstance = null;
        }
    }

    @Override
    public final void preloadKey() {
        // Returns at once; the key reaches the pending slot only when the thread runs, so a
        // loadActiveKey before then goes to storage.
        new KeyLoader().start();
    }

    @Override
    public final String getLastFourDigits() {
        // Parsing and re-encoding the id puts it in toHex's form before the last four characters
        // are taken; an id shorter than four characters makes substring throw.
        String digitizedCardId = ByteUtils.toHex(ByteArray.fromHex(cardInfo.getDigitizedCardId()).getBytes());
        return digitizedCardId.substring(digitizedCardId.length() - 4);
    }

    @Override
    public final int getActiveKeyCount() {
        int activeKeyCount = 0;
        // Counts keys whose stored status is UNUSED_ACTIVE; codes that fromCode rejects are
        // skipped instead of failing the count.
        for (String str : storage.getKeyIds(cardId)) {
            SingleUseKeyStatus.State state;
            try {
                state = SingleUseKeyStatus.State.fromCode(storage.getKeyStatus(cardId, str));
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (state == SingleUseKeyStatus.State.UNUSED_ACTIVE) {
                activeKeyCount++;
            }
        }
        return activeKeyCount;
    }

    @Override
    public final String reportKeyStatuses() {
        List<String> keyIds = storage.getKeyIds(cardId);
        List<SingleUseKeyStatus> arrayList = new ArrayList<>();
        for (String str : keyIds) {
            final String timestamp = storage.getKeyTimestamp(cardId, str);
            final int status;
            try {
                status = storage.getKeyStatus(cardId, str);
            } catch (IllegalArgumentException e) {
                continue;
            }
            // Keys with UNKNOWN status or without stored data are left out of the report.
            if (status != SingleUseKeyStatus.State.UNKNOWN.getCode()) {
                final byte[] keyData = storage.getKeyData(cardId, str);
                if (keyData != null) {
                    final com.sylatix.mpsdk.componentinterface.SingleUseKey key = SessionKeyBundle.deserialize(keyData);
                    // Each entry captures its key and status code at loop time but computes the
                    // fallback timestamp lazily, at each getTimestamp call.
                    arrayList.add(new SingleUseKeyStatus() {

                        @Override
                        public final int getAtc() {
                            return key.getAtc();
                        }

                        @Override
                        public final String getStatus() {
                            return SingleUseKeyStatus.State.fromCode(status).toString();
                        }

                        @Override
                        public final String getTimestamp() {
                            // Active keys and keys without a stored timestamp report the current
                            // time instead of a stored one.
                            if (getStatus().equals(SingleUseKeyStatus.State.UNUSED_ACTIVE.toString()) || timestamp == null) {
                                return TimestampFormatter.format(new Date(System.currentTimeMillis()));
                            }
                            return timestamp;
                        }
                    });
                }
            }
        }
        return tracker.reportStatuses(cardId, arrayList.toArray(new SingleUseKeyStatus[arrayList.size()]));
    }

    @Override
    public final com.sylatix.mpsdk.componentinterface.CardholderValidator getCardholderValidator() {
        return cardInfo.getWalletData().getCardholderValidator();
    }

    @Override
    public final com.sylatix.mpsdk.componentinterface.message getCvmModel(com.sylatix.mpsdk.componentinterface.d remoteManagement) {
        // V1 profiles always use CDCVM_ALWAYS. Otherwise contactless and DSRP return the model
        // from their payment data when the processor was built and that data exists. Every other
        // case yields UNKNOWN.
        if (cardInfo.getVersion() == com.sylatix.mpsdk.componentinterface.ProfileVersion.V1) {
            return com.sylatix.mpsdk.componentinterface.message.CDCVM_ALWAYS;
        }
        com.sylatix.mpsdk.componentinterface.message unknown = com.sylatix.mpsdk.componentinterface.message.UNKNOWN;
        if (remoteManagement == com.sylatix.mpsdk.componentinterface.d.CONTACTLESS && processor != null) {
            if (cardInfo.getContactlessPaymentData() != null) {
                return cardInfo.getContactlessPaymentData().getCvmModel();
            }
        }
        if (remoteManagement == com.sylatix.mpsdk.componentinterface.d.DSRP && processor != null) {
            if (cardInfo.getDsrpData() != null) {
                return cardInfo.getDsrpData().getCvmModel();
            }
        }
        if (remoteManagement == com.sylatix.mpsdk.componentinterface.d.QRC && processor != null) {
            if (cardInfo.getContactlessPaymentData() != null) {
            }
        }
        return unknown;
    }

    @Override
    public final byte[] processApdu(byte[] message) throws com.sylatix.mpsdk.componentinterface.CardException {
        // Card state is reread from storage on every APDU, so a state change takes effect on the
        // next command. Both failure paths notify the listener with CARD_ERROR before throwing the
        // same "Card not active" message.
        if (CardState.fromValue(storage.getCardStateValue(cardId)) != CardState.ACTIVATED) {
            com.sylatix.mpsdk.componentinterface.CardException cardNotActiveException = new com.sylatix.mpsdk.componentinterface.CardException("Card not active");
            controller.onError(this, ErrorType.CARD_ERROR, cardNotActiveException);
            throw cardNotActiveException;
        } else if (processor == null || cardInfo.getContactlessPaymentData() == null) {
            com.sylatix.mpsdk.componentinterface.CardException cardNotActiveException = new com.sylatix.mpsdk.componentinterface.CardException("Card not active");
            controller.onError(this, ErrorType.CARD_ERROR, cardNotActiveException);
            throw cardNotActiveException;
        } else {
            ByteUtils.toHex(message);
            message = processor.process(message);
            ByteUtils.toHex(message);
            return message;
        }
    }

    @Override
    public final CardState getCardState() {
        // Read from storage on every call, not cached.
        return CardState.fromValue(storage.getCardStateValue(cardId));
    }
}
