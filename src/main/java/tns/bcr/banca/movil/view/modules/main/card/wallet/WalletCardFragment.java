/*
 * Displays a tappable origin-card label in the wallet flow. When it is tapped while the wallet
 * action is REGISTERED, InstalledCardsObserver is subscribed to WalletFragment's wallet
 * Completable. onCreateView inflates the binding and then calls setupObservers, which hides
 * navigation and the content layout and observes the selected-card LiveData of WalletFragment's
 * instance through WalletCardDataObserver. The loading indicator is hidden once view creation
 * ends, even after an error.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.databinding.FragmentCardWalletBinding;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Fragment para desplegar la tarjeta de origen de la Wallet.
 * Extiende {@link WalletFragment}.
 */
public class WalletCardFragment extends WalletFragment {

    public FragmentCardWalletBinding binding;

    @Override
    public final void setupObservers() {
        setNavigationVisible(false);
        binding.labelOriginCard.setVisibility(View.VISIBLE);
        // Label clicks come back to onClick, which also accepts the content_card and
        // linear_card_content ids.
        binding.labelOriginCard.setOnClickListener(this);
        binding.contentLayout.setVisibility(View.GONE);
        // Observador de cambio de tarjeta seleccionada
        WalletFragment.getInstance().getSelectedCardLiveData().observe(this, new WalletCardDataObserver(this, 2));
    }

    @Override
    public final void refreshToolbar() {
        // Sin opciones en el toolbar para este fragment.
    }

    /**
     * Click listener para layout de {@link WalletCardFragment}
     */
    @Override
    public final void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                int viewID = view.getId();
                if (viewID == R.id.content_card ||
                        viewID == R.id.label_origin_card ||
                        viewID == R.id.linear_card_content) {
                    if (getWalletActionLiveData() != null) {
                        // Only the REGISTERED action starts the load. The work runs on a new
                        // thread, and results reach InstalledCardsObserver on the main thread.
                        if (getWalletActionLiveData().getValue().equals(WalletActionEnum.REGISTERED)) {
                            WalletFragment.getInstance()
                                    .getWalletCompletable()
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new InstalledCardsObserver());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception is recorded and the touched flag released, so later taps are accepted.
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_card_wallet,
                    container, false);
            // setupObservers runs only after inflation because it reads binding.
            setupObservers();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
        return binding.getRoot();
    }
}
