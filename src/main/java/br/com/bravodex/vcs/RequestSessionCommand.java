/*
 * Sends a request-session call as JSON and turns its outcome into state changes and calls on the
 * min object. value() checks for keys, builds a RequestSessionRequest and passes its JSON to
 * message(String). Success comes back through HstJsonField(response) and sets state 3. A failure
 * goes through message(int, ...) and sets state 4, and a cancel goes through HstJsonField() and
 * sets state 5. Each path records its result in the shared payload field.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.remotemanagement.json.request.RequestSessionRequest;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;

import java.security.GeneralSecurityException;

public final class RequestSessionCommand extends getAccountName {
    /**
     * Success path: moves to state 3, copies getFields.min into groups, then signals min; the
     * response argument itself is not read.
     */
    @Override
    public final void HstJsonField(CmsDBaseResponse response) {
        super.value(3);
        groups = getFields.min;
        min.HstJsonField();
    }

    @Override
    public final boolean includeIfNull() {
        return false;
    }

    @Override
    public final CmsDBaseResponse includeIfNull(byte[] response) {
        return null;
    }

    /**
     * Equality depends only on type, so any two RequestSessionCommand objects compare equal
     * whatever their state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestSessionCommand)
            return true;

        return false;
    }

    public RequestSessionCommand(String commandId, TokenRequestorMetadata metadata, setPersonalInfo platformAppSpecificData, getValues pinProvider, getTokenRequestorId tokenRequestor, getMerchZipCode secureInfoProvider, stringToMap vss, getClientID options) {
        super(commandId, metadata, platformAppSpecificData, pinProvider, tokenRequestor, secureInfoProvider, vss, options);
    }
    @Override
    public final void value() {
        // Without keys the command stops here and reports MOBILE_KEYS_MISSING through message, so
        // min still hears of the failure.
        if (!includeIfNull.HstJsonField()) {
            message(checkFieldExistsForCollectedValue.HstJsonField, "MOBILE_KEYS_MISSING", "Failed to execute request session command", null);
            return;
        }
        try {
            // new String(byte[]) decodes both arrays with the platform default charset.
            RequestSessionRequest request = new RequestSessionRequest(new String(HstJsonField.HstJsonField()),
                    new String(HstJsonField.min()), includeIfNull.min().message());
            getSensitive.getInstance();
            message(request.buildAsJson());
        } catch (QuickPaymentEvents communicationError) {
            message(checkFieldExistsForCollectedValue.HstJsonField, "SDK_COMMUNICATION_ERROR", "Failed to execute Session HTTP request", communicationError);
        } catch (GeneralSecurityException security) {
            message(checkFieldExistsForCollectedValue.HstJsonField, "SDK_CRYPTO_OPERATION_FAILED", "Failed to execute request session command", security);
        } catch (getTransId t) {
            message(checkFieldExistsForCollectedValue.HstJsonField, t.includeIfNull(), t.getMessage(), t);
        }
    }

    @Override
    public final void message(int status, String code, String message, Exception cause) {
        HstJsonObject = code;
        super.value(4);
        payload = status;
        // Only these two statuses reach min. Every failure raised in value() passes
        // checkFieldExistsForCollectedValue.HstJsonField, so each one is forwarded.
        if (payload == checkFieldExistsForCollectedValue.HstJsonField || payload == checkFieldExistsForCollectedValue.message) {
            payload = checkFieldExistsForCollectedValue.value;
            min.value(code, message, cause);
        }
    }

    /**
     * Cancel sets state 5 and tells min before overwriting payload.
     */
    @Override
    public final void HstJsonField() {
        super.value(5);
        min.value("CANCELED", "Request Session command cancelled", (Exception) null);
        payload = checkFieldExistsForCollectedValue.HstJsonField;
    }

    @Override
    public final paymentFailure message() {
        return paymentFailure.HstJsonField;
    }


    @Override
    public final String groups() {
        return includeIfNull.value() + "/paymentapp/1/0/requestSession";
    }

    @Override
    public final String min() {
        return "/paymentapp/1/0/requestSession";
    }
}
