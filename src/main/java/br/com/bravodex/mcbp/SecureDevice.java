package br.com.bravodex.mcbp;

import android.app.Application;

import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;

/**
 * Whether a quick payment runs on this device (the user verified the device to start it).
 */
final class SecureDevice {

    private SecureDevice() {
    }

    static boolean isQuickPaymentExecuting(Application application) {
        return QuickPaymentManager.isRunning();
    }
}
