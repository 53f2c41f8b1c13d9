/*
 * Shows a card's full number, expiration and CVV/CVC for a fixed 90-second window. The values are
 * read from piiData already held by SensitiveDataViewModel, and the window is kept under
 * FLAG_SECURE while the screen is visible. onCreateView sets the secure flags, inflates the layout
 * and calls setupViews, which starts a one-second CountDownTimer and a linear progress animation
 * and then fills the card view. When the timer finishes, handleTimeout opens a warning dialog, and
 * onResume uses the timerExpired and alertShown flags to open it later if the timer was stopped
 * without it. Taps go through onClick under the shared OnTouchView guard, and onDestroyView
 * cancels the timer and clears FLAG_SECURE after a delay unless the secure state was turned on
 * again.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentSensitiveDataBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.viewmodel.main.card.SensitiveDataViewModel;

/**
 * The HelperCallback methods are empty; the screen only shows data the view model already holds.
 */
public class SensitiveDataFragment extends BaseFragment implements HelperCallback<Object> {
    /**
     * Shared reference: getInstance creates one lazily, and onCreateView replaces it with the
     * fragment actually being shown.
     */
    public static SensitiveDataFragment instance;
    public FragmentSensitiveDataBinding binding;
    public SensitiveDataViewModel viewModel;
    public ServiceCardModel card;
    public CountDownTimer timer;
    /**
     * Length of the display window in seconds. It sets the timer length, the text countdown, the
     * progress scale and the animation duration.
     */
    public final long timeoutSeconds = 90;
    /**
     * Set by handleTimeout both on a real timeout and when a tap stops the timer.
     */
    public boolean timerExpired = false;
    /**
     * Becomes true only when the timeout warning is requested; onResume reads it with timerExpired
     * to show a warning that was skipped.
     */
    public boolean alertShown = false;

    public SensitiveDataFragment(){
        super();
    }

    public static SensitiveDataFragment getInstance() {
        if (instance == null)
            instance = new SensitiveDataFragment();
        return instance;
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // The back option uses a translucent colour, unlike the middle and right options.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left, R.color.white_opacity2, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.logo_bcr_fondo_blanco, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_dot_menu, R.color.white, this));
        setToolbarOptions(options);

        binding.headerToolbarLong.toolbarTitle.setText(R.string.sensitive_data_title);
    }

    @Override
    public final void setupViews() {
        setupToolbar();
        setMenuVisible(false);

        binding.acceptButton.setOnClickListener(this);

        binding.cardviewContentCredit.customCreditCard.digitalIndicator.setVisibility(View.VISIBLE);

        // Falls back to the activity-scoped view model. The piiData read below comes from it, so
        // it must be filled before this view is built.
        if (viewModel == null)
            viewModel = (SensitiveDataViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, SensitiveDataViewModel.class);

        timer = new CountDownTimer(timeoutSeconds *  1000, 1000) {
            private boolean firstTick = true;

            private final SensitiveDataFragment fragment = SensitiveDataFragment.this;

            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick fires at once with slightly under 90 000 ms left, which integer
                // division would show as 89, so the full timeout is printed instead.
                if (firstTick) {
                    fragment.binding.timerText.setText(String.valueOf(fragment.timeoutSeconds));
                    firstTick = false;
                } else {
                    long seconds = millisUntilFinished / 1000;
                    fragment.binding.timerText.setText(String.valueOf(seconds));
                }
                // Uses the singular word only when the whole seconds left are 1 or 0: for example,
                // 1 999 ms gives 1.
                fragment.binding.secondsText.setText(millisUntilFinished / 1000 > 1 ? "segundos":"segundo");

                // Elapsed time on the animator's 0 to 10 000 scale: 90 000 ms remaining gives 0, and
                // 45 000 ms gives 5 000.
                int progress = (int) ((fragment.timeoutSeconds * 1000 - millisUntilFinished) * 10 / fragment.timeoutSeconds);
                fragment.binding.progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // When the timer runs out naturally, the warning dialog is opened.
                fragment.handleTimeout(true);
            }
        }.start();

        // A maximum of 10 000 allows steps finer than whole seconds. The animator sweeps from 0 to
        // 10 000 linearly over the same 90 seconds as the timer.
        binding.progressBar.setMax(10000);
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 10000);
        animation.setDuration(timeoutSeconds * 1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();

        binding.cardviewContentCredit.customCreditCard.ibanText.setText(card.getIBANProductNumber());
        binding.cardviewContentCredit.customCreditCard.embossedNameText.setText(card.getEmbossedName());
        // Groups the digits in fours by adding a space before every index divisible by 4 except 0,
        // so 1234567812345678 becomes 1234 5678 1234 5678. A null PAN is shown as empty text.
        String piiPAN = viewModel.piiData.getPAN();
        if (piiPAN == null){
            piiPAN = "";
        }
        else{
            StringBuilder formattedCardNumber = new StringBuilder();
            for (int i = 0; i < piiPAN.length(); i++) {
                if (i > 0 && i % 4 == 0) {
                    formattedCardNumber.append(" ");
                }
                formattedCardNumber.append(piiPAN.charAt(i));
            }
            piiPAN = formattedCardNumber.toString();
        }
        binding.cardviewContentCredit.customCreditCard.cardNumberText.setText(piiPAN);

        // Physical cards, meaning the current or original flag is set on the consult screen, show
        // the embossing description in upper case; all others show the virtual type string.
        if (CardConsultFragment.getConsultInstance().cardPhysical || CardConsultFragment.getConsultInstance().cardPhysicalOrig) {
            binding.cardviewContentCredit.customCreditCard.cardTypeText.setText(card.getEmbossing().getDescription().toUpperCase());
        } else {
            binding.cardviewContentCredit.customCreditCard.cardTypeText.setText(BCRMovil.instance.getString(R.string.card_virtual_type));
        }
        binding.cardviewContentCredit.customCreditCard.cardRelationText.setText(card.getCustomerCardRelation().getDescription().toUpperCase());
        // The expiration is shown as month/year exactly as stored, with no zero padding added.
        String date = viewModel.piiData.getExpirationDate().getMonth() + "/" + viewModel.piiData.getExpirationDate().getYear();
        binding.cardviewContentCredit.customCreditCard.expirationDateText.setText(date);
        binding.cardviewContentCredit.customCreditCard.cvvText.setText(viewModel.piiData.getCVV());
        if (card.getEmbossing().getCode().equalsIgnoreCase("D")) {
            binding.cardviewContentCredit.customCreditCard.digitalIndicator.setVisibility(View.VISIBLE);
        }

        // The franchise description is compared ignoring case; any other franchise gets the other
        // logo and the CVC label.
        if (card.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            binding.cardviewContentCredit.customCreditCard.franchiseLogo.setBackgroundResource(R.drawable.visa_icon_card);
            binding.cardviewContentCredit.customCreditCard.cvvLabel.setText(R.string.sensitive_data_message_cvv);
        } else {
            binding.cardviewContentCredit.customCreditCard.franchiseLogo.setBackgroundResource(R.drawable.mastercard_icon_card);
            binding.cardviewContentCredit.customCreditCard.cvvLabel.setText(R.string.sensitive_data_message_cvc);
        }

        View divider = binding.cardviewContentCredit.customCreditCard.divider;
        ViewGroup.MarginLayoutParams dividerLayoutParams = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
        // Converts 52 dp to pixels using the display density: at a density of 3.0 this gives 156
        // px.
        dividerLayoutParams.setMarginEnd((int) (52 * getResources().getDisplayMetrics().density));
        divider.setLayoutParams(dividerLayoutParams);

        FragmentSensitiveDataBinding aBinding = binding;
        // Restricted cards get a neutral card tint and switch all texts to the restricted grey;
        // otherwise texts use black or the blue text colour.
        boolean selRestricted = card.isRestricted();

        int blackColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.base_black);
        int textColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrBlue);
        int backgroundRestrictedColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.grayCardRestricted);
        ColorStateList tintColorNeutral = ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.customMessageDay));
        if(selRestricted){
            aBinding.cardviewContentCredit.customCreditCard.cardBackground.setBackgroundTintList(tintColorNeutral);
        }
        aBinding.cardviewContentCredit.customCreditCard.cardTypeText.setTextColor(selRestricted ? backgroundRestrictedColor : blackColor);
        aBinding.cardviewContentCredit.customCreditCard.cardRelationText.setTextColor(selRestricted ? backgroundRestrictedColor : blackColor);
        aBinding.cardviewContentCredit.customCreditCard.cardNumberText.setTextColor(selRestricted ? backgroundRestrictedColor : textColor);
        aBinding.cardviewContentCredit.customCreditCard.embossedNameText.setTextColor(selRestricted ? backgroundRestrictedColor : blackColor);
        aBinding.cardviewContentCredit.customCreditCard.ibanText.setTextColor(selRestricted ? backgroundRestrictedColor : blackColor);
        aBinding.cardviewContentCredit.customCreditCard.expirationLabel.setTextColor(selRestricted ? backgroundRestrictedColor : textColor);
        aBinding.cardviewContentCredit.customCreditCard.expirationDateText.setTextColor(selRestricted ? backgroundRestrictedColor : textColor);
        aBinding.cardviewContentCredit.customCreditCard.cvvLabel.setTextColor(selRestricted ? backgroundRestrictedColor : textColor);
        aBinding.cardviewContentCredit.customCreditCard.cvvText.setTextColor(selRestricted ? backgroundRestrictedColor : textColor);
    }

    /**
     * Stops the countdown and marks it expired. Passing true also marks the alert as shown and
     * opens the warning dialog, whose dismiss action carries code 0.
     */
    public final void handleTimeout(boolean timedOut) {
        timer.cancel();
        timerExpired = true;
        timer.cancel();
        binding.progressBar.setProgress(100);

        if (timedOut) {
            alertShown = true;
            BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.WARNING, getString(R.string.sensitive_data_message), new VirtualMovementsDismissAction(0, this));

        }
    }

    /**
     * Opens a confirmation alert over the activity's background_alert view, with
     * VirtualClickAction code 0 on the logout button and code 1 on cancel.
     */
    public final void showLogoutDialog() {
        hideKeyboard();
        View background = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.alert_textview_confirmation),
                        getString(R.string.alert_textview_logout_message),
                        background,
                        BCRMovil.instance.currentActivity,
                        getString(R.string.alert_button_logout),
                        new VirtualClickAction(0, this),
                        getString(R.string.alert_button_cancel),
                        new VirtualClickAction(1, this));
    }

    @Override
    public void onClick(View view) {
        try {
            // The shared tap guard blocks re-entry while a click is being handled; the finally
            // block clears it again, even after an exception.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    // Home: marks the consult screen for a fresh first load as a physical card
                    // view, stops the timer without the warning, turns off the secure state and
                    // goes home.
                    case R.id.toolbarMidOption:
                        CardBaseFragment.cardPhysical = true;
                        CardConsultFragment.getConsultInstance().firstLoad = true;
                        handleTimeout(false);
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        goHome();
                        break;
                    // Accept: handleTimeout(false) leaves alertShown false, then this screen is
                    // popped and the card consult screen is reopened.
                    case R.id.button_accept:
                        handleTimeout(false);
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                        openFragment(CardConsultFragment.getConsultInstance());
                        break;
                    // The secure state is turned off before the logout dialog appears, whether the
                    // user then confirms or cancels.
                    case R.id.toolbarRightOption:
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        showLogoutDialog();
                        break;
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(ActionEnum action, Object data) {

    }

    @Override
    public void onError(ActionEnum action) {

    }

    @Override
    public void onSuccess(ActionEnum action, Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The secure state and FLAG_SECURE are set before inflation, so the flag is already in
        // place when the card data is written into the views.
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensitive_data, container, false);
            // Takes over the shared instance and registers as the current fragment before
            // setupViews runs.
            instance = this;
            BCRMovil.instance.currentFragment = this;
            setupViews();
            hideLoader();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first so its callbacks stop touching the binding once the view is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
        Handler handler = new Handler(Looper.getMainLooper());
        // FLAG_SECURE is cleared 450 ms later, and only if the secure state is off both now and
        // when the runnable runs, so a sensitive screen opened in between keeps the flag.
        if (!MainActivity.getInstance().isSecureFlagEnabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!MainActivity.getInstance().isSecureFlagEnabled()) {
                        MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }, 450);
        }
    }

    @Override
    public void onDismiss() {
        // Leaves the tap guard set after dismissing, so clicks stay blocked until something clears
        // it.
        BaseFragmentActivity.dismissLoader();
        OnTouchView.setTouched(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is hidden again on every resume, since other screens may have shown it.
        setMenuVisible(false);
        // If the timer stopped before the warning was shown, show it now
        if (timerExpired && !alertShown) {
            handleTimeout(true);
        }
    }
}
