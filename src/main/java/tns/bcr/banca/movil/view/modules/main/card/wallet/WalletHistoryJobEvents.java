package tns.bcr.banca.movil.view.modules.main.card.wallet;

import br.com.bravodex.vcs.jobs.VCSJobEventResult;
import br.com.bravodex.vcs.jobs.VCSJobEvents;
import br.com.bravodex.vcs.types.external.TransHistory;

/**
 * Receives the end of the SDK's history request for a {@link WalletMovementFragment} and hands
 * the movements to its LiveData; WalletCardDataObserver (kind 1) reaches the fragment through it.
 */
final class WalletHistoryJobEvents extends VCSJobEvents {
    public final WalletMovementFragment fragment;

    public WalletHistoryJobEvents(WalletMovementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPostExecute(VCSJobEventResult result) {
        // A failed request, or one that brings no movements, leaves the list empty.
        Object history = result.getResultObject();
        fragment.movementsLiveData.postValue(history instanceof TransHistory[] ? (TransHistory[]) history : new TransHistory[0]);
    }
}
