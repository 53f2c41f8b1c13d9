/*
 * Runs one credential replenish exchange with CMS-D for a single token. execute builds a
 * ReplenishRequest from the token reference and key statuses, encrypts its JSON through the parent
 * command and sends it to getUrlPath. parseResponse turns the reply bytes into a
 * ReplenishResponse, and onResponse decrypts each transaction credential with the mobile data
 * encryption key into SingleUseKey objects passed to listener.onReplenishCompleted. Each failure
 * path, cancellation included, reports through listener.onReplenishFailed with a reason code, and
 * onFailure also records errorCode, the state and finalState in the inherited fields.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.componentinterface.SingleUseKey;
import com.sylatix.mpsdk.remotemanagement.json.credentials.TransactionCredentialData;
import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.sylatix.mpsdk.remotemanagement.json.request.ReplenishRequest;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.sylatix.mpsdk.remotemanagement.json.response.ReplenishResponse;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class UserAccountInfo extends CmsDCommand
{
    /**
     * Token reference used in the outgoing request, in every listener callback and as the only
     * field compared by equals.
     */
    private final String tokenRef;
    /**
     * Key statuses passed unchanged into the ReplenishRequest; the constructor keeps the caller's
     * array reference rather than a copy.
     */
    private final SingleUseKeyStatus [] keys;

    /**
     * buildCredentials calls setKeys with one encrypted triple and then reads all three getters
     * before the next setKeys, so one instance can serve both the contactless and the DSRP
     * buffers.
     */
    public interface KeyProcessor
    {
        byte[] getUmdSingleUseKey();
        byte[] getMdSessionKey();
        byte[] getUmdSessionKey();
        void setKeys(byte[] mdSessionKey,
                                byte[] umdSingleUseKey,
                                byte[] umdSessionKey);
    }

    public UserAccountInfo(final String requestId,
                                    final TokenRequestorMetadata metadata,
                                    final PersonalInfo personalInfo,
                                    final DeviceInfo deviceInfo,
                                    final TokenRequestorId tokenRequestorId,
                                    final MerchZipCode merchZipCode,
                                    final MerchAddress merchAddress,
                                    final String tokenRef,
                                    final SingleUseKeyStatus[] keys,
                                    final ClientId clientId)
    {
        super(requestId,
                metadata,
                personalInfo,
                deviceInfo,
                tokenRequestorId,
                merchZipCode,
                merchAddress,
                clientId);
        this.tokenRef = tokenRef;
        this.keys = keys;
    }
    /**
     * An IN_PROCESS or DUPLICATE command reports the cancel but leaves state and finalState
     * untouched; any other state is set to 5, reported, and then marked FAILED.
     */
    @Override
    public final void onCancel()
    {
        if (super.getState() == CommandState.IN_PROCESS)
        {
            listener.onReplenishFailed(this, tokenRef,
                    "CANCELED",
                    "Another request is already in process",
                    null);
        }
        else if (super.getState() == CommandState.DUPLICATE)
        {
            listener.onReplenishFailed(this, tokenRef,
                    "CANCELED",
                    "Duplicate Request",
                    null);
        }
        else
        {
            super.setState(5);
            listener.onReplenishFailed(this, tokenRef,
                    "CANCELED",
                    "Replenish command cancelled or Could not get a valid session from CMS-D",
                    null);
            // Assigned after the listener call, so the listener still sees the earlier finalState
            // during the callback.
            finalState = CommandOutcome.FAILED;
        }
    }
    @Override
    public final void onResponse(final CmsDBaseResponse response)
    {
        final ReplenishResponse replenishResponse = (ReplenishResponse)response;
        // Without mobile keys there is no data encryption key to decrypt with, so the command
        // fails before the credentials are read.
        if (keyManager.hasMobileKeys() == false)
        {
            onFailure(CommandOutcome.FAILED,
                    "MOBILE_KEYS_MISSING",
                    "Failed to decrypt replenish response",
                    null);
            return;
        }

        try
        {
            // A null array and an empty array both take the MISSING_TRANSACTION_CREDENTIALS
            // branch, so success always delivers at least one credential.
            if (replenishResponse.getTransactionCredentials() != null && replenishResponse.getTransactionCredentials().length > 0)
            {
                final ArrayList<SingleUseKey> credsToStore =
                        buildCredentials(replenishResponse.getTransactionCredentials(),
                                keyManager.getMobileKeys().getDataEncryptionKey());
                // State and result are set before the listener is notified, so the callback
                // already sees the command as succeeded; finalState is not assigned on this path.
                super.setState(3);
                result = CommandResult.SUCCESS;
                listener.onReplenishCompleted(tokenRef,
                                         super.getRequestId(),
                                         credsToStore);
            }
            else
            {
                onFailure(CommandOutcome.FAILED,
                        "MISSING_TRANSACTION_CREDENTIALS",
                        "No transaction credentials received from CMS-D",
                        null);
            }
        }
        catch (final GeneralSecurityException gse)
        {
            // An IDN that fails to decrypt arrives as IllegalArgumentException, taken by the next
            // catch.
            onFailure(CommandOutcome.FAILED,
                    "SDK_CRYPTO_OPERATION_FAILED",
                    "Failed to exchange transaction credential encryption",
                    gse);
        }
        catch (final IllegalArgumentException iae)
        {
            // Catches the wrapped IDN failure from buildCredentials; because the exception leaves
            // the loop, no partial credential list reaches the listener.
            onFailure(CommandOutcome.FAILED,
                    "SDK_CRYPTO_OPERATION_FAILED",
                    "Failed to exchange transaction credential encryption",
                    iae);
        }
    }

    // Decrypts the received keys of each credential with the given key
    private ArrayList<SingleUseKey> buildCredentials(
            final TransactionCredentialData[] transactionCredentials,
            final EncryptionKey status)
    {

        final ArrayList<SingleUseKey> credsToStore = new ArrayList<>(transactionCredentials.length);
        // The processor receives this command and the data encryption key, and one instance is
        // reused across all credentials.
        final KeyProcessor keys = new ReplenishKeyProcessor(this, status);
        for (int i = 0; i < transactionCredentials.length; i++)
        {
            // Process Contactless buffer
            keys.setKeys(transactionCredentials[i].getContactlessMdSessionKey(),
                    transactionCredentials[i].getContactlessUmdSingleUseKey(),
                    transactionCredentials[i].getContactlessUmdSessionKey());
            // These must be read before the DSRP setKeys call below, which reloads the same
            // processor and replaces what its getters return.
            final byte[] mdSessionKey = keys.getMdSessionKey();
            final byte[] umdSingleUseKey = keys.getUmdSingleUseKey();
            final byte[] umdSessionKey = keys.getUmdSessionKey();

            // Process DSRP buffers
            keys.setKeys(transactionCredentials[i].getDsrpMdSessionKey(),
                    transactionCredentials[i].getDsrpUmdSingleUseKey(),
                    transactionCredentials[i].getDsrpUmdSessionKey());
            final byte[] dsrpMdSessionKey = keys.getMdSessionKey();
            final byte[] dsrpUmdSingleUseKey = keys.getUmdSingleUseKey();
            final byte[] dsrpUmdSessionKey = keys.getUmdSessionKey();

            // The IDN goes through decryptData, not decryptKey like the session keys. A failure
            // throws IllegalArgumentException carrying the cause.
            final byte[] idnKey;
            // A GeneralSecurityException here is rethrown unchecked, so one bad IDN aborts the
            // whole batch rather than skipping that credential.
            try
            {
                idnKey = crypto.decryptData(status,
                        new ByteData(transactionCredentials[i].getIdn())).getBytes();
            }
            catch (final GeneralSecurityException  gex)
            {
                throw new IllegalArgumentException("Invalid IDN", gex);
            }
            // The ATC is copied as received, without decryption.
            final int atc = transactionCredentials[i].getAtc();
            // The anonymous key captures the effectively final locals of this iteration, so each
            // element keeps its own key arrays, IDN and ATC.
            credsToStore.add(new SingleUseKey()
                                               {

                @Override
                public final byte[] getSukContactlessUmd() {
                    return umdSingleUseKey;
                }

                @Override
                public final byte[] getSukRemotePaymentUmd() {
                    return dsrpUmdSingleUseKey;
                }

                // Info, hash and id are not supplied by the replenish response, so these three
                // getters return null.
                @Override
                public final byte[] getSukInfo() {
                    return null;
                }

                @Override
                public final byte[] getSessionKeyContactlessMd() {
                    return mdSessionKey;
                }

                @Override
                public final byte[] getSessionKeyRemotePaymentMd() {
                    return dsrpMdSessionKey;
                }

                @Override
                public final byte[] getSessionKeyContactlessUmd() {
                    return umdSessionKey;
                }

                @Override
                public final byte[] getSessionKeyRemotePaymentUmd() {
                    return dsrpUmdSessionKey;
                }

                @Override
                public final byte[] getHash() {
                    return null;
                }

                @Override
                public final String getId() {
                    return null;
                }

                @Override
                public final byte[] getIdn() {
                    return idnKey;
                }

                @Override
                public final int getAtc() {
                    return atc;
                }

                // Empty body: clearing this object overwrites nothing, and the key arrays stay
                // referenced until it is released.
                @Override
                public final void clear() {
                }
            });
        }
        return credsToStore;
    }

    @Override
    public final void execute()
    {
        try
        {
            final ReplenishRequest request = new ReplenishRequest(
                    super.getRequestId(),
                    tokenRef,
                    keys);
            // Runs after the request is built and before encryption, so an exception thrown here
            // means nothing is encrypted or sent.
            RequestGuard.check();
            // The plaintext JSON is wrapped by the parent's encrypt, and the wrapper's own JSON is
            // what travels over HTTP.
            final CmsDRequest cmsDRequest = super.encrypt(request.buildAsJson());
            super.send(cmsDRequest.buildAsJson());
        }
        catch (final GeneralSecurityException gse)
        {
            onFailure(CommandOutcome.FAILED,
                    "SDK_CRYPTO_OPERATION_FAILED",
                    "Failed to execute replenish command",
                    gse);
        }
        catch (final QuickPaymentEvents cce)
        {
            onFailure(CommandOutcome.FAILED,
                    "SDK_COMMUNICATION_ERROR",
                    "Failed to execute replenish HTTP request",
                    cce);
        }
        catch (final RemoteCommandException rce)
        {
            // Remote errors keep their own code and message, unlike the fixed codes used for
            // crypto and communication failures.
            onFailure(CommandOutcome.FAILED,
                    rce.getErrorCode(),
                    rce.getMessage(),
                    rce);
        }
    }

    /**
     * This override and the ones through getState add no behaviour; each only forwards to the
     * parent implementation.
     */
    @Override
    public final boolean isPending() {
        return super.isPending();

    }

    @Override
    public final void setThreshold(int threshold) {
        super.setThreshold(threshold);
    }

    @Override
    public final void send(String walletId) throws QuickPaymentEvents, RemoteCommandException, GeneralSecurityException {
        super.send(walletId);
    }

    @Override
    public final CmsDRequest encrypt(String walletId) throws GeneralSecurityException {
        return super.encrypt(walletId);
    }

    @Override
    public final String getErrorCode() {
        return super.getErrorCode();
    }

    @Override
    public final int getRetryCount() {
        return super.getRetryCount();
    }

    @Override
    public final int getMaxRetries() {
        return super.getMaxRetries();
    }

    @Override
    public final String getDescription() {
        return super.getDescription();
    }

    @Override
    public final int getFinalState() {
        return super.getFinalState();
    }

    @Override
    public final String getRequestId() {
        return super.getRequestId();
    }

    @Override
    public final int getState() {
        return super.getState();
    }

    /**
     * Two commands are equal when their token references match ignoring case; request id, keys and
     * state are not compared.
     */
    @Override
    public final boolean equals(final Object other)
    {
        if (other instanceof UserAccountInfo)
        {
            return (( UserAccountInfo)other).tokenRef.equalsIgnoreCase(tokenRef);
        }
        else return false;
    }
    @Override
    public final void setState(int newValues) {
        super.setState(newValues);
    }

    @Override
    public final CmsDBaseResponse parseResponse(final byte[] responseBuf)
    {
        // Only a ReplenishResponse is produced here, which is what allows the unchecked cast at
        // the top of onResponse.
        return ReplenishResponse.valueOf(responseBuf);
    }
    @Override
    public final String getUrlPath()
    {
        return "/paymentapp/1/0/replenish";
    }

    /**
     * Stores the reason code, sets state 4 and copies destinationState into finalState before any
     * callback.
     */
    @Override
    public final void onFailure(final int destinationState,
                             final String reasonCode,
                             final String reasonText,
                             final Exception relatedException)
    {
        errorCode = reasonCode;
        super.setState(4);
        finalState = destinationState;
        // Only FAILED reaches the listener; every call in this class passes FAILED, so each of
        // them is reported.
        if (destinationState == CommandOutcome.FAILED)
        {
            listener.onReplenishFailed(this, tokenRef,
                    reasonCode,
                    reasonText, relatedException);
        }
    }

    @Override
    public final RequestType getRequestType()
    {
        return RequestType.REMOTE_MANAGEMENT;
    }

}
