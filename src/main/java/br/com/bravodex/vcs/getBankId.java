/*
 * Runs a delete-token command for one token and reports its outcome through callbacks on `min`.
 * `execute` builds a `DeleteTokenRequest` from the request id, token id and key statuses, turns it
 * into JSON through the superclass and hands the result to `super.message`. Each exception becomes
 * a `notifyError` call with its own error code. `handleResponse`, `notifyError` and `cancel` each
 * record a state code through `super.value` before or after notifying. `equals` treats two
 * commands as the same when their token ids match, ignoring case.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.remotemanagement.json.request.DeleteTokenRequest;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;

import java.security.GeneralSecurityException;

public final class getBankId extends getAccountName {
    private final String requestId;
    private final String tokenId;
    private final SingleUseKeyStatus[] keys;

    @Override
    public final void handleResponse(CmsDBaseResponse cmsDResponse) {
        // Sets the superclass state to 3 on a parsed response, before the success callback.
        super.value(3);
        this.groups = getFields.message;
        min.message(this, this.tokenId);
    }

    @Override
    public final void notifyError(int type, String errorCode, String errorMessage, Exception cause) {
        // The error code, state 4 and the type are all recorded, but the error callback fires only
        // when the type equals `HstJsonField`; other types are stored silently.
        this.HstJsonObject = errorCode;
        super.value(4);
        this.payload = type;
        if (this.payload == checkFieldExistsForCollectedValue.HstJsonField) {
            min.min(this, this.tokenId, errorCode, errorMessage, cause);
        }
    }

    @Override
    public final CmsDBaseResponse parseResponse(byte[] line) {
        return CmsDBaseResponse.valueOf(line);
    }

    @Override
    public final void execute() {
        try {
            DeleteTokenRequest delTokenReq = new DeleteTokenRequest(this.requestId, this.tokenId, this.keys);
            getSensitive.getInstance();
            // The request JSON goes through `super.value`, that result is serialised again, and
            // the final string is passed to `super.message`.
            super.message(super.value(delTokenReq.buildAsJson()).buildAsJson());
        } catch (QuickPaymentEvents e) {
            notifyError(checkFieldExistsForCollectedValue.HstJsonField, "SDK_COMMUNICATION_ERROR", "Failed to execute Delete Token HTTP request", e);
        } catch (GeneralSecurityException e2) {
            notifyError(checkFieldExistsForCollectedValue.HstJsonField, "SDK_CRYPTO_OPERATION_FAILED", "Failed to execute set Delete Token command", e2);
        } catch (getTransId e3) {
            notifyError(checkFieldExistsForCollectedValue.HstJsonField, e3.includeIfNull(), e3.getMessage(), e3);
        }
    }

    @Override
    public final void cancel() {
        // The first two branches only report and leave state and payload unchanged; only the last
        // branch sets state 5 and payload.
        if (super.values() == removeMaskFromCollectedData.mandatory) {
            min.min(this, this.tokenId, "CANCELED", "Another request is already in process", null);
        } else if (super.values() == removeMaskFromCollectedData.payload) {
            min.min(this, this.tokenId, "CANCELED", "Duplicate Request", null);
        } else {
            super.value(5);
            min.min(this, this.tokenId, "CANCELED", "Delete Token command cancelled or Could not get a valid session from CMS-D", null);
            this.payload = checkFieldExistsForCollectedValue.HstJsonField;
        }
    }

    @Override
    public final paymentFailure getResultType() {
        return paymentFailure.HstJsonField;
    }

    public getBankId(String requestId, TokenRequestorMetadata commandMetadata, setPersonalInfo tdesKeyService, getValues tokenReferenceService, getTokenRequestorId tokenizationService, getMerchZipCode appInstanceService, stringToMap cmsdService, String tokenId, SingleUseKeyStatus[] keys, getClientID rgk) {
        super(requestId, commandMetadata, tdesKeyService, tokenReferenceService, tokenizationService, appInstanceService, cmsdService, rgk);
        this.tokenId = tokenId;
        this.keys = keys;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the request id, so two commands for the same token id in different
        // letter case are equal.
        if (obj instanceof getBankId) {
            return ((getBankId) obj).tokenId.equalsIgnoreCase(this.tokenId);
        }
        return false;
    }

    @Override
    public final String getPath() {
        return "/paymentapp/1/0/delete";
    }
}
