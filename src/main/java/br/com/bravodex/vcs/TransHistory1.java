/*
 * Sends a notify-provisioning-result request for one token reference through the CmsDCommand
 * machinery and reports the outcome to the inherited listener. execute builds the request,
 * encrypts its JSON and sends it; parseResponse then decodes the reply, and onResponse marks
 * success. Cancellation and every failure path end in a listener callback, and the error code and
 * final state are recorded for later reads.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.sylatix.mpsdk.remotemanagement.json.request.NotifyProvisionRequest;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;

import java.security.GeneralSecurityException;

public final class TransHistory1 extends CmsDCommand {
    private String tokenRef;
    private String sensitiveData;
    private String optionalData;
    private String optionalMask;

    @Override
    public final void onCancel()
    {
        // Sets state 5 and notifies the listener before finalState becomes FAILED; the exception
        // argument passed here is always null.
        super.setState(5);
        listener.onNotifyProvisionCancelled(tokenRef,
                "CANCELED",
                "Notify Provisioning Result command cancelled or Could not get a valid session from CMS-D",
                null);
        finalState = CommandOutcome.FAILED;
    }
    @Override
    public final void onResponse(final CmsDBaseResponse response)
    {
        // The response content is not examined, so any parsed reply counts as success and moves
        // the command to state 3.
        super.setState(3);
        result = CommandResult.SUCCESS;
        listener.onNotifyProvisionCompleted();
    }
    @Override
    public final RequestType getRequestType()
    {
        return RequestType.REMOTE_MANAGEMENT;
    }
    @Override
    public final boolean equals(final Object other)
    {
        // Always returns false, so no instance compares equal to any object, itself included.
        return false;
    }
    @Override
    public final void execute()
    {
        try
        {
            // The request carries the token reference, the inherited request ID and the sensitive
            // data, with both middle arguments passed as null.
            final NotifyProvisionRequest request = new NotifyProvisionRequest(
                    tokenRef,
                    super.getRequestId(),
                    null,
                    null,
                    sensitiveData);
            RequestGuard.check();
            final CmsDRequest cmsDRequest = super.encrypt(request.buildAsJson());
            super.send(cmsDRequest.buildAsJson());
        }
        catch (final QuickPaymentEvents cce)
        {
            // Each catch maps its exception to a reason code: communication errors become
            // SDK_COMMUNICATION_ERROR, crypto errors become SDK_CRYPTO_OPERATION_FAILED, and
            // remote command errors keep their own code and message.
            onFailure(CommandOutcome.FAILED,
                    "SDK_COMMUNICATION_ERROR",
                    "Failed to execute Notify Provision Result HTTP request",
                    cce);
        }
        catch (final GeneralSecurityException gse)
        {
            onFailure(CommandOutcome.FAILED,
                    "SDK_CRYPTO_OPERATION_FAILED",
                    "Failed to execute Notify Provision Result command",
                    gse);
        }
        catch (final RemoteCommandException rce)
        {
            onFailure(CommandOutcome.FAILED,
                    rce.getErrorCode(),
                    rce.getMessage(),
                    rce);
        }
    }
    @Override
    public final CmsDBaseResponse parseResponse(final byte[] responseBuf)
    {
        return CmsDBaseResponse.valueOf(responseBuf);
    }
    @Override
    public final String getUrlPath()
    {
        return "/paymentapp/1/0/notifyProvisioningResult";
    }

    public   TransHistory1(final String requestId,
                                        final TokenRequestorMetadata metadata,
                                        final PersonalInfo personalInfo,
                                        final DeviceInfo deviceInfo,
                                        final TokenRequestorId tokenRequestorId,
                                        final MerchZipCode merchZipCode,
                                        final MerchAddress merchAddress,
                                        final String tokenRef,
                                        final String sensitiveData,
                                        final ClientId clientId)
    {
        super(
            requestId,
            metadata,
            personalInfo,
            deviceInfo,
            tokenRequestorId,
            merchZipCode,
            merchAddress,
            clientId);
        // The two optional fields start as null, and nothing in this class assigns them again.
        this.tokenRef = tokenRef;
        optionalData = null;
        optionalMask = null;
        this.sensitiveData = sensitiveData;
    }


    @Override
    public final void onFailure(final int destinationState,
                                    final String reasonCode,
                                    final String reasonText,
                                    final Exception relatedException)
    {
        // The error code and state 4 are recorded for every destination state, but the listener is
        // told only for FAILED, and the related exception is not passed on.
        errorCode = reasonCode;
        super.setState(4);
        finalState = destinationState;
        if (destinationState == CommandOutcome.FAILED)
        {
            listener.onNotifyProvisionFailed(tokenRef, reasonCode, reasonText);
        }
    }
}
