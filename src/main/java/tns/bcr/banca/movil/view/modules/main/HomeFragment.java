/*
 * Builds the home screen: the toolbar with profile picture and theme, an optional banner message,
 * the user's account cards, and a paged carousel of menu options. refreshHome fills all of this
 * from the global BCRMovil.instance user, while loadAccountsData and delayed HomeFetchTask posts
 * refresh the account data. A tapped option is routed through handleMenuOption, which starts a
 * request with this fragment as the HelperCallback. The two onSuccess/onError callbacks then open
 * the next screen or show an alert, depending on the action. A shared OnTouchView lock blocks
 * repeated taps, and the dataLoaded/pendingRefresh flags decide when the loader may be hidden.
 */
package tns.bcr.banca.movil.view.modules.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CardRepositoryFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.ExchangeRateRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRequestObserver;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetAccountsResponse;
import tns.bcr.banca.movil.data.response.HubConnectivityDataResponse;
import tns.bcr.banca.movil.data.response.HubConnectivityResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetInitDataResponse;
import tns.bcr.banca.movil.data.response.OpenAccountValidateResponse;
import tns.bcr.banca.movil.data.response.ProfileResponse;
import tns.bcr.banca.movil.data.response.UserCertificatesResponse;
import tns.bcr.banca.movil.data.response.UserLoansDataResponse;
import tns.bcr.banca.movil.databinding.FragmentHomeBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.ItemsHomeModel;
import tns.bcr.banca.movil.model.OpenAccountEnabledModel;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AccessFunctionEnum;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.ItemHomeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ProfileActionEnum;
import tns.bcr.banca.movil.util.AccessFunctionUtil;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.ImageUtils;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.adapter.CardPagerAdapter;
import tns.bcr.banca.movil.view.adapter.HomePagerAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountDashboardFragment;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.account.MainAccountFragment;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingListFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.cdp.CDPsInformativeFragment;
import tns.bcr.banca.movil.view.modules.main.cdp.ClientCDPsFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoPaymentFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationValidationFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubMenuFragment;
import tns.bcr.banca.movil.view.modules.main.judicial.JudicialFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoanInformativeFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoansFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.CurrencyExchangeFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.view.util.ShadowTransformer;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ProfileViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

public class HomeFragment extends BaseFragment implements HelperCallback<Object>{

    public FragmentHomeBinding binding;
    /**
     * Set from the "START" argument; while true, loadAccountsData does not post its delayed
     * account fetch. It is cleared once cached accounts are shown.
     */
    public boolean startFromArguments = false;
    /**
     * When true, the next refreshHome hides the main layout, opens the configuration screen and
     * resets this flag, so the skip applies to one refresh only.
     */
    public boolean skipReload = false;
    /**
     * Set by onPause; it lets the next dismissLoading call hide the loader even while dataLoaded
     * is false, and that call clears it.
     */
    public boolean pendingRefresh = false;
    /**
     * False while an account fetch is pending, which makes dismissLoading a no-op; set true when
     * accounts are shown or the fetch fails.
     */
    public boolean dataLoaded = false;
    /**
     * Only cleared on the first onResume; nothing in this class reads it back.
     */
    public boolean firstResume = true;
    public CardPagerAdapter cardAdapter;
    /**
     * The option whose tap started an account refresh; the accounts-verify success path dispatches
     * on it and then resets it to OPTION_TRANSFERS.
     */
    public HomeMenuEnum selectedOption = HomeMenuEnum.OPTION_TRANSFERS;
    public HomeViewModel homeViewModel;
    public ProfileViewModel profileViewModel;
    public DonationViewModel donationViewModel;
    public MarchamoViewModel marchamoViewModel;
    public LoansViewModel loansViewModel;
    public HubMenuViewModel hubMenuViewModel;
    public AccountViewModel accountViewModel;
    /**
     * Restricted-account list from the last account response; it is forwarded to the account
     * dashboard with the active accounts.
     */
    public ArrayList restrictedAccounts;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The binding is created first because refreshHome and every later view access go
            // through it.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

            // Registered before refreshHome because showPager and the payment options look up
            // BCRMovil.instance.currentFragment to find this screen.
            BCRMovil.instance.currentFragment = HomeFragment.this;

            binding.firstImage.setOnClickListener(new ActionClickListener(4, HomeFragment.this));
            refreshHome();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // The override below only hides the loader when dataLoaded or pendingRefresh is set,
            // so a failure here may leave it showing.
            dismissLoading();
        } finally {
            // Runs even when the setup above threw. A no-argument Handler posts to the current
            // (main) looper, so a zero delay still defers the task until after onCreateView has
            // returned the root view.
            new Handler().postDelayed(new HomeFetchTask(this, 0), 0);
        }
        return binding.getRoot();
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void refreshHome() {
        // showLoader holds the night-mode result for the current user; every colour and drawable
        // choice below reads this one flag.
        BCRMovil.instance.showLoader = BCRMovil.instance.currentActivity.isNightMode(BCRMovil.instance.user);
        BCRMovil.instance.sessionActive = true;

        // In this branch the user is not checked and the view models are not created, yet the
        // carousel below is still built.
        if (skipReload) {
            binding.mainLayout.setVisibility(View.INVISIBLE);
            openConfiguration(null);
            skipReload = false;
        } else {
            // Calls the base method directly so the loader is hidden regardless of the
            // dataLoaded/pendingRefresh gate in this class's override.
            super.dismissLoading();

            if (BCRMovil.instance.user != null) {

                // Providers scoped to this fragment return the same view model instances each time
                // refreshHome runs for this fragment.
                homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
                profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
                donationViewModel = new ViewModelProvider(this).get(DonationViewModel.class);

                // Created once from the current activity and reused by the hub menu and the
                // payment options.
                if (hubMenuViewModel == null)
                    hubMenuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);

                Bundle extras = getArguments();
                // The arguments are read once and then cleared, so a later refreshHome on the same
                // fragment neither re-reads START nor shows the biometry success alert again.
                if (extras != null && !extras.isEmpty()) {
                    startFromArguments = extras.getBoolean("START", false);
                    if (extras.getBoolean("REGISTER_FACIAL_BIOMETRY", false))
                        showAlert(
                                AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.vu_success_title), BCRMovil.instance.getString(R.string.vu_success_register),
                                new HomeDismissAction(this, 5));

                    extras.clear();
                }

                // Night mode gives a dark background with white title text; day mode gives white
                // with dark-blue text.
                int mainBackgroundColor = ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.colorPrimaryNight : R.color.white);
                int toolbarTile = ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark);

                binding.contentHomeToolbar.toolbarLayout.setBackgroundColor(mainBackgroundColor);
                binding.contentHomeToolbar.configurationIcon.setImageResource(BCRMovil.instance.showLoader ? R.drawable.icon_toolbar_settings_night : R.drawable.icon_toolbar_settings);
                binding.contentHomeToolbar.logoutIcon.setImageResource(BCRMovil.instance.showLoader ? R.drawable.ic_logout : R.drawable.logout);
                binding.contentHomeToolbar.userNameText.setTextColor(toolbarTile);
                binding.contentHomeToolbar.userNameText.setText(BCRMovil.instance.user.getName());
                // A placeholder icon is set first and stays in place until a decoded picture
                // replaces it, either here or in the async callback.
                binding.contentHomeToolbar.profileImage.setImageResource(R.drawable.ic_profile);

                //Sets the profile user picture
                String profilePicture = BCRMovil.instance.user.getProfilePicture();

                // brandName is set to an empty string when isNotified is set; otherwise it takes
                // the stored picture, or the default image string when there is none.
                if (BCRMovil.instance.isNotified) {
                    BCRMovil.instance.brandName = "";
                } else {
                    if (profilePicture != null) {
                        BCRMovil.instance.brandName = profilePicture;
                    } else {
                        BCRMovil.instance.brandName = getString(R.string.default_profile_image);
                    }
                    BCRMovil.instance.isNotified = false;
                }

                // A literal "NULL" string (any case) counts as no picture, just like null or
                // empty, and triggers a server fetch.
                if (profilePicture != null && !profilePicture.isEmpty() && !profilePicture.equalsIgnoreCase("NULL")) {
                    Bitmap bm = ImageUtils.decodeBase64Image(profilePicture);
                    binding.contentHomeToolbar.profileImage.setImageBitmap(ImageUtils.toCircularBitmap(bm));
                } else {
                    String profileActionCode = ProfileActionEnum.GET.getCode();
                    HelperRepository.getInstance();
                    // The profile is fetched off the main thread; the result is delivered on the
                    // main thread, so the binding can be changed inside onSuccess.
                    HelperRepository.getIpAddress().flatMap(new CardRepositoryFunction(profileActionCode))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Object result) {
                            ProfileResponse profileResponse = (ProfileResponse) result;
                            try {
                                // A response that is unsuccessful or lacks profile data is passed
                                // to the session check instead of touching the picture.
                                if (profileResponse != null && profileResponse.isSuccessful() && profileResponse.getProfileData() != null) {

                                    String imageBase64 = profileResponse.getProfileData().getImage();
                                    if (imageBase64 != null) {
                                        // The fetched image is stored on the user, so the next
                                        // refreshHome decodes it locally instead of calling the
                                        // server again.
                                        UserModel user = BCRMovil.instance.user;
                                        if (user != null) {
                                            user.setProfilePicture(imageBase64);
                                            BCRMovil.instance.brandName = imageBase64;

                                            Bitmap bm = ImageUtils.decodeBase64Image(imageBase64);
                                            binding.contentHomeToolbar.profileImage.setImageBitmap(ImageUtils.toCircularBitmap(bm));
                                        }
                                    }
                                } else {
                                    HelperRepository.validateSessionResponse(profileResponse);
                                }
                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }

                UserModel user = BCRMovil.instance.user;

                // The banner is shown a limited number of times per message. Its last seen id and
                // view count are stored per user, under keys made of a prefix followed by the user
                // name.
                if (user.getCustomHomeModel() != null) {

                    int view = SharePreferencesUtils.getLocalInt(new StringBuilder("CUSTOM_MESSAGE_COUNT").append(user.getUser()).toString());
                    int id = SharePreferencesUtils.getLocalInt(new StringBuilder("CUSTOM_MESSAGE_ID").append(user.getUser()).toString());

                    // The count is compared only while BCRMovil.enabled is set. Example: a limit
                    // of 3 and a stored count of 2 give flag true, so the banner shows and the
                    // saved count becomes 3. With a stored count of 3, flag is false and the
                    // banner is not shown.
                    if (BCRMovil.enabled) {
                        BCRMovil.flag = (view < user.getCustomHomeModel().getCount());
                    }

                    // Same message id as stored: the banner shows only while flag allows it, and
                    // the count rises only while enabled is still set. This method clears enabled
                    // after the first showing.
                    if (id == user.getCustomHomeModel().getId()) {
                        if (BCRMovil.flag) {
                            binding.customMessageLayout.setVisibility(View.VISIBLE);
                            binding.customMessageText.setText(user.getCustomHomeModel().getMessage());

                            updateNotificationIcon();
                            updateAccessButtons();

                            if (BCRMovil.enabled)
                                view++;

                            BCRMovil.enabled = false;
                        }
                    } else {

                        // A new message id always shows the banner and restarts its count at 1
                        // under the new id.
                        binding.customMessageLayout.setVisibility(View.VISIBLE);
                        binding.customMessageText.setText(user.getCustomHomeModel().getMessage());

                        updateNotificationIcon();
                        updateAccessButtons();

                        id = user.getCustomHomeModel().getId();
                        view = 1;
                        BCRMovil.enabled = false;
                        BCRMovil.flag = true;
                    }

                    // Both values are saved even when nothing changed, so the stored id always
                    // matches the current message.
                    SharePreferencesUtils.saveLocalInt(id, new StringBuilder("CUSTOM_MESSAGE_ID").append(user.getUser()).toString());
                    SharePreferencesUtils.saveLocalInt(view, new StringBuilder("CUSTOM_MESSAGE_COUNT").append(user.getUser()).toString());
                }

                // Runs after the banner setup. It may show cached cards at once and schedule a
                // fresh account fetch.
                loadAccountsData();

                // Every toolbar, banner and page-indicator tap goes to onClick, which dispatches
                // on the view id.
                binding.contentHomeToolbar.profileImage.setOnClickListener(this);
                binding.contentHomeToolbar.configurationIcon.setOnClickListener(this);
                binding.contentHomeToolbar.logoutIcon.setOnClickListener(this);
                binding.customMessageLayout.setOnClickListener(this);
                binding.tabIndicatorClickArea.setOnClickListener(this);

                // Releases the tap lock so that a lock left over from an earlier screen does not
                // block the home options.
                OnTouchView.setTouched(false);

                if (null != MainActivity.getInstance())
                    MainActivity.getInstance().forceShowShortCutIcon();
            } else {
                // Without a user there is nothing to show; returning here also skips the carousel,
                // which reads the user's options.
                logout();
                return;
            }

        }

        // Load Menu options carousel
        showLoading();
        ArrayList<OptionModel> itemsMenu = new ArrayList<>();
        // Each server option is matched by its action string, ignoring case; an action with no
        // match here is left out of the carousel. Only Teleton, Marchamo, Loans and CDP have
        // night-mode icons.
        for (ItemsHomeModel model : BCRMovil.instance.user.getItemsHomeOptions()) {
            String action = model.getAction();
            if (action.equalsIgnoreCase(ItemHomeEnum.TELETON.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), BCRMovil.instance.showLoader ? R.drawable.home_menu_teleton_night : R.drawable.home_menu_teleton,
                        false, model.isAnimation(), HomeMenuEnum.OPTION_TELETON));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.MARCHAMO.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), BCRMovil.instance.showLoader ? R.drawable.home_menu_marchamo_night : R.drawable.home_menu_marchamo,
                        false, model.isAnimation(), HomeMenuEnum.OPTION_MARCHAMOS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.CUENTAS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_accounts, false, model.isAnimation(), HomeMenuEnum.OPTION_ACCOUNTS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.SOBRES.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_envelopes, false, model.isAnimation(), HomeMenuEnum.OPTION_ENVELOPES));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.TRANSFERENCIAS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.ic_transfer_outlined, false, model.isAnimation(), HomeMenuEnum.OPTION_TRANSFERS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.TARJETAS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_cards, false, model.isAnimation(), HomeMenuEnum.OPTION_CARDS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.AHORROS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_auto_savings, false, model.isAnimation(), HomeMenuEnum.OPTION_AUTO_SAVINGS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.PAGOS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_payments, false, model.isAnimation(), HomeMenuEnum.OPTION_PAYMENT));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.SINPE.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_sinpe, false, model.isAnimation(), HomeMenuEnum.OPTION_SINPE_MOVIL));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.DEPOSITOS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_judicial, false, model.isAnimation(), HomeMenuEnum.OPTION_JUDICIAL));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.CONCENTRADOR.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_payments, false, model.isAnimation(), HomeMenuEnum.OPTION_PAYMENT_HUB));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.PRESTAMOS.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), BCRMovil.instance.showLoader ? R.drawable.home_menu_loans_night : R.drawable.home_menu_loans,
                        false, model.isAnimation(), HomeMenuEnum.OPTION_LOANS));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.CDP.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), BCRMovil.instance.showLoader ? R.drawable.home_menu_cdp_night : R.drawable.cdp,
                        false, model.isAnimation(), HomeMenuEnum.OPTION_CDP));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.SINPETP.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_sinpe_tp, false, model.isAnimation(), HomeMenuEnum.OPTION_SINPE_TP_TRANSFER));
            } else if (action.equalsIgnoreCase(ItemHomeEnum.CURRENCY_EXCHANGE.getAction())) {
                itemsMenu.add(new OptionModel(model.getDescription(), R.drawable.home_menu_currency_exchange, false, model.isAnimation(), HomeMenuEnum.OPTION_CURRENCY_EXCHANGE));
            }
        }
        ArrayList menuOptionsPagesList = new ArrayList<>();

        // 12 options per page
        for (int i = 0; i < itemsMenu.size(); i += 12) {
            List<OptionModel> page = itemsMenu.subList(i, Math.min(i + 12, itemsMenu.size()));
            menuOptionsPagesList.add(new ArrayList<>(page));
        }

        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this, menuOptionsPagesList);
        binding.homePager.setAdapter(homePagerAdapter);

        // attach() requires the pager to already have an adapter, which is why it follows
        // setAdapter.
        new TabLayoutMediator(binding.tabIndicator, binding.homePager, new androidx.camera.core.internal.a_2(20)).attach();

        // With zero or one page the dots would carry no information, so the indicator is hidden.
        if (menuOptionsPagesList.size() <= 1) {
            binding.tabIndicator.setVisibility(View.GONE);
        } else {
            binding.tabIndicator.setVisibility(View.VISIBLE);
        }

        // Scrolls the content back to the top when the page changes
        final NestedScrollView scrollView = binding.nestedScrollView;
        if (scrollView != null) {
            ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Resets the outer scroll on each page change, so a new page of options is
                    // seen from its top.
                    scrollView.scrollTo(0, 0);
                }
            };
            binding.homePager.registerOnPageChangeCallback(pageChangeCallback);
        }

        FirebaseManager.setCrashReportKeys(this.getResources(), BaseFragmentActivity.getNetworkStatus());
    }

    @Override
    public final void onError(ActionEnum action) {

        // Exchange-rate calls are not logged here, matching the success and error handlers below.
        if (action != ActionEnum.EXCHANGE) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        }

        try {

            switch (action) {
                case GET:
                    // Marks the fetch as finished so the gated dismissLoading actually hides the
                    // loader before the error is shown.
                    dataLoaded = true;
                    dismissLoading();
                    OnTouchView.setTouched(false);
                    showGenericError(this);
                    break;
                case VERIFY:
                    // A failed verification leads to the main account screen with account opening
                    // disabled.
                    showAccountRegistration();
                    break;
                case GET_LOANS:
                    showGenericError(this);
                    // Uses the base method so the loader hides even while dataLoaded is still
                    // false.
                    super.dismissLoading();
                    break;
                case EXCHANGE:
                    dismissLoading();
                    showGenericError(this);
                    break;
                default:
                    dismissLoading();
                    OnTouchView.setTouched(false);
                    showGenericError(this);
                    break;
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }
    }

    /**
     * Shows the menu pager when the home screen is the current fragment
     */
    public static void showPager(HomeFragment homeFragment) {
        // Does nothing unless the globally registered current fragment is a HomeFragment; only
        // then is the pager shown and the loader released through the gate.
        if (BCRMovil.instance.currentFragment instanceof HomeFragment) {
            homeFragment.binding.homePager.setVisibility(View.VISIBLE);
            homeFragment.dismissLoading();
        }
    }

    /**
     * Loads the home menu data
     */
    public final void loadHubMenu() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showLoading();
        // The request runs on a new thread and its callbacks run on the main thread, where the
        // view model and navigation are updated.
        hubMenuViewModel.getHubConnectivity().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HubConnectivityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("TestTest");
                    }

                    @Override
                    public void onSuccess(HubConnectivityResponse response) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                        try {

                            if (response.isSuccessful()) {

                                // The items are kept on the user, so the hub-connectivity success
                                // path can later open the menu without fetching again.
                                BCRMovil.instance.user.setHubMenuData(response.getItems());

                                // The selection is reset and categories and favourites are rebuilt
                                // from this same response, and any earlier search filter is
                                // cleared. The new HubMenuFragment therefore opens without stale
                                // state.
                                hubMenuViewModel.resetSelection();
                                hubMenuViewModel.setCategoriesResponse(response);
                                hubMenuViewModel.setFavoritesResponse(response);

                                if (hubMenuViewModel.filteredCategories != null)
                                    hubMenuViewModel.filteredCategories.clear();

                                HubMenuFragment fragment = new HubMenuFragment();
                                hubMenuViewModel.searching = false;
                                BCRMovil.instance.currentActivity.goFromUpToDown(fragment);

                            } else if (HelperRepository.validateSessionResponse(response)) {
                                dismissLoading();
                                showAlert(
                                        AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(),
                                        new HomeDismissWrapper(HomeFragment.this, 1));
                            }

                        } catch (Exception ex) {
                            ExceptionManager.recordException(ex);
                            dismissLoading();
                            // Shows a generic error
                            showGenericError(new HomeDismissWrapper(HomeFragment.this, 2));
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                        dismissLoading();
                        showGenericError(new HomeDismissWrapper(HomeFragment.this, 0));
                        // The Throwable is cast to Exception before recording.
                        ExceptionManager.recordException((Exception) ex);
                    }
                });
    }

    /**
     * Gets the account data for the card adapter
     */
    public final void loadAccountsData() {
        try {
            // Cached accounts on the user are shown at once; dataLoaded is set so the loader can
            // be hidden without waiting for the network.
            if (BCRMovil.instance.user.getAccounts() != null) {
                showAccountCards(BCRMovil.instance.user.getAccounts());
                startFromArguments = false;
                dataLoaded = true;
                dismissLoading();
            }

            // On the first visit the flag is only consumed and no refetch is scheduled; on every
            // later call a fetch is scheduled unless startFromArguments is set.
            if (BCRMovil.instance.user.isFirstTimeHome()) {
                BCRMovil.instance.user.setFirstTimeHome(false);
            } else {
                if (!startFromArguments) {
                    showLoading();
                    // dataLoaded is cleared before the post, so any dismissLoading call made
                    // before the account response arrives keeps the loader up.
                    dataLoaded = false;
                    new Handler().postDelayed(new HomeFetchTask(this, 1), 100);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            dismissLoading();
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {

        try {

            if (action != ActionEnum.EXCHANGE) {
                // Every non-exchange response is cast to BaseResponse for logging; a response of
                // another type throws here and ends in the generic error below.
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            }

            // Cases are keyed by the action's position in ActionEnum
            switch (action.ordinal()) {
                // Handles an AccountBaseResponse. When the "deviceRegistered" preference and
                // showCustomErorr are both set, the preference is cleared and an error dialog is
                // shown. In every case the cards and the user's accounts are then refreshed from
                // the response.
                case 8: {
                    AccountBaseResponse accountsLnks = (AccountBaseResponse) response;
                    dataLoaded = true;
                    if (MainActivity.getInstance().getBooleanSharedPreference("deviceRegistered")) {
                        if (MainActivity.getInstance().showCustomErorr) {
                            MainActivity.getInstance().setBooleanSharedPreference("deviceRegistered", false);
                            MainActivity.getInstance().showDialogWithBackgroundd(
                                    AlertTypeEnum.ERROR, getString(R.string.app_default_error_message),
                                    new HomeDismissAction(this, 1));
                        } else {
                            dismissLoading();
                        }

                        // A missing account response hides the pager, shows the empty image and
                        // stores empty lists. This branch also clears the user's
                        // restricted-account models.
                        if (accountsLnks.getAccountResponse() != null) {
                            showAccountCards(accountsLnks.getAccountResponse().getAccounts());
                            BaseFragmentActivity.getUser().setAccounts(accountsLnks.getAccountResponse().getAccounts());
                            restrictedAccounts = accountsLnks.getAccountResponse().getModalRestrictedAccount();
                        } else {
                            binding.accountCardsPager.setVisibility(View.INVISIBLE);
                            binding.noAccountsImage.setVisibility(View.VISIBLE);
                            BaseFragmentActivity.getUser().setAccounts(new ArrayList<>());
                            restrictedAccounts = new ArrayList<>();
                            BaseFragmentActivity.getUser().setModalRestrictedAccountModels(new ArrayList<>());
                        }
                    } else {
                        dismissLoading();

                        // Same card handling as above, but without the device-registration dialog,
                        // and restricted accounts are left untouched when the response is empty.
                        if (accountsLnks.getAccountResponse() != null) {
                            showAccountCards(accountsLnks.getAccountResponse().getAccounts());
                            BaseFragmentActivity.getUser().setAccounts(accountsLnks.getAccountResponse().getAccounts());
                            restrictedAccounts = accountsLnks.getAccountResponse().getModalRestrictedAccount();
                        } else {
                            binding.accountCardsPager.setVisibility(View.INVISIBLE);
                            binding.noAccountsImage.setVisibility(View.VISIBLE);
                            BaseFragmentActivity.getUser().setAccounts(new ArrayList<>());
                        }
                    }
                    break;
                }

                case 1: {
                    // Show the envelope account list
                    EnvelopeGetAccountsResponse data5 = (EnvelopeGetAccountsResponse) response;
                    try {
                        dismissLoading();
                        // A null list or an empty list both lead to the warning alert built from
                        // the response's title and description; a null inner response throws and
                        // shows the generic error.
                        if (data5.getResponse().getAccounts() != null && !data5
                                .getResponse()
                                .getAccounts()
                                .isEmpty()) {

                            Bundle envelopeBundle = new Bundle();
                            // The envelope screen receives a fresh HomeFragment as its previous
                            // screen, together with the accounts and the restricted-account
                            // message model.
                            envelopeBundle.putSerializable("previousFragment", new HomeFragment());
                            envelopeBundle.putSerializable("ITEMS", data5.getResponse().getAccounts());
                            envelopeBundle.putSerializable("MESSAGE_MODEL", data5.getResponse().getModalRestrictedAccount());
                            Fragment envelopeFragment = new EnvelopeFragment();
                            envelopeFragment.setArguments(envelopeBundle);

                            navigateTo(envelopeFragment);
                        } else {
                            showAlert(
                                    AlertTypeEnum.WARNING, data5.getTitle(), data5.getDescription(), this);
                        }
                    } catch (Exception e) {
                        showGenericError(this);
                        ExceptionManager.recordException(e);
                    } finally {
                        dismissLoading();
                        // Hides the loader and releases the tap lock whether navigation succeeded,
                        // an alert was shown, or an exception occurred.
                        OnTouchView.setTouched(false);
                    }
                    break;
                }

                case 2: {
                    dismissLoading();

                    DonationDataResponse donationResponse = (DonationDataResponse) response;
                    // Prepare and save response data on preferences
                    String amountsKey = BCRMovil.instance.getString(R.string.preferences_donation_data);
                    // Each helper parses the donation data again; a missing key or malformed JSON
                    // throws JSONException, which the outer catch turns into the generic error.
                    String[] amounts = parseAmountList(donationResponse);
                    // The amounts are stored as a JSON array of strings. Example: "1000,2000"
                    // becomes ["1000","2000"].
                    String amountsJson = new Gson().toJson(amounts);
                    SharedPreferences.Editor amountsEditor = donationViewModel.preferencesEditor;
                    amountsEditor.putString(amountsKey, amountsJson);
                    // commit writes synchronously, so each value is on disk before the next one is
                    // added and before navigation.
                    amountsEditor.commit();

                    String donationNumber = getDonationNumber(donationResponse);
                    String numberKey = BCRMovil.instance.getString(R.string.preferences_donation_number);
                    SharedPreferences.Editor numberEditor = donationViewModel.preferencesEditor;
                    numberEditor.putString(numberKey, donationNumber);
                    numberEditor.commit();

                    String donationReason = getDonationReason(donationResponse);
                    String reasonKey = BCRMovil.instance.getString(R.string.preferences_donation_reason);
                    SharedPreferences.Editor reasonEditor = donationViewModel.preferencesEditor;
                    reasonEditor.putString(reasonKey, donationReason);
                    reasonEditor.commit();

                    String donationEndDate = getDonationEndDate(donationResponse);
                    String endDateKey = BCRMovil.instance.getString(R.string.preferences_donation_endDate);
                    SharedPreferences.Editor endDateEditor = donationViewModel.preferencesEditor;
                    endDateEditor.putString(endDateKey, donationEndDate);
                    endDateEditor.commit();

                    dismissLoading();

                    // The isActive flag is stored on the user and also decides the outcome: the
                    // donation flow opens when it is true, and an error alert is shown otherwise.
                    BCRMovil.instance.user.setTeletonEnabled(isTeletonEnabled(donationResponse));
                    if (BCRMovil.instance.user.isTeletonEnabled()) {
                        openFragment(new DonationValidationFragment());
                    } else {
                        showAlert(
                                AlertTypeEnum.ERROR, donationResponse.getTitle(), donationResponse.getDescription(),
                                this);
                    }
                    break;
                }

                case 30: {
                    BaseResponse permissionResponse = (AccountPermissionResponse) response;
                    // A switch on a null code throws and ends in the generic error, as do codes
                    // other than "503" and "00".
                    switch (permissionResponse.getCode()) {
                        case "503":
                            dismissLoading();
                            AlertTypeEnum alertType = AlertTypeEnum.ERROR;
                            String description = (permissionResponse.getDescription());
                            hideKeyboard();
                            BaseActivity activity = BCRMovil.instance.currentActivity;
                            hideKeyboard();
                            BCRMovil.instance.currentActivity.showDialog(
                                    alertType, description, activity, null);
                            break;

                        case "00":
                            // Code "00" hides the menu and opens account registration, with a new
                            // MainAccountFragment as the screen to return to.
                            setMenuVisible(false);
                            RegisterAccountTabFragment accountTabFragment = new RegisterAccountTabFragment();
                            accountTabFragment.previousFragment = new MainAccountFragment();
                            openFragment(accountTabFragment);
                            break;

                        default:
                            dismissLoading();
                            OnTouchView.setTouched(false);
                            showGenericError(this);
                            break;
                    }
                    break;
                }

                case 22: {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // An expired biometric session stops here with an alert. A null code throws
                    // and ends in the generic error.
                    if (baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.BIOMETRY_SESSION_EXPIRED.getCode())) {
                        showAlert(
                                AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(),
                                this);
                        dismissLoading();
                        break;
                    }

                    // Chains a second request with this fragment as the callback, so its result
                    // comes back through onSuccess under GET_SAVINGS_CATALOG.
                    homeViewModel.runAutosaving(ActionEnum.GET_SAVINGS_CATALOG, this, 1);
                    break;
                }

                case 23: {
                    AutomaticSavingsResponse autoSaving = (AutomaticSavingsResponse) response;

                    // No data together with code "0" means there are no plans yet, so the creation
                    // screen opens. Otherwise the list screen receives the plans and the page
                    // count, and a null data object throws into the generic error.
                    if (autoSaving.getData() == null && autoSaving.getCode().compareTo("0") == 0) {

                        AutomaticSavingFragment autoSavingFragment = new AutomaticSavingFragment();
                        openFragment(autoSavingFragment);

                    } else {

                        Fragment fragment = new AutomaticSavingListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SAVINGSLIST", autoSaving.getData().getDetalle().getPlanes());
                        bundle.putInt("TOTALPAGES", autoSaving.getData().detalle.totalPaginas);
                        fragment.setArguments(bundle);

                        openFragment(fragment);
                    }
                    break;
                }

                case 9: {
                    dismissLoading();
                    MarchamoGetInitDataResponse marchamoGetInitDataResponse = (MarchamoGetInitDataResponse) response;

                    // An empty or null service name falls back to the user's marchamo description
                    // before it is handed to setPlateNumber.
                    String data2 = marchamoGetInitDataResponse.getData().getServiceName();
                    if (data2 == null || data2.isEmpty())
                        data2 = BaseFragmentActivity.getUser().getMarchamosDescription();

                    marchamoViewModel.setPlateNumber(data2);
                    marchamoViewModel.officeList = marchamoGetInitDataResponse.getData().getPlateTypeList();
                    marchamoViewModel.setCantonList(marchamoGetInitDataResponse.getData().getAssuranceList());
                    setMenuVisible(false);
                    Bundle marchamosBundle = new Bundle();
                    // Unlike the other screens, this one receives its previous fragment as the
                    // string "HomeFragment" rather than as an instance.
                    marchamosBundle.putSerializable("previousFragment", "HomeFragment");
                    MarchamoPaymentFragment marchamoPaymentFragment = new MarchamoPaymentFragment();
                    marchamoPaymentFragment.setArguments(marchamosBundle);
                    openFragment(marchamoPaymentFragment);
                    break;
                }

                case 17: {
                    OpenAccountValidateResponse openAccountValidation = (OpenAccountValidateResponse) response;
                    String preAccountCode = openAccountValidation.getCode();

                    // Code "00" opens the account screen with the validation data; "503" shows it
                    // with account opening disabled. Any other code only releases the tap lock
                    // through the outer finally.
                    switch (preAccountCode) {
                        case "00":
                            Fragment accountMainFragment = new MainAccountFragment();
                            Bundle bundleOA = new Bundle();

                            try {

                                bundleOA.putSerializable("openAccountEnable", openAccountValidation.getData());
                                bundleOA.putSerializable("isSuccesfull", openAccountValidation.isSuccessful());
                                // Both flags start false, so the account screen opens without the
                                // balance view or the registration view.
                                bundleOA.putBoolean("showBalance", false);
                                bundleOA.putBoolean("showRegistratrion", false);

                                accountMainFragment.setArguments(bundleOA);
                                openFragment(accountMainFragment);
                            } catch (Exception ex) {
                                showGenericError(this);
                                ExceptionManager.recordException(ex);
                            } finally {
                                OnTouchView.setTouched(false);
                                dismissLoading();
                            }
                            break;
                        case "503":
                            showAccountRegistration();
                            break;
                    }
                    break;
                }

                case 32: {
                    HubConnectivityDataResponse hubConnectivityNavResponse = (HubConnectivityDataResponse) response;
                    String code2 = hubConnectivityNavResponse.getCode();
                    switch (code2) {
                        case "00":
                            hubMenuViewModel.resetSelection();

                            // If hub menu items are cached on the user and the view model already
                            // holds categories, the menu opens directly. Otherwise loadHubMenu
                            // fetches it first.
                            if (BaseFragmentActivity.getUser().getHubMenuData() != null && !BaseFragmentActivity
                                    .getUser()
                                    .getHubMenuData()
                                    .isEmpty() && hubMenuViewModel != null && hubMenuViewModel.categoryList != null && !hubMenuViewModel.categoryList.isEmpty()) {
                                if (hubMenuViewModel.filteredCategories != null)
                                    hubMenuViewModel.filteredCategories.clear();

                                HubMenuFragment fragment = new HubMenuFragment();
                                hubMenuViewModel.searching = false;
                                BCRMovil.instance.currentActivity.goFromUpToDown(fragment);
                            } else {
                                loadHubMenu();
                            }
                            break;
                        case "503":
                            dismissLoading();
                            showAlert(
                                    AlertTypeEnum.ERROR, hubConnectivityNavResponse.getTitle(), hubConnectivityNavResponse.getDescription(),
                                    this);
                            break;
                    }

                    break;
                }

                case 33: {
                    HubConnectivityDataResponse response1 = (HubConnectivityDataResponse) response;
                    String code3 = response1.getCode();

                    switch (code3) {
                        // Only code "503" has a visible effect here; other codes just release the
                        // tap lock in the outer finally.
                        case "503":
                            dismissLoading();
                            showAlert(
                                    AlertTypeEnum.ERROR, response1.getTitle(), response1.getDescription(),
                                    this);
                            break;
                    }
                    break;
                }

                case 11: {
                    UserLoansDataResponse data3 = (UserLoansDataResponse) response;
                    setMenuVisible(false);
                    // A banner means the informative screen. A single static
                    // LoanInformativeFragment instance is created on first use and reused
                    // afterwards, with its loans replaced each time.
                    if (data3.getData().getBanner() != null) {
                        if (null == LoanInformativeFragment.instance) {
                            LoanInformativeFragment.instance = new LoanInformativeFragment();
                            LoanInformativeFragment.instance.setLoans(data3.getData().getBanner());
                            openFragment(LoanInformativeFragment.instance);
                        } else {
                            LoanInformativeFragment.instance.setLoans(data3.getData().getBanner());
                            openFragment(LoanInformativeFragment.instance);
                        }
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("LOAN_DATA", data3.getData());
                        LoansFragment fragment = new LoansFragment();
                        fragment.setArguments(bundle2);
                        openFragment(fragment);
                    }
                    break;
                }

                case 44: {
                    UserCertificatesResponse data4 = (UserCertificatesResponse) response;
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("DATA_CDP_SERVICE", data4);

                    // Exactly one of the CDP list and the banner must be present. Both present, or
                    // neither, gives the generic error and a recorded exception.
                    if (data4.getData().getCdps() == null && data4.getData().getBanner() != null) {
                        Fragment cdpsInformativeFragment = new CDPsInformativeFragment();
                        cdpsInformativeFragment.setArguments(bundle3);
                        openFragment(cdpsInformativeFragment);

                    } else if (data4.getData().getCdps() != null && data4.getData().getBanner() == null) {
                        Fragment cdpsFragment = new ClientCDPsFragment();
                        cdpsFragment.setArguments(bundle3);
                        openFragment(cdpsFragment);
                    } else {
                        showGenericError(this);
                        ExceptionManager.recordException(new Exception("Servicio no retorna elementos a mostrar."));
                    }
                    break;
                }

                case 47: {
                    // Bypasses the gate so the loader hides regardless of dataLoaded, and open
                    // dialogs are closed before the exchange screen opens.
                    super.dismissLoading();
                    BaseFragmentActivity.dismissDialogs();

                    CurrencyExchangeFragment transferFragment = new CurrencyExchangeFragment();
                    //pass parameter to the next fragment
                    Bundle bundle = new Bundle();
                    // CLEAN_SCREEN tells the exchange screen to open in its reset state.
                    bundle.putBoolean("CLEAN_SCREEN", true);
                    transferFragment.setArguments(bundle);

                    openFragment(transferFragment);
                    break;
                }

                case 48: {
                    dismissLoading();
                    AccountV2Response data = (AccountV2Response) response;
                    // A null response, account response or account list is handled the same as an
                    // empty list.
                    List activeAccounts = (data != null && data.getAccountResponse() != null)
                            ? data.getAccountResponse().getAccounts() : null;

                    if (activeAccounts != null && !activeAccounts.isEmpty()) {
                        restrictedAccounts = data.getAccountResponse().getModalRestrictedAccount();
                        ArrayList accountsList = new ArrayList<>(activeAccounts);
                        // The view model may preselect an account from the list; if it returns
                        // null, the first account in the list is opened.
                        AccountModel preselected = accountViewModel.selectAccount(accountsList);
                        openAccountDashboard((preselected != null ? preselected : (AccountModel) accountsList.get(0)), accountsList, restrictedAccounts);
                    } else {
                        // With no active accounts, the preferred account choice is cleared before
                        // the warning is shown.
                        accountViewModel.preferredIban = null;
                        accountViewModel.preferredAccount = null;

                        // No active accounts available
                        showAlert(
                                AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.no_active_accounts_message),
                                new HomeDismissAction(this, 2));
                    }
                    break;
                }

                case 14: {
                    dismissLoading();
                    AccountBaseResponse accountsResponse = (AccountBaseResponse) response;
                    // An empty authorized list is fine as long as restricted accounts exist;
                    // either one lets the chosen module open.
                    boolean authorizedAccounts = accountsResponse.getAccountResponse().getAccounts() != null
                            && !accountsResponse.getAccountResponse().getAccounts().isEmpty();

                    boolean restrictedAccounts = accountsResponse.getAccountResponse().getModalRestrictedAccount() != null
                            && !accountsResponse.getAccountResponse().getModalRestrictedAccount().isEmpty();

                    if (authorizedAccounts || restrictedAccounts) {
                        // The option's tap took the touch lock; the module opened here takes it anew.
                        OnTouchView.setTouched(false);
                        switch (selectedOption) {
                            case OPTION_TRANSFERS:
                                // The transfer-family modules open from here after the account
                                // refresh. For example, a tap on OPTION_ENVIAR_FONDOS_SINPE stored
                                // that option, and the refresh result now opens the TFT_TRANSFER
                                // module.
                                openFragment(new TransferFragment());
                                break;
                            case OPTION_ENTRE_CUENTAS_BCR:
                                openTransferModule(ModuleEnum.INTERNAL_TRANSFER);
                                break;
                            case OPTION_ENVIAR_FONDOS_SINPE:
                                openTransferModule(ModuleEnum.TFT_TRANSFER);
                                break;
                            case OPTION_TRAER_FONDOS_SINPE:
                                openTransferModule(ModuleEnum.DTR_TRANSFER);
                                break;
                            case OPTION_SINPE_MOVIL:
                                openSinpeMovilTransfer();
                                break;
                            case OPTION_SINPE_TP_TRANSFER:
                                openSinpeTpTransfer();
                                break;
                            case OPTION_ENVELOPES:
                                openEnvelopes();
                                break;
                            default:
                                break;
                        }
                        // Reset so that a later refresh not started by a menu tap defaults to the
                        // plain transfer screen.
                        selectedOption = HomeMenuEnum.OPTION_TRANSFERS;
                    } else {
                        OnTouchView.setTouched(false);
                        showAlert(
                                AlertTypeEnum.WARNING, accountsResponse.getTitle(), accountsResponse.getDescription(),
                                new HomeDismissAction(this, 3));
                    }
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            // Every handled action releases the tap lock here, including those that opened a new
            // screen.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response) {

        if (action != ActionEnum.EXCHANGE) {
            // As in onSuccess, an error response of another type throws on this cast, before the
            // try below.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        }

        try {
            // Cases are keyed by the action's position in ActionEnum
            switch (action.ordinal()) {
                case 8: {
                    dismissLoading();
                    OnTouchView.setTouched(false);
                    BaseResponse accountsResponse = (BaseResponse) response;
                    showAlert(
                            AlertTypeEnum.ERROR, accountsResponse.getTitle(), accountsResponse.getDescription(),
                            this);
                    break;
                }

                case 47: {
                    // This action's error payload is a ChangeRateModel, not a BaseResponse, so its
                    // message is shown under the generic warning title.
                    String message = ((ChangeRateModel) response).getMessage();
                    showAlert(
                            AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_textview_warning), message, this);
                    // Calls the base method, bypassing the dataLoaded gate, so the loader always
                    // hides.
                    super.dismissLoading();
                    break;
                }

                case 48: {
                    dismissLoading();
                    OnTouchView.setTouched(false);
                    BaseResponse accountsResponse = (AccountV2Response) response;
                    showAlert(
                            AlertTypeEnum.ERROR, accountsResponse.getTitle(), accountsResponse.getDescription(),
                            this);
                    break;
                }

                case 17:
                    // A failed account-opening validation still leads to the account screen, with
                    // opening disabled.
                    showAccountRegistration();
                    break;

                case 32:
                case 33: {
                    dismissLoading();
                    OnTouchView.setTouched(false);
                    BaseResponse hubConnectivityDataResponse = (HubConnectivityDataResponse) response;
                    showAlert(
                            AlertTypeEnum.ERROR, hubConnectivityDataResponse.getTitle(), hubConnectivityDataResponse.getDescription(),
                            this);
                    break;
                }

                case 11:
                    showAlert(
                            AlertTypeEnum.ERROR, ((BaseResponse) response).getTitle(), ((BaseResponse) response).getDescription(),
                            this);
                    super.dismissLoading();
                    break;

                default:
                    // The default case expects a BaseResponse; any other payload throws and ends
                    // in the generic error.
                    dismissLoading();
                    showAlert(
                            AlertTypeEnum.ERROR, ((BaseResponse) response).getTitle(), ((BaseResponse) response).getDescription(),
                            this);
                    break;
            }
        } catch (Exception e) {

            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void onDismiss() {
        // Closing any alert hides the loader through the gate, closes remaining dialogs and
        // releases the tap lock. Many alerts above pass this fragment as their dismiss handler for
        // this reason.
        super.onDismiss();

        dismissLoading();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void dismissLoading() {
        // Gate for the loader. Example: loadAccountsData clears dataLoaded and posts a fetch, so
        // calls made in between do nothing. After onPause has set pendingRefresh, one call hides
        // the loader and clears the flag. The direct super.dismissLoading calls elsewhere skip
        // this check.
        if (dataLoaded || pendingRefresh) {
            super.dismissLoading();
            pendingRefresh = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Marks that the screen was left, so the first dismissLoading after returning can hide the
        // loader even while a fetch is still pending.
        pendingRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On return, the previous-fragment link is cleared, the tap lock is released, navigation
        // is shown and the activity background is restored.
        setPreviousFragment(null);
        OnTouchView.setTouched(false);

        if (firstResume) {
            firstResume = false;
        }

        BaseFragment.setNavigationVisible(this, true);
        MainActivity.getInstance().revertBackground();

    }

    /**
     * Shows the account cards, or the empty image when there are none
     */
    public final void showAccountCards(ArrayList accountModels) {

        if (null != accountModels && !accountModels.isEmpty()) {
            // A new adapter is built on every call, so cards from an earlier call are not kept.
            cardAdapter = new CardPagerAdapter(BCRMovil.instance.currentActivity, new HomeAccountClickListener(this));

            ShadowTransformer mCardShadowTransformer = new ShadowTransformer(binding.accountCardsPager, cardAdapter);
            cardAdapter.restrictedMode = true;

            binding.accountCardsPager.setAdapter(cardAdapter);
            binding.accountCardsPager.setPageTransformer(false, mCardShadowTransformer);
            binding.accountCardsPager.setVisibility(View.VISIBLE);


            binding.noAccountsImage.setVisibility(View.GONE);

            for (Object obj : accountModels) {
                // cardViews and models are filled in step, one null placeholder per card, so both
                // lists keep the same size.
                cardAdapter.cardViews.add(null);
                cardAdapter.models.add((AccountModel) obj);
                cardAdapter.notifyDataSetChanged();
                // The offscreen limit equals the account count, so every card stays loaded.
                // Example: 3 accounts give a limit of 3.
                binding.accountCardsPager.setOffscreenPageLimit(accountModels.size());
            }

        } else {
            // Hides the card pager and shows a no accounts image

            binding.accountCardsPager.setVisibility(View.INVISIBLE);
            binding.noAccountsImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Crash-report keys are refreshed on every tap, before the lock check.
        FirebaseManager.setCrashReportKeys(BCRMovil.instance.getResources(), BaseFragmentActivity.getNetworkStatus());

        try {
            // Avoid pressing the action button over and over
            if (!OnTouchView.isTouched()) {
                switch (view.getId()) {
                    case R.id.customMessageLl:
                        // The banner's transaction id is mapped to a menu option. When there is no
                        // mapping, the option is null and its getCode() in handleMenuOption throws
                        // into the catch below. updateAccessButtons disables the banner in that
                        // case.
                        String idTransaction = BCRMovil.instance.user.getCustomHomeModel().getIdTransaction();
                        HomeMenuEnum function = AccessFunctionUtil.menuByFunction.get(
                                AccessFunctionEnum.fromCode(idTransaction));
                        handleMenuOption(function, LogPrefixEnum.BANNER_ACTION);
                        break;

                    case R.id.toolbarRightMidOptionHome:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("previousFragment", null);
                        Fragment fragment = new ExchangeFragment();
                        fragment.setArguments(bundle);
                        openFragment(fragment);
                        break;

                    case R.id.payment_card_entity_logo:
                        openConfiguration(null);
                        break;

                    case R.id.toolbarRightOptionHome:
                        OnTouchView.setTouched(true);
                        BCRMovil.instance.currentActivity.showLogoutDialog();
                        break;

                    case R.id.tabIndicatorClickArea:
                        OnTouchView.setTouched(true);

                        // Moves to the next option page and wraps around. Example: with 3 pages, a
                        // tap on the last page (index 2) returns to page 0.
                        int currentPage = binding.homePager.getCurrentItem();
                        int pageCount = 0;
                        if (binding.homePager.getAdapter() != null) {
                            pageCount = binding.homePager.getAdapter().getItemCount();
                        }
                        if (pageCount > 0) {
                            int nextPage = (currentPage + 1) % pageCount;
                            binding.homePager.setCurrentItem(nextPage, true);
                        }

                        // The lock taken above stays set while the page scroll runs; a task is
                        // posted to run 300 ms later.
                        new Handler().postDelayed(new br.com.bravodex.vcs.components.managers.IndexedRunnable(5), 300);
                        break;

                    case R.id.imageView2:
                        navigateTo(new AccountListFragment());
                        break;

                    default:
                        // Handle menu option click
                        HomeMenuEnum option = (HomeMenuEnum) view.getTag();
                        handleMenuOption(option, LogPrefixEnum.HOME_OPTION);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void handleMenuOption(HomeMenuEnum option, LogPrefixEnum logPrefix) {

        // The log line joins the prefix and the option code; a null option throws here.
        FirebaseManager.logMessage(logPrefix + ": " + option.getCode());

        switch (option) {
            case OPTION_TRANSFERS:
            case OPTION_ENTRE_CUENTAS_BCR:
            case OPTION_ENVIAR_FONDOS_SINPE:
            case OPTION_TRAER_FONDOS_SINPE:
            case OPTION_SINPE_MOVIL:
            case OPTION_SINPE_TP_TRANSFER:
            case OPTION_ENVELOPES:

                // All transfer-family options first refresh the accounts under ACCOUNTS_VERIFY.
                // The success handler then opens the module stored in selectedOption, and its
                // finally releases the lock set here.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    selectedOption = option;
                    showLoading();
                    homeViewModel
                            .refreshAccounts(ActionEnum.ACCOUNTS_VERIFY, this, this);
                }
                break;

            case OPTION_CONFIG_PASSWORD:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_PASSWORD);
                break;

            case OPTION_CONFIG_REGISTRATION_ACCOUNTS:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_ACCOUNT_REGISTRATION);
                break;

            case OPTION_CONFIG_THEME:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_DARKMODE);
                break;

            case OPTION_CONFIG_USER:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_CUSTOMIZE_USER);
                break;

            case OPTION_CONFIG_WALLPAPPER:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_WALLPAPPER);
                break;

            case OPTION_BCR_VIRTUAL_KEY:
                openConfiguration(ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY);
                break;

            case OPTION_ACCOUNTS_BALANCE:
                AccountListFragment frg = new AccountListFragment();
                new MainAccountFragment();
                navigateTo(frg);
                break;

            case OPTION_ACCOUNTS_REGISTRATION_ACCOUNTS:
                showLoading();
                ConfigurationViewModel configurationViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
                configurationViewModel.sendConfigurationAction(this, ActionEnum.PERMISSION);
                break;

            case OPTION_ACCOUNTS:
                try {
                    // Created lazily here because the account-list success path calls
                    // selectAccount on it.
                    if (accountViewModel == null) {
                        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
                    }

                    AccountViewModel.verifyIdentity(this);
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
                // The lock is set after the identity request starts, and it is released when the
                // result arrives.
                OnTouchView.setTouched(true);

                showLoading();
                break;

            case OPTION_CONSULT_CARDS:

                MainCardsFragment.getMainCardsInstance().openConsultCards(ModuleEnum.CONSULT_CARDS);
                break;

            case OPTION_PIN_REQUEST:
                openCardsModule(ModuleEnum.CARD_CODE);
                break;

            case OPTION_GOOGLE_PAY:
                openCardsModule(ModuleEnum.GOOGLE_PAY);
                break;
            case OPTION_BEEP_WALLET:
                openCardsModule(ModuleEnum.WALLET);
                break;
            case OPTION_LOYALTY_PLANS:
                openCardsModule(ModuleEnum.LOYALTY_PLAN);
                break;

            case OPTION_VIRUTAL_CARDS:
                ModuleEnum MODULO_TARJETAS = ModuleEnum.VIRTUAL_CARDS;
                MainCardsFragment.getMainCardsInstance().openConsultCards(MODULO_TARJETAS);
                break;

            case OPTION_LOANS:

                // The loans view model is obtained from the current activity before the static
                // fetch. Its result returns through GET_LOANS.
                if (null == loansViewModel) {
                    loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
                }
                showLoading();
                LoansViewModel.fetchLoans(this, ActionEnum.GET_LOANS);
                break;

            case OPTION_AUTO_SAVINGS:

                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();
                    homeViewModel.fetchAutosaving(this, ActionEnum.CHECK_PERMISSION);
                }
                break;

            case OPTION_JUDICIAL:
                openFragment(new JudicialFragment());
                break;

            case OPTION_CARDS:
                openFragment(new MainCardsFragment());
                break;

            case OPTION_PAYMENT:
                showLoading();
                ActionEnum myFavoritesAction = ActionEnum.CHECK_CURRENT_PAYMENT_CONECTIVITIES;
                try {
                    if (hubMenuViewModel == null) {
                        // When no hub view model exists yet, it is scoped to whichever fragment is
                        // registered as current.
                        BaseFragment currentFragment = BCRMovil.instance.currentFragment;
                        hubMenuViewModel = new ViewModelProvider(currentFragment).get(HubMenuViewModel.class);
                    }

                    // The configuration and transaction keys carry the same value; the result
                    // returns under CHECK_CURRENT_PAYMENT_CONECTIVITIES.
                    String service = "{\"configurationKey\":\"CURRENT_PAYMENT_CONECTIVITIES\", \"transactionKey\":\"CURRENT_PAYMENT_CONECTIVITIES\"}";
                    hubMenuViewModel.requestFavoritesData(service, this, myFavoritesAction);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;

            case OPTION_PAYMENT_HUB:
                showLoading();
                myFavoritesAction = ActionEnum.CHECK_HUB_CONECTIVITIES;
                try {
                    if (hubMenuViewModel == null)
                        hubMenuViewModel =
                                new ViewModelProvider(BCRMovil.instance.currentFragment).get(HubMenuViewModel.class);

                    String service = "{\"configurationKey\":\"HUB_PAYMENT_CONECTIVITIES\", \"transactionKey\":\"HUB_PAYMENT_CONECTIVITIES\"}";
                    hubMenuViewModel.requestFavoritesData(service, this, myFavoritesAction);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;

            case OPTION_CDP:
                showLoading();
                CDPViewModel cdpViewModel = new ViewModelProvider(this).get(CDPViewModel.class);
                // The fetch is static and reports to this fragment under GET_CDPs; the CDP success
                // path then picks the informative screen or the list screen.
                CDPViewModel.fetchCDPData(this, ActionEnum.GET_CDPs);
                break;

            case OPTION_MARCHAMOS:
                if (null == marchamoViewModel) {
                    marchamoViewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
                }
                showLoading();
                ActionEnum marchamoAction = ActionEnum.GET_CATALOG;
                UserModel marchamoUser = BCRMovil.instance.user;
                MarchamoRepository marchamoRepository = MarchamoRepository.getInstance();
                String token = marchamoUser.getToken();
                String userName = marchamoUser.getUser();
                HelperRepository.getInstance();
                // Without network the loader is shown but no request is made. Otherwise the IP
                // address is observed on the activity lifecycle, and MarchamoRequestObserver sends
                // the catalog request with the user's token and name.
                if (HelperRepository.hasNetwork()) {
                    HelperRepository.getInstance().fetchIpAddress()
                            .observe(BCRMovil.instance.currentActivity,
                                    new MarchamoRequestObserver(marchamoRepository, token, userName, this, marchamoAction, 3));
                }
                break;

            case OPTION_TELETON:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();
                    try {
                        // The donation view model hangs on homeViewModel and is created once,
                        // scoped to the current fragment. Its CHECK result is handled by the
                        // donation success path.
                        if (homeViewModel.donationViewModel == null) {
                            BaseFragment currentFragment = BCRMovil.instance.currentFragment;
                            homeViewModel.donationViewModel = new ViewModelProvider(currentFragment).get(DonationViewModel.class);
                        }
                        homeViewModel.donationViewModel.requestDonation(
                                "{\"configurationKey\":\"TELETON_DONATION\", \"transactionKey\":\"TELETON_DONATION\"}",
                                this, ActionEnum.CHECK);
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                    }
                }
                break;

            case OPTION_EXCHANGE:
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("previousFragment", null);
                Fragment transferCurrency = new ExchangeFragment();
                transferCurrency.setArguments(bundleObject);
                openFragment(transferCurrency);
                break;

            case OPTION_CURRENCY_EXCHANGE:
                // use ChangeRate service
                try {
                    showLoading();
                    // Exchange-rate results use ActionEnum.EXCHANGE, which the callbacks leave out
                    // of response logging.
                    ExchangeRateRepository.getInstance().getExchangeRate(this, ActionEnum.EXCHANGE);
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Disables account opening and shows the main account screen
     */
    public final void showAccountRegistration() {
        // The gated dismiss may leave the loader up while a fetch is pending.
        dismissLoading();
        MainAccountFragment mainAccountFragment = MainAccountFragment.getInstance();
        // Account opening is disabled on the model held by the MainAccountFragment singleton,
        // creating the model if needed, before a new MainAccountFragment is opened.
        if (mainAccountFragment.openAccountEnabledModel == null) {
            mainAccountFragment.openAccountEnabledModel = new OpenAccountEnabledModel();
        }
        mainAccountFragment.openAccountEnabledModel.setOpenAccountEnabled(false);
        openFragment(new MainAccountFragment());
    }

    public final boolean isTeletonEnabled(DonationDataResponse donationDataResponse) throws JSONException {
        // getBoolean throws when "isActive" is missing; org.json also accepts the strings "true"
        // and "false" here.
        JSONObject response = new JSONObject(donationDataResponse.getData());
        return response.getBoolean("isActive");
    }

    public final String getDonationEndDate(DonationDataResponse donationDataResponse) throws JSONException {
        JSONObject response = new JSONObject(donationDataResponse.getData());
        // Each donation helper scans the "Items" array for one ConfigurationKey, and the last
        // match wins. When there is no match this one returns null, and a missing "Items" array
        // throws.
        JSONArray endDateArray = response.getJSONArray("Items");

        String endDate = null;
        for (int i = 0; i < endDateArray.length(); i++) {
            JSONObject item = endDateArray.getJSONObject(i);
            if (item.getString("ConfigurationKey").equals("EndDate")) endDate = item.getString("ConfigurationValue");
        }
        return endDate;
    }

    public static String[] parseAmountList(DonationDataResponse donationDataResponse) throws JSONException {
        JSONObject response = new JSONObject(donationDataResponse.getData());
        JSONArray amountArray = response.getJSONArray("Items");

        // With no "AmountList" entry an empty array is returned. Example: a value of
        // "500,1000,2000" gives three strings; split removes trailing empty parts.
        String[] amountList = new String[0];
        for (int i = 0; i < amountArray.length(); i++) {
            JSONObject item = amountArray.getJSONObject(i);
            if (item.getString("ConfigurationKey").equals("AmountList")) {
                amountList = item.getString("ConfigurationValue").split(",");
            }
        }
        return amountList;
    }

    /**
     * Returns the ConfigurationValue of the last "DestinyPhoneNumber" item, or null when there is
     * none.
     */
    public final String getDonationNumber(DonationDataResponse donationDataResponse) throws JSONException {
        JSONObject response = new JSONObject(donationDataResponse.getData());
        JSONArray phoneNumberArray = response.getJSONArray("Items");

        String phoneNumber = null;
        for (int i = 0; i < phoneNumberArray.length(); i++) {
            JSONObject item = phoneNumberArray.getJSONObject(i);
            if (item.getString("ConfigurationKey").equals("DestinyPhoneNumber")) {
                phoneNumber = item.getString("ConfigurationValue");
            }
        }
        return phoneNumber;
    }

    /**
     * Returns the ConfigurationValue of the last "Reason" item, or null when there is none.
     */
    public final String getDonationReason(DonationDataResponse donationDataResponse) throws JSONException {
        JSONObject response = new JSONObject(donationDataResponse.getData());
        JSONArray reasonArray = response.getJSONArray("Items");

        String reason = null;
        for (int i = 0; i < reasonArray.length(); i++) {
            JSONObject item = reasonArray.getJSONObject(i);
            if (item.getString("ConfigurationKey").equals("Reason")) reason = item.getString("ConfigurationValue");
        }
        return reason;
    }

    /**
     * A null option is put into the bundle as well; it is used for the toolbar and skipReload
     * entries, where no specific section is chosen.
     */
    public final void openConfiguration(ConfigurationOptionsEnum configurationOptionToShow) {
        setMenuVisible(false);
        Fragment configurationFragment = new ConfigurationMainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONFIG_TO_SHOW", configurationOptionToShow);
        configurationFragment.setArguments(bundle);
        BCRMovil.instance.currentActivity.goWithoutPopBackFromUpToDown(configurationFragment);
    }

    public final void openTransferModule(ModuleEnum module) {
        // The lock blocks a second open. The success path that calls this method releases the lock
        // just before, so this check passes there.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);

            selectedOption = selectedOption;

            // If the same module is already recorded in MainActivity.fragmentTransfercopy, nothing
            // opens. After a successful open, its name is recorded.
            if (!MainActivity.fragmentTransfercopy.equals(module.name())) {
                UserModel user = BCRMovil.instance.user;
                if (user != null && user.getAccounts() != null && !user.getAccounts().isEmpty()) {
                    Fragment transferFragment = new TransferFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OPTION", module);
                    transferFragment.setArguments(bundle);
                    openFragment(transferFragment);

                    MainActivity.fragmentTransfercopy = module.name();
                } else {
                    // With no accounts on the user, a warning is shown and the module is not
                    // recorded.
                    showAlertMessage(AlertTypeEnum.WARNING, getString(
                                    R.string.transference_account_empty), new HomeDismissAction(this, 4));
                }
            }
        }
    }

    public final void openCardsModule(ModuleEnum module) {
        MainCardsFragment mainCardsFragment = new MainCardsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", module);
        // The cards screen receives its own instance as the previous fragment, together with the
        // module to show.
        bundle.putSerializable("previousFragment", mainCardsFragment);
        mainCardsFragment.setArguments(bundle);

        openFragment(mainCardsFragment);
    }

    public final void openSinpeMovilTransfer() {
        UserModel user = BCRMovil.instance.user;
        // Only the user's cached account list is checked; with no accounts, a warning is shown
        // instead of the transfer screen.
        if (user != null && user.getAccounts() != null && !user.getAccounts().isEmpty()) {
            Fragment transferFragment = new TransferFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("OPTION", ModuleEnum.SINPE_MOVIL);
            transferFragment.setArguments(bundle);
            openFragment(transferFragment);
        } else {
            showAlertMessage(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty),
                    this);
        }
    }

    public final void openSinpeTpTransfer() {
        UserModel user = BCRMovil.instance.user;
        // SINPE TP needs the user's isSinpeMovilTPValidation flag; without it the generic error is
        // shown and accounts are not checked.
        if (user != null && user.isSinpeMovilTPValidation()) {
            if (user.getAccounts() != null && !user.getAccounts().isEmpty()) {
                Fragment transferFragment = new TransferFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("OPTION", ModuleEnum.SINPE_MOVIL_TP);
                transferFragment.setArguments(bundle);
                openFragment(transferFragment);
            } else {
                showAlertMessage(AlertTypeEnum.WARNING, getString(
                                R.string.transference_account_empty), this);
            }
        } else {
            showGenericError(this);
        }
    }

    public final void openEnvelopes() {
        showLoading();
        if (null == homeViewModel.envelopeViewModel) {
            homeViewModel.envelopeViewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);
        }
        UserModel user = BCRMovil.instance.user;
        // The account lookup reports to this fragment under ActionEnum.SELECT, and the envelope
        // success path opens EnvelopeFragment.
        EnvelopeRepository.getInstance().getUserAccounts(user.getToken(), user.getUser(), ActionEnum.SELECT, this);
    }

    public final void openAccountDashboard(AccountModel selectedAccount, ArrayList accountCards, List restrictedAccounts) {
        try {

            AccountDashboardFragment accountDashboardFragment = new AccountDashboardFragment();
            // The static instance is set before the fragment is opened.
            AccountDashboardFragment.instance = accountDashboardFragment;
            Bundle bundleObject = new Bundle();

            bundleObject.putSerializable("ACCOUNT", selectedAccount);
            bundleObject.putSerializable("ITEMS", accountCards);
            // The restricted list is cast to Serializable; a list that is not Serializable throws,
            // and the error is recorded without opening the screen.
            bundleObject.putSerializable("MESSAGE_MODEL", (Serializable) restrictedAccounts);

            accountDashboardFragment.setArguments(bundleObject);

            openFragment(accountDashboardFragment);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Shows the banner arrow only when the banner leads to a known function
     */
    public final void updateAccessButtons() {

        UserModel user = BCRMovil.instance.user;

        // With no banner model the id is empty, so the map search below is skipped and the banner
        // ends up disabled.
        String idTransaction = (user != null && user.getCustomHomeModel() != null) ? user.getCustomHomeModel().getIdTransaction() : "";

        if (idTransaction != null) {
            BCRMovil bcrMovil = BCRMovil.instance;
            String brand = bcrMovil != null ? bcrMovil.marketPlace : null;
            // When the marketplace is HUAWEI, the two wallet functions are disabled on the banner
            // before any map lookup.
            if ("HUAWEI".equalsIgnoreCase(brand) && (idTransaction.equalsIgnoreCase(
                            AccessFunctionEnum.CARDS_OWN_WALLET.getCode()) || idTransaction.equalsIgnoreCase(
                            AccessFunctionEnum.CARDS_BEEP_WALLET.getCode()))) {
                binding.arrowMessageIcon.setVisibility(View.INVISIBLE);
                binding.customMessageLayout.setEnabled(false);
                binding.customMessageLayout.setClickable(false);

                return;
            }
        }

        EnumMap buttons2 = AccessFunctionUtil.menuByFunction;

        // The arrow shows only when some key in menuByFunction has a code equal to the id,
        // ignoring case. That path returns without changing the banner's enabled state.
        if (idTransaction != null && !idTransaction.isEmpty() && buttons2 != null && !buttons2.isEmpty()) {
            Iterator iterator = buttons2.keySet().iterator();
            while (iterator.hasNext()) {
                if (((AccessFunctionEnum) iterator.next()).getCode().equalsIgnoreCase(idTransaction)) {
                    binding.arrowMessageIcon.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        // With no matching function, the banner is made non-clickable. This keeps onClick from
        // looking up a null option for it.
        binding.arrowMessageIcon.setVisibility(View.INVISIBLE);
        binding.customMessageLayout.setEnabled(false);
        binding.customMessageLayout.setClickable(false);
    }

    public final void updateNotificationIcon() {
        UserModel user = BCRMovil.instance.user;
        if (user != null && user.getCustomHomeModel() != null) {
            String messageType = user.getCustomHomeModel().getType();

            // Normalize messageType to avoid null or empty strings
            if (messageType == null || messageType.trim().isEmpty()) {
                messageType = "INFORMATIVE";
            }

            switch (messageType) {
                case "INFORMATIVE":
                    binding.secondImage.setVisibility(View.VISIBLE);
                    binding.lottieView.setVisibility(View.GONE);
                    break;

                case "IMPORTANT_ICON":
                    binding.secondImage.setVisibility(View.GONE);
                    binding.lottieView.setVisibility(View.VISIBLE);

                    // The bell animation plays once per MainActivity flag; a repeat count of 0
                    // means a single run. Later calls keep the Lottie view visible but stopped.
                    if (!MainActivity.isHasShownHomeBellLottie()) {
                        binding.lottieView.setRepeatCount(0);
                        binding.lottieView.playAnimation();
                        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.lottieView.cancelAnimation();
                            }
                        });

                        MainActivity.setHasShownHomeBellLottie(true);
                    } else {
                        binding.lottieView.cancelAnimation();
                    }
                    break;

                default:
                    binding.secondImage.setVisibility(View.VISIBLE);
                    binding.lottieView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BCRMovil.instance.getClass();
    }

}
