package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCS;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.TransHistory;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.databinding.FragmentWalletMovementBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Movimientos de la tarjeta seleccionada en la Wallet.
 * Pide el historial al SDK y lo muestra en una lista, o el mensaje de lista vacía.
 */
public class WalletMovementFragment extends BaseFragment {
    public FragmentWalletMovementBinding binding;
    public long selectedCardId;
    // The history of the card; WalletCardDataObserver (kind 1) shows it once it arrives.
    public final MutableLiveData<TransHistory[]> movementsLiveData = new MutableLiveData<>();

    public WalletMovementFragment() {
    }

    public WalletMovementFragment(Long cardId) {
        this.selectedCardId = cardId;
    }

    /**
     * The wallet screen that opened the movements of the card: it keeps the card selected and
     * its loader is the one shown while the history loads.
     */
    public static MenuWalletFragment hostOf(long cardId) {
        MenuWalletFragment host = MenuWalletFragment.getInstance();
        host.selectedCardId = cardId;
        return host;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_wallet_movement,
                    container, false);
            setupObservers();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshToolbar();
    }

    /**
     * Observa el historial y lo pide al SDK para la tarjeta seleccionada.
     */
    @Override
    public final void setupObservers() {
        movementsLiveData.observe(this, new WalletCardDataObserver(new WalletHistoryJobEvents(this), 1));
        binding.refreshViewMovements.setOnRefreshListener(new WalletMovementRefreshListener(this));
        loadData();
    }

    /**
     * Pide el historial de movimientos de la tarjeta; el resultado llega a movementsLiveData.
     */
    @Override
    public final void loadData() {
        try {
            VCS.requestTransactionHistory(selectedCardId, new WalletHistoryJobEvents(this));
        } catch (VCSException e) {
            ExceptionManager.recordException(e);
            // No history can come: the observer hides the loader and shows the empty message.
            movementsLiveData.setValue(new TransHistory[0]);
        }
    }

    @Override
    public final void refreshToolbar() {
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View view) {
        try {
            if (view.getId() == R.id.toolbarLeftOption && !OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                goBack();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
        }
    }
}
