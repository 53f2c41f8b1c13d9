/*
 * Coordinates remote-management requests. It wires its collaborators once, turns push-notification
 * strings into queued requests, and forwards string, exception and key-list callbacks to
 * tokenTypes. The six-argument HstJsonField must run first, because every other method reads
 * fields it assigns and the constructor only sets authField. value(byte[], ...) stores
 * registrationStatus, which includeIfNull(QuickPaymentConfig, String) later requires. Checked
 * exceptions from these flows reach callers undeclared through sneakyThrow.
 */
package br.com.bravodex.vcs;

import android.text.TextUtils;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDPushNotification;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public class setCollectedValue implements checkFieldExistsForValue, getInvocationMethods, getMerchZipCode {
    /**
     * Built in the six-argument HstJsonField; it produces the requests that get queued
     * (UserAccountInfo, getBankId, isTokenized) and the SUCCESS request built in
     * min(DigitizedCardData, String).
     */
    private getAccountLast6 accountLast6;
    /**
     * Receives the forwarded callbacks; the forwarding methods below pass their arguments through,
     * sometimes adding the request's valueOf().
     */
    private getTokenTypes tokenTypes;
    private getTokenRequestorId requestorId;
    private final UserAuthenticationDataAuthenticationMethod1 authField;
    /**
     * Request queue: message() is compared as an outstanding count, min() is used as a busy check
     * and HstJsonField() as the current request.
     */
    private getMethods methods;
    private removeMaskFromData payload;
    private getValues values;
    /**
     * Stored with mandatory by min(DigitizedCardData, String) and consumed by includeIfNull(),
     * which clears groups but keeps mandatory.
     */
    private String groups;
    /**
     * Null until value(byte[], ...) runs; includeIfNull(QuickPaymentConfig, ...) rejects the call
     * while this or its value() is null.
     */
    private setStatus registrationStatus;
    private setPersonalInfo mask;
    private com.sylatix.mpsdk.componentinterface.DigitizedCardData mandatory;
    private stringToMap mapping;

    public setCollectedValue() {
        this.authField = androidx.datastore.preferences.core.a_2.h(setCollectedValue.class, "REMOTE MANAGEMENT | ");
    }

    @Override
    public void HstJsonField(setPersonalInfo default_cms_d_interface_for_rms, TokenRequestorMetadata slot_manager_interface, getTokenTypes reset_mpa_pin_rest_ws_interface, stringToMap default_cms_d_cms_d_interface_for_rms, getTokenRequestorId srk_interval_map_interface, getClientID enroll_update_interface) {
        getFieldsUserInfo userInfo = new getFieldsUserInfo();
        // The same instance goes to both UserAuthenticationData and getAccountNumber, so the queue
        // and accountLast6 see what min(String) stores through values.value(...).
        this.values = userInfo;
        this.methods = new UserAuthenticationData(this, userInfo);
        this.mapping = default_cms_d_cms_d_interface_for_rms;
        this.mask = default_cms_d_interface_for_rms;
        this.requestorId = srk_interval_map_interface;
        this.tokenTypes = reset_mpa_pin_rest_ws_interface;
        // Turns a parsed CmsDPushNotification into the object that min(String) stores and
        // dispatches on.
        this.payload = new removeMaskFromData(default_cms_d_interface_for_rms, default_cms_d_cms_d_interface_for_rms);
        this.accountLast6 = new getAccountNumber(slot_manager_interface, default_cms_d_interface_for_rms, this, this.values, srk_interval_map_interface, default_cms_d_cms_d_interface_for_rms, enroll_update_interface);
    }

    @Override
    public final void message(getAccountType onresponsevisitor, String str) {
        // The request's valueOf() travels as the second argument.
        this.tokenTypes.includeIfNull(str, onresponsevisitor.valueOf());
    }

    @Override
    public String value(String str, SingleUseKeyStatus[] singleUseKeyStatusArr) {
        // The built request passes through the private value(getAccountType) gate, and the caller
        // gets its valueOf() whether it was queued or finished at once.
        UserAccountInfo heal = this.accountLast6.includeIfNull(str, singleUseKeyStatusArr);
        value(heal);
        return heal.valueOf();
    }

    @Override
    public getTokenRequestorId min() {
        return this.requestorId;
    }

    @Override
    public String includeIfNull(String str, SingleUseKeyStatus[] singleUseKeyStatusArr) {
        // Same path as value(String, ...), but uses the message overload of accountLast6, which
        // produces a getBankId.
        getBankId suspend = this.accountLast6.message(str, singleUseKeyStatusArr);
        value(suspend);
        return suspend.valueOf();
    }

    @Override
    public final void message(String str, String str2, String str3) {
        // Passes null as the exception, so this reaches the same min overload that min(String,
        // String, String, Exception) uses, with no error.
        this.tokenTypes.min(str, str2, str3, null);
    }

    @Override
    public final void min(getAccountType originvisitor, String str, String str2, String str3, Exception exc) {
        // The visitor's valueOf() goes second; this calls tokenTypes.message, while
        // value(getAccountType, ...) below calls tokenTypes.min with the same argument order.
        this.tokenTypes.message(str, originvisitor.valueOf(), str2, str3, exc);
    }

    @Override
    public final void value(getAccountType onresponsevisitor, String str, String str2, String str3, Exception exc) {
        this.tokenTypes.min(str, onresponsevisitor.valueOf(), str2, str3, exc);
    }

    // Queues the request, or cancels the pending one and finishes this one while others are outstanding.
    private void value(getAccountType onresponsevisitor) {
        if (this.methods.message() > 0) {
            getAccountType onrequestvisitor = this.methods.HstJsonField();
            if (onrequestvisitor != null) {
                onrequestvisitor.groups();
            }
            this.methods.max();
            // In this branch the new request never enters the queue: it is given
            // removeMaskFromCollectedData.mandatory and has HstJsonField() called before the
            // return.
            onresponsevisitor.value(removeMaskFromCollectedData.mandatory);
            onresponsevisitor.HstJsonField();
            return;
        }
        this.methods.value(onresponsevisitor);
    }

    @Override
    public final void min(String str, String str2, String str3, Exception exc) {
        this.tokenTypes.min(str, str2, str3, exc);
    }

    @Override
    public final void includeIfNull() {
        // Both must be present; empty or null groups, or a null mandatory, skips the forward.
        if (!TextUtils.isEmpty(this.groups) && this.mandatory != null) {
            this.tokenTypes.message(this.mandatory, this.groups);
        }
        // Cleared even when skipped, so a second call does nothing until min(DigitizedCardData,
        // String) stores a new pair.
        this.groups = null;
    }

    @Override
    public final void min(com.sylatix.mpsdk.componentinterface.DigitizedCardData f, String str) {
        this.mandatory = f;
        this.groups = str;
        // Enqueued with methods.value directly, bypassing the outstanding-count check in
        // value(getAccountType).
        this.methods.value(this.accountLast6.HstJsonField(this.values, this.groups, "SUCCESS"));
    }

    @Override
    public final void value(String str, String str2, ArrayList<com.sylatix.mpsdk.componentinterface.SingleUseKey> arrayList) {
        this.tokenTypes.HstJsonField(str, str2, arrayList);
    }

    @Override
    public final void HstJsonField() {
        this.tokenTypes.includeIfNull();
    }

    @Override
    public void includeIfNull(final QuickPaymentConfig setridsystemviewmodel_viewstartedrestoring, final String str) {
        try {
            final String configString = setridsystemviewmodel_viewstartedrestoring.HstJsonField();
            // Thrown before the inner try, so this message is not rewrapped and goes straight to
            // sneakyThrow.
            if (this.registrationStatus == null || this.registrationStatus.value() == null) {
                throw new GeneralSecurityException("Unable to retrieve RGK SDK_CRYPTO_OPERATION_FAILED");
            }
            try {
                // Keeps the checked catch below valid.
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                // Each of the three config values goes through mask.includeIfNull with the same
                // registrationStatus.
                final setStatus includeIfNullStatus = this.mask.includeIfNull(this.registrationStatus, setridsystemviewmodel_viewstartedrestoring.includeIfNull());
                final setStatus valueStatus = this.mask.includeIfNull(this.registrationStatus, setridsystemviewmodel_viewstartedrestoring.value());
                final setStatus minStatus = this.mask.includeIfNull(this.registrationStatus, setridsystemviewmodel_viewstartedrestoring.min());
                // Getter names don't match their sources: HstJsonField returns the status from
                // config.value(), includeIfNull the one from config.includeIfNull(), min the one
                // from config.min(), and message the raw string from config.HstJsonField().
                setLogoUrl Default_CMS_D_Remote_Transfer_Interface_for_MDES_Maestro_onres_LogoUrl = new setLogoUrl() {
                    @Override
                    public final setStatus HstJsonField() {
                        return valueStatus;
                    }

                    @Override
                    public final setStatus includeIfNull() {
                        return includeIfNullStatus;
                    }

                    @Override
                    public final String message() {
                        return configString;
                    }

                    @Override
                    public final setStatus min() {
                        return minStatus;
                    }
                };
                this.mapping.HstJsonField(Default_CMS_D_Remote_Transfer_Interface_for_MDES_Maestro_onres_LogoUrl, str);
            } catch (GeneralSecurityException e) {
                // Any GeneralSecurityException from mask or mapping gets this message, with the
                // original kept as the cause.
                throw new GeneralSecurityException("Failed to get registration request parameters SDK_CRYPTO_OPERATION_FAILED", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void min(String str) {
        try {
            if (str == null || str.length() == 0) {
                // Outside the inner try, so this message and the INVALID_INPUT code reach the
                // caller without the parse prefix.
                throw new getTransId("Push notification data is null or empty", "INVALID_INPUT");
            }
            getAccountIV on3dsmethodvisitor;
            try {
                // While busy, the current request's groups() is called before this call is
                // rejected.
                if (this.methods.min()) {
                    getAccountType currentRequest = this.methods.HstJsonField();
                    if (currentRequest != null) {
                        currentRequest.groups();
                    }
                    throw new getTransId("another request is being processed", "ALREADY_IN_PROCESS");
                }
                if (!this.mapping.HstJsonField()) {
                    throw new getTransId("Failed to decrypt push notification data, Mobile keys are missing", "REGISTRATION_DATA_NOT_AVAILABLE");
                }
                CmsDPushNotification notification = CmsDPushNotification.valueOf(str);
                // The key set id held by mapping must equal the notification's; for example, a
                // stored "A" and an incoming "B" reject with MOBILE_KEYSET_MISMATCH before payload
                // sees the data.
                if (!this.mapping.min().message().equals(notification.getMobileKeysetId())) {
                    throw new getTransId("Received wrong mobile key set ID", "MOBILE_KEYSET_MISMATCH");
                }
                on3dsmethodvisitor = this.payload.HstJsonField(notification);
                this.values.value(on3dsmethodvisitor);
                // The queue is signalled only after values holds the new object.
                this.methods.value();
            } catch (getTransId e) {
                e.getMessage();
                e.includeIfNull();
                // Rewraps its own checks with a prefix but keeps their code; ALREADY_IN_PROCESS
                // becomes "Unable to parse push notification data: another request is being
                // processed" with code ALREADY_IN_PROCESS.
                throw new getTransId("Unable to parse push notification data: " + e.getMessage(), e.includeIfNull());
            } catch (Exception e2) {
                e2.getMessage();
                // Any other failure, such as one from CmsDPushNotification.valueOf, is reported
                // with code INVALID_INPUT.
                throw new getTransId("Unable to parse push notification data: " + e2.getMessage(), "INVALID_INPUT");
            }
            // Read back from values rather than taken from the local result, so dispatch uses
            // whatever values.message() returns.
            on3dsmethodvisitor = this.values.message();
            if (on3dsmethodvisitor != null && on3dsmethodvisitor.HstJsonField() != null) {
                getPersonalInfo personalInfo = on3dsmethodvisitor.HstJsonField();
                isTokenized tokenized = null;
                if (personalInfo.getPendingAction() != null) {
                    String pendingAction = personalInfo.getPendingAction();
                    int i = -1;
                    // The hash picks a candidate and equals confirms it, since unrelated strings
                    // can share a hash; any other action leaves i at -1.
                    switch (pendingAction.hashCode()) {
                        case -2055493451:
                            if (pendingAction.equals("PROVISION")) {
                                i = 0;
                                break;
                            }
                            break;
                        case 1657877864:
                            if (pendingAction.equals("RESET_MOBILE_PIN")) {
                                i = 1;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (i) {
                        case 0:
                            // Only PROVISION yields a request to queue; RESET_MOBILE_PIN reports
                            // straight to tokenTypes, and other or null actions queue nothing.
                            tokenized = this.accountLast6.value(on3dsmethodvisitor);
                            break;
                        case 1:
                            if (personalInfo.getTokenUniqueReference() != null) {
                                // With a token reference the reset is reported for that token;
                                // without one the no-argument HstJsonField is called.
                                this.tokenTypes.message(personalInfo.getTokenUniqueReference());
                                break;
                            }
                            this.tokenTypes.HstJsonField();
                            break;
                        default:
                            personalInfo.getPendingAction();
                            break;
                    }
                }
                if (tokenized != null) {
                    this.methods.value(tokenized);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void value(String str, String str2, Exception exc) {
        this.tokenTypes.value(str, str2, exc);
    }

    /**
     * No-argument overload, distinct from the three-argument HstJsonField that builds the SUCCESS
     * request in min(DigitizedCardData, String).
     */
    @Override
    public final getAccountStatus value() {
        return this.accountLast6.HstJsonField();
    }

    @Override
    public TransHistNotify value(byte[] bArr, getUserAccounts getuserpanresponse) {
        try {
            try {
                // Keeps the checked catch below valid.
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                // Assigned before the crypto call, so registrationStatus stays set even if
                // mask.min throws; includeIfNull(QuickPaymentConfig, ...) depends on it.
                this.registrationStatus = this.mask.max();
                final PushToken value = this.mask.min(this.registrationStatus, bArr);
                getNotificationChannel channel = getuserpanresponse != null ? this.mask.includeIfNull(this.registrationStatus, this.requestorId, getuserpanresponse.message()) : null;
                // The returned object only exposes the PushToken built from bArr.
                return new TransHistNotify() {
                    @Override
                    public final PushToken HstJsonField() {
                        return value;
                    }
                };
            } catch (GeneralSecurityException e) {
                throw new GeneralSecurityException("Failed to get registration request parameters SDK_CRYPTO_OPERATION_FAILED", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th), so no statement
        // is needed after it.
        throw (T) thrown;
    }
}
