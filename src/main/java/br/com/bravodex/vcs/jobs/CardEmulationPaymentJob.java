package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.hce.CardEmulationInterface;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.external.PaymentStatus;

/**
 * Reads the payment status from the card emulation service; execute must run before
 * getPaymentStatus, which is null until then.
 */
public class CardEmulationPaymentJob extends BaseJob {

    private static final String TAG = "br.com.bravodex.vcs.jobs.c";

    private PaymentStatus paymentStatus;

    @Override
    public int execute() throws VCSException {
        CardEmulationInterface cardEmulationService = CardEmulationService.getInterface();
        if (cardEmulationService != null) {
            paymentStatus = cardEmulationService.getPaymentStatus();
            return 0;
        } else {
            // The integer arguments are dispatch keys selecting the operation
            AppLogger.log(new Object[]{TAG, "CardEmulationService instance is NULL"}, -1096424882, 1096424883,
                    (int) System.currentTimeMillis());
            // With no service instance the status is set to failed, not left unset, and execute
            // returns -2.
            paymentStatus = PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED;
            return -2;
        }
    }

    public final PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }
}
