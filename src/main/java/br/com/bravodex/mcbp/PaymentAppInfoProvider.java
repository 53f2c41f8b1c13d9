/*
 * Supplies payment-app identifiers by reading hex strings from the SDK listener's getString under
 * fixed keys and decoding them with AppUtils.fromHex. Each getter catches any exception, logs it
 * with a label naming the value, and returns null. An odd-length string also gives null through
 * fromHex.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PushTokenPushTokenStatus;
import br.com.bravodex.vcs.getTokenRequestorId;

class PaymentAppInfoProvider implements getTokenRequestorId {
    private static final String TAG = "br.com.bravodex.mcbp.j";

    public PaymentAppInfoProvider() {
    }

    @Override
    public final byte[] HstJsonField() {
        try {
            // A null string from getString makes fromHex throw, which the catch turns into a
            // logged null.
            return AppUtils.fromHex(McbpSdk.getInstance().getListener().getString("gdf8gsodia"));
        } catch (Exception e) {
            DebugLogger.getInstance();
            DebugLogger.logThrowable(e, TAG + " - getPaymentAppInstanceId");
            return null;
        }
    }

    @Override
    public final byte[] min() {
        try {
            return AppUtils.fromHex(McbpSdk.getInstance().getListener().getString("wo34y5df9"));
        } catch (Exception e) {
            DebugLogger.getInstance();
            DebugLogger.logThrowable(e, TAG + " - getPaymentAppProviderId");
            return null;
        }
    }

    @Override
    public final PushTokenPushTokenStatus value() {
        try {
            // The decoded bytes are wrapped in PushTokenPushTokenStatus. When fromHex returns null
            // for an odd length, that null is what the constructor receives.
            return new PushTokenPushTokenStatus(AppUtils.fromHex(McbpSdk.getInstance().getListener().getString("hi4jsdf89")));
        } catch (Exception e) {
            DebugLogger.getInstance();
            DebugLogger.logThrowable(e, TAG + " - getEncryptedDeviceFingerPrint");
            return null;
        }
    }
}
