package br.com.bravodex.vcs.core;

import android.content.Context;

import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.jobs.AcceptTaCJob;
import br.com.bravodex.vcs.jobs.BaseJob;
import br.com.bravodex.vcs.jobs.CardEmulationPaymentJob;
import br.com.bravodex.vcs.jobs.CardSyncJob;
import br.com.bravodex.vcs.jobs.ChangePasswordJob;
import br.com.bravodex.vcs.jobs.GetCardStatusJob;
import br.com.bravodex.vcs.jobs.InitializeJob2;
import br.com.bravodex.vcs.jobs.MCBPNative;
import br.com.bravodex.vcs.jobs.PinChangeRecoveryJob;
import br.com.bravodex.vcs.jobs.RemoveCardJob;
import br.com.bravodex.vcs.jobs.RequestTransHistJob;
import br.com.bravodex.vcs.jobs.SessionCleanupJob;
import br.com.bravodex.vcs.jobs.StartEnrollDeviceJobExecutor;
import br.com.bravodex.vcs.jobs.VCSJobEvents;
import br.com.bravodex.vcs.jobs.WalletStatusJob;
import br.com.bravodex.vcs.jobs.getContactEmail;
import br.com.bravodex.vcs.service.hce.CardEmulationInterface;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.CardStatus;
import br.com.bravodex.vcs.types.external.EventsReceiver;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.external.WalletStatus;

/**
 * Entry point of the wallet SDK. Each call runs the job that does its work; a job that returns a
 * code other than VCSErrors.SUCCESS ends the call with a VCSException carrying that code. Jobs
 * that take VCSJobEvents only start their background task here and report through the events.
 */
public final class VCS {

    private VCS() {
    }

    private static int run(BaseJob job) throws VCSException {
        int result = job.execute();
        if (result != VCSErrors.SUCCESS) {
            throw new VCSException(result, result);
        }
        return result;
    }

    public static void initialize(Context context, EventsReceiver eventsReceiver, String financialInstitutionCode)
            throws VCSException {
        run(new InitializeJob2(context, eventsReceiver, financialInstitutionCode));
    }

    /**
     * No installed card (CARD_NOT_INSTALLED) gives an empty array, not an exception.
     */
    public static Card[] listInstalledCards() throws VCSException {
        CardSyncJob job = new CardSyncJob();
        int result = job.execute();
        if (result != VCSErrors.SUCCESS && result != VCSErrors.CARD_NOT_INSTALLED) {
            throw new VCSException(result, result);
        }
        return job.getCards();
    }

    public static CardStatus getCardStatus(long cardId) throws VCSException {
        GetCardStatusJob job = new GetCardStatusJob(cardId);
        run(job);
        return job.getCardStatus();
    }

    public static WalletStatus getWalletStatus() throws VCSException {
        WalletStatusJob job = new WalletStatusJob();
        run(job);
        return job.getStatus();
    }

    /**
     * With no card emulation service the job reports CARD_EMULATOR_PAYMENT_FAILED and that status
     * is returned.
     */
    public static PaymentStatus getPaymentStatus() throws VCSException {
        CardEmulationPaymentJob job = new CardEmulationPaymentJob();
        job.execute();
        return job.getPaymentStatus();
    }

    /**
     * Drops the card selected for contactless payment, as the session cleanup does.
     */
    public static void stopNfcPayment() throws VCSException {
        CardEmulationInterface cardEmulation = CardEmulationService.getInterface();
        if (cardEmulation != null) {
            cardEmulation.setSelectedCard(null);
        }
    }

    public static boolean isUserAuthenticated() throws VCSException {
        return VCSContext.getInstance().isAuthenticated();
    }

    /**
     * Checks the password with the native layer, as the password check of the SDK's reencrypt does:
     * 0 means accepted, and card emulation starts as after a fingerprint check. False for a wrong one.
     */
    public static boolean authenticateUser(String password) throws VCSException {
        if (VCSNative.value(password, false) != 0) {
            return false;
        }
        VCSContext.getInstance().startCardEmulationService();
        return true;
    }

    public static void setUserPassword(String password) throws VCSException {
        run(new getContactEmail(password));
    }

    /**
     * Re-protects the stored data under the new password, then starts the job that reports the
     * change to the server through the events.
     */
    public static void changePassword(String password, VCSJobEvents events) throws VCSException {
        br.com.bravodex.vcs.VCSErrors.reencrypt(password);
        run(new ChangePasswordJob(events));
    }

    public static void logout() throws VCSException {
        run(new SessionCleanupJob());
    }

    public static void resetUserPassword() throws VCSException {
        run(new PinChangeRecoveryJob(null));
    }

    public static void acceptTermsAndConditions(long cardId, VCSJobEvents events) throws VCSException {
        run(new AcceptTaCJob(cardId, events));
    }

    public static void startEnrollDevice(VCSJobEvents events) throws VCSException {
        run(new StartEnrollDeviceJobExecutor(events));
    }

    /**
     * Finishes the enrollment that startEnrollDevice left waiting for the user's authentication
     * (detail -18): once the password is set, the same enrollment runs again and ends with detail 0.
     */
    public static void completeEnrollDevice(VCSJobEvents events) throws VCSException {
        run(new StartEnrollDeviceJobExecutor(events));
    }

    public static void enrollCard(String cardReference, VCSJobEvents events) throws VCSException {
        run(new MCBPNative(cardReference, events));
    }

    public static void requestTransactionHistory(long cardId, VCSJobEvents events) throws VCSException {
        run(new RequestTransHistJob(cardId, events));
    }

    public static void removeCard(long cardId, VCSJobEvents events) throws VCSException {
        run(new RemoveCardJob(cardId, false, events));
    }
}
