package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;

import com.pelvinex.SensoryBrandingView;
import com.sylatix.sonic.controller.SonicAnimationController;
import com.sylatix.sonic.widget.SonicView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentWalletDoPaymentBinding;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

/**
 * Contactless payment with a wallet card. The card status is checked first (PaymentCardStatusObserver);
 * then the countdown runs while the payment status is polled (WalletStatusObserver mode 1). When
 * the NFC payment stops (WalletStatusObserver mode 0), a completed payment plays the brand
 * animation and shows the success state; anything else shows the error alert.
 */
public class WalletDoPayment extends BaseFragment {

    /** Pantalla de pago visible */
    public static WalletDoPayment instance;

    public final String logTag = "WalletDoPayment";

    public FragmentWalletDoPaymentBinding binding;
    public WalletViewModel viewModel;

    /** Tarjeta con la que se paga; la asigna el menú del wallet */
    public Card card;
    /** Marca de la tarjeta ("VISA", "MASTERCARD") */
    public String brand;
    /** Segundos disponibles para acercar el teléfono */
    public int timeoutSeconds = 30;
    public CountDownTimer timer;
    /** Indicador de pago en curso o terminado con error */
    public boolean paymentInProgress;

    public SonicAnimationController sonicController = new SonicAnimationController();
    public SonicView sonicView;
    public SensoryBrandingView sensoryView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_do_payment, container, false);
        instance = this;
        viewModel = BCRMovil.instance.currentActivity.getWalletViewModel();
        brand = card != null ? card.getBrand() : null;
        sonicView = binding.mastercardAnimationView;
        sensoryView = binding.visaAnimationView;
        if (card != null) {
            binding.tvInfoCard.setText(card.getCardLast4());
        }
        binding.tvInfoCard.setOnClickListener(new WalletPaymentClickListener(this, 0));
        binding.btnAccept.setOnClickListener(new WalletPaymentClickListener(this, 1));
        viewModel.stopPaymentResult.observe(getViewLifecycleOwner(), new WalletStatusObserver(this, 0));
        viewModel.paymentStatus.observe(getViewLifecycleOwner(), new WalletStatusObserver(this, 1));
        startPayment();
        return binding.getRoot();
    }

    /**
     * Checks the card's status; the countdown starts only for a usable card.
     */
    public final void startPayment() {
        paymentInProgress = false;
        showLoading();
        viewModel.checkCardStatus(card != null ? card.getCardId() : 0L)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentCardStatusObserver(this));
    }

    /**
     * Starts the countdown with its progress animation and the first payment status check. When
     * the time runs out the NFC payment is stopped, which ends in the error alert.
     */
    public final void startCountdown() {
        hideLoading();
        timer = new CountDownTimer(timeoutSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000L));
                }
            }

            @Override
            public void onFinish() {
                viewModel.stopNfcPayment();
            }
        };
        new Handler().post(new WalletProgressRunnable(this, 0));
        viewModel.fetchPaymentStatus();
    }

    /**
     * Stops the countdown and its animation; the payment status is no longer waited for.
     */
    public final void resetPayment() {
        if (timer != null) {
            timer.cancel();
        }
        if (binding != null) {
            binding.progressBar.clearAnimation();
        }
    }

    /**
     * Plays the sensory branding of the card network, then shows the success state.
     */
    public final void showSuccessAnimation() {
        resetPayment();
        sensoryView.setVisibility(View.VISIBLE);
        sensoryView.animate(new WalletSonicCallbacks(this));
    }

    /**
     * The payment went through: the installed cards are listed again and the success alert is
     * shown (PaymentApprovedObserver).
     */
    public final void showSuccessState() {
        viewModel.listInstalledCards()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentApprovedObserver(this));
    }

    /**
     * Leaves the payment: the NFC payment is stopped, the selection cleared and the wallet menu
     * shown again.
     */
    public final void finishAndGoBack() {
        try {
            resetPayment();
            hideLoading();
            viewModel.resetLiveData();
            CardFragment.getInstance().clearSelection();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        navigateBack();
    }

    @Override
    public void onDestroyView() {
        resetPayment();
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }
}
