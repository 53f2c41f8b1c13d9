package br.com.bravodex.mcbp;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import br.com.bravodex.vcs.getBackButtonColor;

/**
 * Decides whether the device counts as unlocked for payment use.
 */
final class DeviceUnlockChecker implements getBackButtonColor {
    private final Application application;

    public DeviceUnlockChecker(Application application) {
        this.application = application;
    }

    /**
     * Returns true at once when isScreenLocked holds. Otherwise every condition below must pass,
     * and a missing system service counts as failing.
     */
    @Override
    public final boolean min() {
        // A secure lock screen is set up and the settings require it
        if (AppUtils.isScreenLocked(this.application)) {
            return true;
        }
        KeyguardManager keyguardManager = (KeyguardManager)this.application.getSystemService(Context.KEYGUARD_SERVICE);
        PowerManager powerManager = (PowerManager)this.application.getSystemService(Context.POWER_SERVICE);
        // This only matters when isKeyguardAllowed is false.
        boolean hasSecurityScreen = (
                keyguardManager != null && keyguardManager.isDeviceSecure()
        );

        return (
                // Device must be interactive, e.g. screen is on
                (powerManager != null && powerManager.isInteractive())

                // Access must be enabled in the settings
                && valueOf.message().isAccessEnabled()

                // Keyguard allowed by the settings, or a secure lock screen is set up
                && (valueOf.message().isKeyguardAllowed() || hasSecurityScreen)

                // Prompt must be allowed by the settings
                && valueOf.message().isPromptAllowed()
        );
    }
}
