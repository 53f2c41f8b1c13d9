/*
 * One observer type serves three LiveData streams for LoginFragment, and `action` picks the
 * branch: 0 takes a WalletStatus, 1 a ConfigurationEntity, and any other value a WalletActionEnum.
 * The status branch logs the wallet state, then shows a message or navigates to the PIN screen.
 * For registration or PIN definition, it sets the wallet view model's loadingState to ACTIVATE and
 * registers a second instance with action 2 on that same LiveData. That ACTIVATE value then drives
 * the default branch, which swaps the login screen for the wallet tutorial. The configuration
 * branch picks the wallpaper index, storing it in fragment.retryCount and BCRMovil.themeMode.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.databinding.FragmentWalletTutorialBinding;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletRequestPinFragment;

/**
 * Observes wallet-related state transitions for {@link LoginFragment}.
 * <p>
 * This observer handles secure wallet status, the background configuration,
 * and wallet action events, and updates the login UI accordingly.
 * </p>
 */
public final class LoginWalletObserver implements Observer
{
    /**
     * Must match the type the observed LiveData emits, because each branch casts `o` directly and
     * a mismatch throws ClassCastException.
     */
    public final int action;
    public final LoginFragment fragment;
    /**
     * Created once per status observer and then reused. Repeated status emissions therefore pass
     * the same observer and owner to observe, and LiveData ignores that duplicate registration.
     */
    private LoginWalletObserver activationObserver;

    public LoginWalletObserver (LoginFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles wallet-related state changes.
     * <p>
     * The concrete branch is selected by {@code action}.
     * </p>
     *
     * @param o emitted wallet event/model
     */
    @Override
    public final void onChanged (Object o)
    {
        switch (action)
        {
            case 0 ->
            {
                WalletStatus status = (WalletStatus) o;
                LoginFragment f = fragment;
                // A null status is skipped entirely, with no log and no state record.
                if (status != null)
                {
                    Log.i("VCSHelper", "################################################");
                    Log.i("VCSHelper", "observe getStatus: " + status.toString());
                    Log.i("VCSHelper", "################################################");

                    // Every non-null status, error statuses included, records a state with
                    // compatibility set before the status is examined.
                    final BitacoraWalletState bitacoraWalletState = new BitacoraWalletState();
                    bitacoraWalletState.compatibility = true;
                    WalletRepository.getInstance().logWalletState(bitacoraWalletState);

                    switch (status)
                    {
                        case  WALLET_NOT_INITIALIZED, WALLET_REINSTALL_REQUIRED -> f.showWalletMessage(R.string.wallet_reinstall_not_initialized_description);

                        case  WALLET_UPDATE_REQUIRED -> f.showWalletMessage(R.string.wallet_update_description);

                        case WALLET_VIOLATION -> f.showWalletMessage(R.string.wallet_violation_description);

                        // Inside this block, `fragment` is a local PIN fragment that shadows the
                        // field. The login screen is marked hidden and inactive before navigating.
                        case WALLET_READY ->
                        {
                            WalletRequestPinFragment fragment = new WalletRequestPinFragment();
                            f.loginVisible = false;
                            f.setLoginActive(false);
                            f.navigateTo(fragment);
                        }
                        case WALLET_DEVELOPER_ENABLED -> f.showWalletMessage(R.string.wallet_developer_enable_description);

                        case WALLET_REGISTRATION_REQUIRED, WALLET_PIN_DEFINITION_REQUIRED ->
                        {
                            // The value is set before observing. LiveData hands its latest value
                            // to a newly registered observer once the owner is at least started,
                            // so the activation observer receives ACTIVATE without a second
                            // emission. setValue must run on the main thread.
                            BCRMovil.instance
                                    .getLoaderManager().getWalletViewModel().loadingState.setValue(WalletActionEnum.ACTIVATE);

                            if (activationObserver == null)
                            {
                                // Here `fragment` is the LoginFragment field, because the
                                // PIN-fragment local is scoped to the previous block.
                                activationObserver = new LoginWalletObserver(fragment, 2);
                            }
                            BCRMovil.instance
                                    .getLoaderManager().getWalletViewModel().loadingState.observe(
                                fragment, activationObserver
                            );
                        }
                        // Any other status does nothing beyond the log and the state record.
                        default -> {}
                    }
                }
            }
            case 1 ->
            {
                ConfigurationEntity configurationEntity = (ConfigurationEntity) o;
                LoginFragment ctx = fragment;

                if (configurationEntity != null)
                {
                    try
                    {
                        // A non-negative themeMode is an index already chosen in this process.
                        // Reusing it keeps the same wallpaper for later emissions and new
                        // fragments.
                        if (BCRMovil.instance.themeMode >= 0)
                        {
                            ctx.retryCount = BCRMovil.instance.themeMode;
                        }
                        else
                        {
                            // For a random configuration, the drawn index is cached in themeMode,
                            // so later emissions take the branch above. A fixed position is used
                            // without caching.
                            if (configurationEntity.isRandom())
                            {
                                // nextInt(6) yields 0 to 5. For example, 3 selects the fourth
                                // entry of getBackgroundImageIds.
                                ctx.retryCount = new SecureRandom().nextInt(6);
                                BCRMovil.instance.themeMode = ctx.retryCount;
                            }
                            else
                            {
                                ctx.retryCount = configurationEntity.getPosition();
                            }
                        }
                        // A stored position outside the list, or a non-Integer entry, throws here.
                        // The catch below records it, the wallpaper stays as it was, and
                        // updateStatusIcon is skipped.
                        ctx.binding.imgWallpaper.setImageResource((Integer) LoginFragment.getBackgroundImageIds().get(ctx.retryCount));
                        ctx.updateStatusIcon(ctx.retryCount);
                    }
                    catch (Exception e)
                    {
                        ExceptionManager.recordException(e);
                    }
                }
                else
                {
                    // With no stored configuration, a random index is drawn, shown at once and
                    // cached. It is then saved as a new entity. Unlike the branch above, these
                    // steps are not wrapped in a try.
                    ctx.retryCount = new SecureRandom().nextInt(6);
                    BCRMovil.instance.themeMode = ctx.retryCount;

                    ctx.binding.imgWallpaper.setImageResource((Integer) LoginFragment.getBackgroundImageIds().get(ctx.retryCount));
                    ctx.updateStatusIcon(ctx.retryCount);

                    ConfigurationEntity configurationEntityTmp = new ConfigurationEntity(ctx.retryCount, true);
                    // The save runs on a new thread, and its result is delivered on the main
                    // thread to the fragment's ObserverImpl.
                    ctx.configViewModel.repository.saveConfiguration((configurationEntityTmp)).subscribeOn (Schedulers.newThread())
                            .observeOn (AndroidSchedulers.mainThread()).subscribe (ctx.new ObserverImpl());

                }
            }
            default ->
            {
                // This branch is reached by the activation observer created with action 2.
                WalletActionEnum actionEnum = (WalletActionEnum) o;
                LoginFragment f = fragment;

                if (actionEnum != null)
                {
                    // Every non-null action code is written to preferences under the wallet status
                    // key before the switch. apply commits the edit without waiting for the disk
                    // write.
                    final String stringValue = actionEnum.getCode();
                    f.preferencesEditor.putString(BCRMovil.instance.getString(R.string.preferences_wallet_status), stringValue);
                    f.preferencesEditor.apply();

                    switch (actionEnum)
                    {
                        // Only ACTIVATE changes the screen; it replaces the login form with the
                        // wallet tutorial.
                        case ACTIVATE ->
                        {
                            f.loginVisible = false;
                            f.setLoginActive(false);

                            // Without a binding, the view work is skipped, but the beep dismissal
                            // and fragment clearing below still run.
                            if (f.binding != null)
                            {
                                RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                // The parent is passed only so the root gets matching layout
                                // params. With attach set to false, the view is added to
                                // frameContent by hand below.
                                f.tutorialBinding = DataBindingUtil.inflate (
                                        LayoutInflater.from (BCRMovil.instance),
                                        R.layout.fragment_wallet_tutorial,
                                        (ViewGroup) f.binding.frameContent.getParent(), false
                                );

                                f.tutorialBinding.tutorialTitle.setVisibility(View.VISIBLE);
                                f.tutorialBinding.subtitleText.setText(BCRMovil.instance.getString(R.string.wallet_subtitle_without_login));

                                f.tutorialBinding.tutorialSteps.setVisibility(View.VISIBLE);
                                f.tutorialBinding.tutorialNote.setVisibility(View.VISIBLE);

                                f.binding.tutorialHeader.setVisibility(View.VISIBLE);
                                f.binding.tutorialLayout.setVisibility(View.VISIBLE);
                                f.binding.tutorialLayout.setLayoutParams (llParams);
                                // Old content is removed first, so a repeated ACTIVATE emission
                                // does not stack a second tutorial view.
                                f.binding.frameContent.removeAllViews();
                                f.binding.frameContent.addView (f.tutorialBinding.getRoot());
                                // The login button is reused as an accept button, with the
                                // fragment itself as its click listener.
                                f.binding.textviewButtonLogin.setText (BCRMovil.instance.getString (R.string.alert_button_accept));
                                f.binding.linearlayoutContent.setVisibility(View.GONE);
                                f.binding.imgWallpaper.setVisibility (View.GONE);
                                f.binding.frameContent.setVisibility(View.VISIBLE);
                                f.binding.textviewButtonLogin.setVisibility (View.VISIBLE);
                                f.binding.getRoot().setBackground (BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_background_day));
                                f.binding.textviewButtonLogin.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login));
                                f.binding.textviewButtonLogin.setOnClickListener(f);

                                f.delayedDone = true;

                                f.binding.greetingText.setVisibility(View.GONE);
                                f.binding.securityTipsLayout.setVisibility(View.GONE);
                                f.binding.rememberUser.setVisibility(View.GONE);
                                f.binding.textViewRecoveryData.setVisibility(View.GONE);
                                f.binding.biometry.setVisibility(View.GONE);
                                f.binding.llBioOptions.setVisibility(View.GONE);
                                f.binding.tutorialFooter.setVisibility(View.VISIBLE);

                                // For biometric status 12 or 1, the proceed-with-biometry button
                                // is hidden. Any other code leaves its visibility unchanged.
                                int code = LoginFragment.biometryManager.getBiometricStatus();
                                if (code == 12 || code == 1)
                                {
                                    f.binding.btnProcedBio.setVisibility(View.GONE);
                                }

                                // The banner and its divider are hidden together, and only when
                                // the banner is currently showing.
                                if (f.binding.registrationBanner.getVisibility() == View.VISIBLE)
                                {
                                    f.binding.registrationBanner.setVisibility (View.GONE);
                                    f.binding.registrationBannerDivider.setVisibility (View.GONE);
                                }

                                synchronized (f.tutorialBinding)
                                {
                                }

                                // The toolbar gets a back icon on the left, the logo in the middle
                                // and a help icon on the right, each reporting to the fragment.
                                ArrayList<ToolbarOptionModel> options = new ArrayList<>();
                                options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back, R.color.white, f));
                                options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.logo_header, R.color.white, f));
                                options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_questionmark, R.color.white, f));
                                f.setToolbarOptions(options);

                                // The lobby activity's beep is dismissed first, and then the
                                // fragment's own.
                                LobbyActivity lobbyActivity = LobbyActivity.getInstance();
                                lobbyActivity.dismissBeep();
                            }

                            f.dismissBeep();
                            // Runs for every ACTIVATE, whether or not the binding existed.
                            BaseFragmentActivity.clearAllFragments();
                        }
                        // Other actions are only persisted to preferences.
                        default -> {}
                    }
                }
            }
        }
    }
}
