package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.setCardReplenishing;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.SessionGuard;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.TransHistory;

/**
 * Loads the transaction history for requestId when the context is authenticated; the result is
 * read through getTransHistories.
 */
public class CardReplenishmentJob extends BaseJob {

    private static final String TAG = "br.com.bravodex.vcs.jobs.f";

    private final long requestId;
    private TransHistory[] transHistories;

    public CardReplenishmentJob(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public int execute() throws VCSException {
        VCSContext vcsContext = VCSContext.getInstance();
        if (vcsContext.isAuthenticated()) {
            SessionGuard.check();
            final setCardReplenishing cardReplenishing = new setCardReplenishing();

            try {
                // The integer arguments are dispatch keys selecting the operation
                getRequestId.includeIfNull(new Object[]{cardReplenishing}, 836824524, -836824524,
                        System.identityHashCode(cardReplenishing));
                transHistories = cardReplenishing.HstJsonField(requestId);

                return 0;
            } catch (Exception exception) {
                // Any exception is logged and rethrown as VCSException(-2, -2, message).
                // transHistories then keeps its previous value.
                AppLogger.logError(TAG, "Java Exception", exception);
                throw new VCSException(-2, -2, exception.getMessage());
            } finally {
                getRequestId.includeIfNull(new Object[]{cardReplenishing}, 1168088036, -1168088035,
                        System.identityHashCode(cardReplenishing));
            }
        } else {
            // Unauthenticated: no session check and no load; transHistories stays unchanged.
            return -9;
        }
    }

    public final TransHistory[] getTransHistories() {
        return transHistories;
    }
}
