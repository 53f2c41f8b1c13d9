package com.sylatix.mpsdk.implementation;

import android.os.HandlerThread;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.ByteArrays;
import br.com.bravodex.vcs.CompletionCallback;
import br.com.bravodex.vcs.CryptoProvider;
import br.com.bravodex.vcs.CryptogramInputProvider;
import br.com.bravodex.vcs.DataUtils;
import br.com.bravodex.vcs.KeyData;
import br.com.bravodex.vcs.PinProvider;
import br.com.bravodex.vcs.RandomData;
import br.com.bravodex.vcs.TransactionCredentialsManager;
import br.com.bravodex.vcs.TransactionType;
import br.com.bravodex.vcs.UserAuthenticationData1;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

import com.sylatix.mpsdk.componentinterface.message;
import com.sylatix.mpsdk.componentinterface.d;
import com.sylatix.mpsdk.componentinterface.SingleUseKey;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import java.security.GeneralSecurityException;

/**
 * This class provides the inputs needed in order to generate a cryptogram
 *
 */
public class CryptogramGenerator implements CryptogramInputProvider, TransactionCredentialsManager {

    /**
     * Listener providing the single use keys and told how they were used
     */
    private ClickListenerWrapper listener;
    /**
     * Provider of the mobile PIN
     */
    private PinProvider userAccounts;
    /**
     * Callback notified on completion
     */
    private CompletionCallback transactionChain;
    /**
     * The current single use key
     */
    private SingleUseKey current = null;
    /**
     * Instance to be used in order to generate random values
     */
    private final CryptoProvider randomGenerator;

    /**
     * Constructor
     *
     * @param listener         Listener providing the single use keys
     * @param randomGenerator  Instance to be used in order to generate random values
     * @param userAccounts     Provider of the mobile PIN
     * @param transactionChain Callback notified on completion
     */
    public CryptogramGenerator(final ClickListenerWrapper listener, final CryptoProvider randomGenerator,
                               PinProvider userAccounts,
                               final CompletionCallback transactionChain) {
        this.randomGenerator = randomGenerator;
        this.listener = listener;
        this.userAccounts = userAccounts;
        this.transactionChain = transactionChain;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean complete() {
        // The callback's result is ignored, and this method always returns false.
        transactionChain.onComplete();
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean loadCredentials(final TransactionType currentType) {
        // The key is kept in current even when the checks below fail, and createInput reads it
        // from there.
        current = listener.getSingleUseKey();
        if (current == null) {
            return false;
        }

        switch (currentType) {
            case CONTACTLESS:
            case QRC:
                // A card-like CVM needs only the contactless key. Otherwise the contactless key
                // and the PIN or CDCVM key must both be non-empty.
                if (listener
                        .getCvmModel(d.CONTACTLESS) == message.CARD_LIKE) {
                    final byte[] cryptogram = current.getSessionKeyContactlessMd();
                    return cryptogram != null && cryptogram.length != 0;
                } else {
                    switch (listener.getVerificationMethod()) {
                        case MOBILE_PIN: {
                            final byte[] dataToSign = current.getSessionKeyContactlessMd();
                            if (dataToSign != null && dataToSign.length != 0) {
                                final byte[] signature = current.getSukContactlessUmd();
                                return signature != null && signature.length != 0;
                            }
                            return false;
                        }
                        case LOCALLY_VERIFIED_CDCVM: {
                            final byte[] _dataToSign = current.getSessionKeyContactlessMd();
                            if (_dataToSign != null && _dataToSign.length != 0) {
                                final byte[] _signature = current.getSessionKeyContactlessUmd();
                                return _signature != null && _signature.length != 0;
                            }
                            return false;
                        }
                        default:
                            break;
                    }
                }
                // Falls through: other verification methods are checked as for DSRP
            case DSRP: {
                // Uses the DSRP keys, also for contactless and QRC when the verification method is
                // neither mobile PIN nor CDCVM.
                switch (listener.getVerificationMethod()) {
                    case MOBILE_PIN: {
                        final byte[] dataToSign = current.getSessionKeyRemotePaymentMd();
                        if (dataToSign != null && dataToSign.length != 0) {
                            final byte[] signature = current.getSukRemotePaymentUmd();
                            return signature != null && signature.length != 0;
                        }
                        return false;
                    }
                    case LOCALLY_VERIFIED_CDCVM: {
                        final byte[] _dataToSign = current.getSessionKeyRemotePaymentMd();
                        if (_dataToSign != null && _dataToSign.length != 0) {
                            final byte[] _signature = current.getSessionKeyRemotePaymentUmd();
                            return _signature != null && _signature.length != 0;
                        }
                        return false;
                    }
                    default:
                        break;
                }
            }
            // Reached after the DSRP switch finds no matching method, so that case and any unknown
            // type fail.
            default:
                return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CryptogramInput createRandomInput() {
        // First field fixed 00 01, second 8 random bytes, third and fourth 16 random bytes each.
        // The 8-byte value is drawn last but placed second.
        final RandomData randomNumber2Piece1 = randomGenerator.generateRandom(ByteArrays
                .ofSize(16));
        final RandomData randomNumber2Piece2 = randomGenerator.generateRandom(ByteArrays
                .ofSize(16));
        final RandomData randomNumber = randomGenerator.generateRandom(ByteArrays
                .ofSize(8));
        return new CryptogramInput(new byte[]{(byte) 00, (byte) 01},
                randomNumber.value(), randomNumber2Piece1.value(),
                randomNumber2Piece2.value());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CryptogramInput createInput(final TransactionType currentType) {
        KeyData randomNumber2;
        // Needs a successful loadCredentials first, because current is read here. Any type other
        // than contactless or QRC is handled as DSRP.
        if (currentType != TransactionType.CONTACTLESS && currentType != TransactionType.QRC) {
            switch (listener.getVerificationMethod()) {
                case MOBILE_PIN:
                    randomNumber2 = transformName(new KeyData(current
                            .getSukRemotePaymentUmd()));
                    break;
                case LOCALLY_VERIFIED_CDCVM:
                    randomNumber2 = new KeyData(
                            current.getSessionKeyRemotePaymentUmd());
                    break;
                default:
                    randomNumber2 = null;
                    break;
            }

            // The ATC is read here before buildInput wipes and clears current. The usage is
            // reported even when no input is built.
            new ProcessorThread(listener, current.getAtc())
                    .startFor(TransactionType.DSRP);

            if (randomNumber2 != null) {
                return buildInput(new KeyData(current.getSessionKeyRemotePaymentMd()), randomNumber2);
            }
            return null;
        }

        switch (listener.getVerificationMethod()) {
            case MOBILE_PIN: {
                final KeyData randomNumber1 = new KeyData(
                        current.getSukContactlessUmd());
                // With a non-card-like CVM the PIN is applied to the contactless PIN key. A
                // card-like CVM uses the CDCVM key, or 16 random bytes when that key is empty.
                if (listener
                        .getCvmModel(d.CONTACTLESS) != message.CARD_LIKE) {
                    randomNumber2 = transformName(randomNumber1);
                    break;
                }
                final byte[] transactionSession = current
                        .getSessionKeyContactlessUmd();
                if (transactionSession != null
                        && transactionSession.length != 0) {
                    randomNumber2 = new KeyData(
                            current.getSessionKeyContactlessUmd());
                } else {
                    randomNumber2 = randomGenerator
                            .generateRandom(ByteArrays
                                    .ofSize(16));
                }
                break;
            }
            case LOCALLY_VERIFIED_CDCVM:
                randomNumber2 = new KeyData(
                        current.getSessionKeyContactlessUmd());
                break;
            default:
                randomNumber2 = null;
                break;
        }

        new ProcessorThread(listener, current.getAtc())
                .startFor(currentType);

        if (randomNumber2 != null) {
            return buildInput(new KeyData(current.getSessionKeyContactlessMd()), randomNumber2);
        }
        // A null result here also follows a failed PIN step in transformName.
        return null;
    }

    /**
     * Build the cryptogram input from the current single use key and releases that key.
     * Falls back to random input when there is no current key.
     *
     * @param apPin      The key data for the third field
     * @param signedData The key data for the fourth field
     * @return The cryptogram input
     */
    private CryptogramInput buildInput(KeyData apPin,
                                       KeyData signedData) {
        DataUtils.trace(signedData.value());
        DataUtils.trace(signedData.value());
        // With no current key the result is random input and no key is released.
        if (current == null) {
            return createRandomInput();
        } else {
            // The input is built before wipe() so its fields are taken from the key first. Only
            // then is the key cleared and the listener told.
            final CryptogramInput outputAction = new CryptogramInput(
                    intToBytes(current.getAtc()), current
                    .getIdn(),
                    apPin.value(), signedData.value());
            // Wipe and release the current key
            current.clear();
            current = null;
            listener.onKeyUsed();

            return outputAction;
        }
    }

    /**
     * Converts the given value to two bytes, most significant first
     *
     * @param dataObjectNumber The value to convert
     * @return The two bytes representing the value
     */
    private static byte[] intToBytes(final int dataObjectNumber) {
        // Pads to four hex digits, most significant byte first. For example, ATC 0x1A gives "1a",
        // padded to "001a", which becomes {0x00, 0x1A}. Values above 0xFFFF, or negative ones,
        // have more than four digits, and substring then throws.
        String pdolCode = Integer.toHexString(dataObjectNumber);
        pdolCode = "0000".substring(pdolCode.length()) + pdolCode;
        return UserAuthenticationData1.fromHexString(pdolCode).value();
    }

    /**
     * Applies the mobile PIN to the given key data when a PIN is available.
     *
     * @return the resulting key data, the given one if no PIN is available, or null if applying the PIN fails
     */
    private KeyData transformName(
            KeyData userName)
            {

        DataUtils.trace(userName.value());

        // Without a PIN provider or a PIN, the key data is returned unchanged.
        if (userAccounts != null
                && userAccounts.getPin() != null) {
            try {
                // Keeps the checked exception catchable even where it is not declared
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                userName = randomGenerator.deriveWithPin(userAccounts, userName);
            } catch (GeneralSecurityException e) {
                // A null return makes createInput return null.
                return null;
            }
            DataUtils.trace(userName.value());
        }

        return userName;
    }

    /**
     * A thread that tells the listener how the single use key was used
     *
     */
    public class ProcessorThread extends HandlerThread {

        private TransactionType powerlessInvoiceCount;

        /**
         * The listener to report to
         */
        private ClickListenerWrapper powerlessRequired;

        /**
         * The counter of the single use key that was used
         */
        private int observerTree;

        public ProcessorThread(final ClickListenerWrapper listener, final int observerTree) {
            // 10 is the background level among Android thread priorities.
            super(ProcessorThread.class.getSimpleName(),
                    10);
            this.powerlessRequired = listener;
            this.observerTree = observerTree;
        }

        public final void startFor(final TransactionType invoiceCount) {
            this.powerlessInvoiceCount = invoiceCount;
            // A thread can be started only once, so call this once per instance.
            start();
        }

        /** {@inheritDoc} */
        @Override
        public void onLooperPrepared() {
            Thread.yield();
            // Runs once on the new thread. QRC is reported as contactless usage, and every other
            // type as DSRP.
            powerlessRequired.updateKeyStatus(
                    this.observerTree,
                    powerlessInvoiceCount == TransactionType.CONTACTLESS
                            || powerlessInvoiceCount == TransactionType.QRC ? SingleUseKeyStatus.State.USED_FOR_CONTACTLESS : SingleUseKeyStatus.State.USED_FOR_DSRP);
            // References are dropped and the looper quits, so the thread ends after this single
            // report.
            powerlessRequired = null;
            observerTree = 0;
            quitSafely();
        }
    }

    /**
     * Logger instance
     */
    private UserAuthenticationDataAuthenticationMethod1 logger = a_2.h(CryptogramGenerator.class, "SDK | ");

}
