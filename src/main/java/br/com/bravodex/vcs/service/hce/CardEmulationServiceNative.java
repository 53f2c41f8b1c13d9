package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.components.AppLogger;

import android.nfc.cardemulation.HostApduService;

import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;

/**
 * Card emulation for the cards that the VCS native library pays itself (cards of neither the Visa
 * nor the Mastercard vault). Tracks the selected card and the payment status; the card selection
 * and each command APDU go to the native layer through the NativeCallback.
 */
final class CardEmulationServiceNative {
    private static final String TAG = CardEmulationServiceNative.class.getName();

    private static final byte[] GENERATE_AC_HEADER = {(byte) 0x80, (byte) 0xAE};
    private static final byte[] STATUS_SUCCESS = {(byte) 0x90, 0x00};
    private static final byte[] DEFAULT_RESPONSE = {0x6F, 0x00};

    private static CardEmulationServiceNative instance;

    /** The two requests that reach the native layer: one command APDU, and the selected card. */
    interface NativeCallback {
        byte[] processApdu(byte[] apdu);

        void onCardData(CardData card);
    }

    private final Object lock = new Object();
    private final NativeCallback callback;
    private CardData selectedCard;
    private PaymentStatus paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;

    private CardEmulationServiceNative() {
        this.callback = new CardEmulationServiceNativeCallback(this);
    }

    static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new CardEmulationServiceNative();
        }
    }

    private static native void setSelectedCardNative(CardData card);

    private static native byte[] processApduNative(byte[] apdu);

    private void setStatus(PaymentStatus status) {
        synchronized (lock) {
            paymentStatus = status;
        }
    }

    private PaymentStatus getStatus() {
        synchronized (lock) {
            return paymentStatus;
        }
    }

    private void setSelectedCard(CardData card) {
        PaymentStatus status = getStatus();
        this.selectedCard = card;
        try {
            callback.onCardData(card);
        } catch (LinkageError e) {
            AppLogger.error(TAG, "setSelectedCard: native layer not available", e);
            this.selectedCard = null;
            setStatus(card != null ? PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED : PaymentStatus.CARD_EMULATOR_DISABLED);
            return;
        }
        if (card != null) {
            setStatus(PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
        } else if (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
                || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
        } else {
            setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
    }

    private static boolean endsWithSuccess(byte[] response) {
        return response != null && response.length >= 2
                && response[response.length - 2] == STATUS_SUCCESS[0]
                && response[response.length - 1] == STATUS_SUCCESS[1];
    }

    /** A successful GENERATE AC completes the payment; any response without 9000 fails it. */
    private byte[] processCommandApdu(byte[] apdu) {
        AppLogger.logApdu(0, apdu);
        byte[] response = DEFAULT_RESPONSE;
        if (this.selectedCard == null) {
            AppLogger.log(TAG, "processCommandApdu Error: No card is selected");
        } else {
            setStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);
            try {
                byte[] nativeResponse = callback.processApdu(apdu);
                if (nativeResponse != null) {
                    response = nativeResponse;
                }
            } catch (LinkageError e) {
                AppLogger.error(TAG, "processCommandApdu: native layer not available", e);
            }
            if (endsWithSuccess(response) && apdu != null && apdu.length >= 2
                    && apdu[0] == GENERATE_AC_HEADER[0] && apdu[1] == GENERATE_AC_HEADER[1]) {
                setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                this.selectedCard = null;
            }
        }
        if (!endsWithSuccess(response)) {
            this.selectedCard = null;
            setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
        }
        AppLogger.logApdu(2, response);
        return response;
    }

    /** Losing the NFC link in the middle of a payment interrupts it. */
    private void onDeactivated(int reason) {
        AppLogger.log(TAG, "onDeactivated: reason [" + reason + "]");
        if (reason == HostApduService.DEACTIVATION_LINK_LOSS) {
            PaymentStatus status = getStatus();
            if (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
                    || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            }
        }
    }

    /** A final status is reported once, then the emulator goes back to disabled. */
    private PaymentStatus getPaymentStatus() {
        PaymentStatus status = getStatus();
        if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
            setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
        return status;
    }

    private boolean isCardInUse(long cardId) {
        return this.selectedCard != null && this.selectedCard.getCardId() == cardId;
    }

    /** The operation is selected by the sum of the first two keys. */
    static Object dispatch(Object[] params, int m, int n, int i) {
        switch (m + n) {
            case 0:
                instance.setSelectedCard((CardData) params[0]);
                return null;
            case 1:
                instance.onDeactivated(((Number) params[0]).intValue());
                return null;
            case 2:
                setSelectedCardNative((CardData) params[0]);
                return null;
            case 4:
                return instance.isCardInUse(((Number) params[0]).longValue());
            case 5:
                return instance.processCommandApdu((byte[]) params[0]);
            case 6:
                return instance != null;
            case 7:
                return instance.getPaymentStatus();
            default:
                return processApduNative((byte[]) params[0]);
        }
    }
}
