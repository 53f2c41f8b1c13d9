package br.com.bravodex.vcs;

import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.service.hce.CardEmulationInterface;
import br.com.bravodex.vcs.service.hce.CardEmulationService;

/**
 * Ends the wallet session when the app's task is removed: the card presented for payment is
 * deselected and the user's authentication is cleared.
 */
public final class TerminationHandler {
    private static TerminationHandler instance;

    private TerminationHandler() {
    }

    public static synchronized TerminationHandler getInstance() {
        if (instance == null) {
            instance = new TerminationHandler();
        }
        return instance;
    }

    private void terminate() {
        CardEmulationInterface emulation = CardEmulationService.getInterface();
        if (emulation != null) {
            emulation.setSelectedCard(null);
        }
        VCSContext.getInstance().clearUserAuthentication();
    }

    /** Keyed form: the two keys summing to 0 end the session of the given handler. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 0) {
            ((TerminationHandler) args[0]).terminate();
        }
        return null;
    }
}
