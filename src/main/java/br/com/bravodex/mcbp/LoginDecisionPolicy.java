/*
 * Decides whether a QR-code transaction may go ahead. Transit transactions are always declined.
 * Any other type proceeds only when the SDK listener reports ready, and a login message is logged
 * when logging is enabled.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.LanguagePreference;
import br.com.bravodex.vcs.MerchQRCodeData;
import br.com.bravodex.vcs.MerchQRCodeDataDataObject;
import br.com.bravodex.vcs.TransactionType;
import br.com.bravodex.vcs.UserFactor;

public class LoginDecisionPolicy implements MerchQRCodeData {

    private static final String TAG = "";

    @Override
    public final LanguagePreference decide(UserFactor userFactor, MerchQRCodeDataDataObject config) {
        // Transit is checked before readiness, so a transit transaction is declined even when the
        // listener is ready.
        if (config.getTransactionType() == TransactionType.TRANSIT)
            return LanguagePreference.DECLINE;

        if (McbpSdk.getInstance().getListener().isReady())
        {
            AppLogger.init();
            String stringBuilder = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(new StringBuilder(), TAG,
                    " Logged in ");
            Object[] args = new Object[0];

            if (Constants.LOGGING_ENABLED) {
                McbpSdk.getInstance().getListener().log(stringBuilder, args);
            }
            return LanguagePreference.PROCEED;
        }
        return LanguagePreference.DECLINE;
    }
}
