package br.com.bravodex.mcbp;

import android.content.Context;

import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;

/**
 * What the Mastercard side reads of the wallet around it: its log, whether the user is verified,
 * whether the device can verify the user, and numeric settings.
 */
final class PaymentEnvironment {
    private static final String TAG = PaymentEnvironment.class.getName();

    /** Time the user was last seen verified, 0 before that. */
    private long lastAuthTime = 0L;

    void logDebug(String message, Object... args) {
        AppLogger.log(TAG, args.length == 0 ? message : String.format(message, args));
    }

    void logError(String tag, String message, Exception error) {
        AppLogger.logError(tag, message, error);
    }

    /** True while the wallet user is authenticated. */
    boolean isUserVerified() {
        boolean verified = VCSContext.getInstance().isAuthenticated();
        if (verified) {
            lastAuthTime = System.currentTimeMillis();
        }
        return verified;
    }

    long getLastAuthTime() {
        return lastAuthTime;
    }

    /** True when the device has a screen lock that verifies the user. */
    boolean isCdCvmAvailable() {
        return DeviceInfo.isDeviceSecure((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis()));
    }

    /** A numeric setting, 0 when it is not set. */
    long getLongValue(String key) {
        Object value = SettingsManager.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    /** A duration setting in milliseconds, 0 when it is not set. */
    long getDurationValue(String key) {
        return getLongValue(key);
    }
}
