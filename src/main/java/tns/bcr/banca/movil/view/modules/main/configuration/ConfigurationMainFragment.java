/*
 * Builds the configuration menu screen and runs whatever the user picks from it. Rows are inflated
 * for a fixed set of general options and for the list from ConfigurationViewModel; each row is
 * tagged with its ConfigurationOptionsEnum, and clicks go through onClick to handleOptionSelected.
 * Some options open a fragment directly. Others first call a remote service (virtual key
 * validation, facial biometry status, or account permission through the view model) and choose the
 * next screen from the response. A shared touch lock in OnTouchView, plus the static isBusy flag,
 * stops a second tap from starting another action until onDismiss or a callback releases it.
 * Arguments can preselect an option, which runs once the view exists.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApplyRequestFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BiometryFacialRequest;
import tns.bcr.banca.movil.data.request.ValidateVirtualKeyRequest;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.data.response.IsBiometryActiveResponse;
import tns.bcr.banca.movil.data.response.ValidateVirtualKeyResponse;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderBinding;
import tns.bcr.banca.movil.databinding.CustomConfigurationSliderNoStyleBinding;
import tns.bcr.banca.movil.databinding.FragmentConfigurationMainBinding;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.VirtualKeyScreenEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentDismissAction;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.VirtualKeyRequestFragment;
import tns.bcr.banca.movil.view.modules.main.profileimage.ProfileImageFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * Implements HelperCallback so that viewModel.sendConfigurationAction can report its results back
 * through the onSuccess and onError overloads below, keyed by ActionEnum.
 */
public class ConfigurationMainFragment extends BaseFragment implements HelperCallback {

    /**
     * Log tag used by the onSubscribe callbacks of both reactive calls.
     */
    public final String tag = ConfigurationMainFragment.class.getSimpleName();

    /**
     * Static handle that is reassigned by both newInstance and setupOptions, so it points to
     * whichever instance was created or set up most recently.
     */
    public static ConfigurationMainFragment instance;

    public FragmentConfigurationMainBinding binding;
    public ConfigurationViewModel viewModel;
    
    /**
     * Reassigned for every styled row inflated in the loops, so after setup it refers only to the
     * last styled row.
     */
    public CustomConfigurationSliderBinding optionBinding;
    public CustomConfigurationSliderNoStyleBinding noStyleOptionBinding;
    /**
     * Option read from the arguments in setupOptions and consumed once in onViewCreated, which
     * then resets it to null.
     */
    public ConfigurationOptionsEnum configOption = null;
    /**
     * Image URI taken from the arguments. It is forwarded to ProfileImageFragment only while the
     * user has a profile image, and onResume clears it when the user has none.
     */
    public String selectedImageUri;
    /**
     * Static, so it is shared by every instance. onClick ignores all taps while it is true, and
     * handleResponseError resets it to false.
     */
    public static boolean isBusy = false;

    /**
     * Validate All related to virtualKey
     */
    public class Validate {

        /**
         * Kept from the constructor argument. validateVirtualKey does not read it; the outer
         * fragment's members handle the result.
         */
        public final ConfigurationViewModel viewModel;

        /**
         * Instantiates a new Validate.
         *
         * @param viewModel the view model
         */
        public Validate(ConfigurationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * Validate virtual key.
         */
        public void validateVirtualKey() {
            // The request is filled from the session user in BCRMovil.instance.user, which must be
            // non-null here or getToken throws.
            ValidateVirtualKeyRequest request = new ValidateVirtualKeyRequest();
            UserModel user = BCRMovil.instance.user;
            request.setToken(user.getToken());
            request.setUser(user.getUser());
            request.setOperativeSystem(BCRMovil.instance.operatingSystem);
            request.setMarketPlace(BCRMovil.instance.marketPlace);
            // The returned instance is not kept. The chain below goes through the static
            // getIpAddress.
            HelperRepository.getInstance();
            // The IP address Single is flat-mapped through ApplyRequestFunction into the
            // validation call. Work runs on a new thread, and the observer runs on the main thread
            // so that it can open fragments and show alerts.
            HelperRepository.getIpAddress().flatMap(new ApplyRequestFunction(request, 3))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ValidateVirtualKeyResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The Disposable is only logged, not stored.
                            Log.i(tag, "onSubscribe at validateVirtualKey");
                        }

                        @Override
                        public void onSuccess(final ValidateVirtualKeyResponse validateVirtualKeyResponse) {

                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), validateVirtualKeyResponse);
                            
                            // Hides both loaders and releases the touch lock before branching, so
                            // whichever screen or alert follows starts unlocked.
                            onDismiss();
                            if (validateVirtualKeyResponse.isSuccessful() && validateVirtualKeyResponse.getData() != null) {
                                // Three outcomes: not available opens the BLOCKED screen;
                                // available but not existing opens DISABLED; available and
                                // existing opens ENABLED. For example, available=true with
                                // exists=false gives DISABLED.
                                if(!validateVirtualKeyResponse.getData().isAvailable())
                                {
                                    openFragment(new VirtualKeyRequestFragment(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_BLOCKED.name()));
                                }
                                else if(validateVirtualKeyResponse.getData().isAvailable() && !validateVirtualKeyResponse.getData().isExists())
                                {
                                    openFragment(new VirtualKeyRequestFragment(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_DISABLED.name()));
                                }
                                else
                                {
                                    openFragment(new VirtualKeyRequestFragment(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_ENABLED.name()));
                                }
                            } else {
                                // Reached when the response is unsuccessful or carries no data.
                                // The shared handler decides whether to show an alert.
                                handleResponseError(ConfigurationMainFragment.this, validateVirtualKeyResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            
                            // A null response is logged so that the failed call is still recorded
                            // next to the successful ones.
                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                            
                            ExceptionManager.recordException((Exception) e);
                            onDismiss();
                            // Any transport failure shows the generic error string instead of a
                            // server message.
                            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.vu_general_exception), new ConfigurationMainAlertView(ConfigurationMainFragment.this, 6));
                        }
                    });
        }
    }

    /**
     * Public no-argument constructor, which the Android fragment framework needs in order to
     * recreate the fragment.
     */
    public ConfigurationMainFragment() {
    }

    /**
     * New instance configuration main fragment.
     *
     * @return the configuration main fragment
     */
    public static ConfigurationMainFragment newInstance() {
        // Stores the new fragment in the static handle before returning it.
        instance = new ConfigurationMainFragment();
        return instance;
    }

    @Override
    public void setupOptions() {
        // Reassigned here as well, because the framework may recreate the fragment without going
        // through newInstance.
        instance = this;

        FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.getNetworkStatus());
        
        // The view model is fetched from the current activity only when it is not already set, so
        // repeated setups keep the same model and its state.
        if (viewModel == null)
            viewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
    
        // General options: profile picture, dark mode and wallpaper
        for (OptionModel option : Arrays.asList(
                new OptionModel(BCRMovil.instance.getString(R.string.change_pic), R.drawable.config_change_picture, ConfigurationOptionsEnum.CHANGE_PROFILE_PICTURE),
                new OptionModel(BCRMovil.instance.getString(R.string.dark_mode), R.drawable.ic_night_mode, ConfigurationOptionsEnum.CONFIG_DARKMODE),
                new OptionModel(BCRMovil.instance.getString(R.string.wallpaper_model), R.drawable.config_wallpaper, ConfigurationOptionsEnum.CONFIG_WALLPAPPER))) {
            // Both branches of showLoader build the row in the same way.
            if(BCRMovil.instance.showLoader) {
                // The container's parent is passed only so that layout params can resolve.
                // attachToRoot is false, and the row is added to generalOptionsContainer
                // explicitly further down.
                optionBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider, (ViewGroup) binding.generalOptionsContainer.getParent(), false);
                optionBinding.setOption(option);
        
                // The tag carries the option enum; onClick's default branch casts the clicked
                // view's tag back to ConfigurationOptionsEnum, so every clickable row needs one.
                optionBinding.optionContainer.setTag(option.getConfigurationOptions());
                optionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
        
                binding.generalOptionsContainer.addView(optionBinding.getRoot());
        
                // Rows for CONFIG_PREVISTA hide their indicator; every other row keeps it visible.
                if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                    optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                }
            }else{
                optionBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider, (ViewGroup) binding.generalOptionsContainer.getParent(), false);
                optionBinding.setOption(option);
        
                optionBinding.optionContainer.setTag(option.getConfigurationOptions());
                optionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
        
                binding.generalOptionsContainer.addView(optionBinding.getRoot());
        
                if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                    optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                }
            }
        }
        
        // Menu rows are added after the three general rows, into a separate container.
        populateMenuOptions();

        Bundle bundle = getArguments();
        // Arguments are handled only when present and non-empty; otherwise nothing is preselected
        // and no alert is shown.
        if (bundle != null && !bundle.isEmpty()) {
            // A true REGISTER_FACIAL_BIOMETRY flag shows the registration success alert; the flag
            // defaults to false when absent.
            if (bundle.getBoolean("REGISTER_FACIAL_BIOMETRY", false)) {
                showAlert(AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.vu_success_title), BCRMovil.instance.getString(R.string.vu_success_register),
                        new ConfigurationMainAlertView(ConfigurationMainFragment.this, 2));
            }

            // When CONFIG_TO_SHOW is absent this is null, and onViewCreated then runs nothing.
            configOption = (ConfigurationOptionsEnum) bundle.getSerializable("CONFIG_TO_SHOW");

            if(bundle.containsKey("selectedImageUri")) {
                selectedImageUri = bundle.getString("selectedImageUri");
            }
            // Clearing the bundle makes the arguments one-shot, so a later setupOptions call
            // (after the view is recreated) does not replay the alert or the preselection.
            bundle.clear();
        }

        // Registers this fragment as the app's current fragment once setup is complete.
        BCRMovil.instance.currentFragment = this;
        
    }

    @Override
    public void setupToolbar() {
        // Left back arrow, middle logo and right logout. Their clicks reach onClick and are
        // matched by view id.
        final List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back_arrow, R.color.white, this, true));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_banner_logo, R.color.white, this, true));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_log_out, R.color.white, this, true));

        setToolbarOptions(options);
        binding.toolbar.toolbarTitle.setText(R.string.configuration);
    }

    /**
     * Rows come from ConfigurationViewModel.buildConfigurationOptions; the list is cast unchecked
     * to List<OptionModel>.
     */
    public void populateMenuOptions() {
        for (OptionModel option : (List<OptionModel>) ConfigurationViewModel.buildConfigurationOptions()) {
            if(BCRMovil.instance.showLoader) {
                // The virtual key row is matched by code, ignoring case, and uses the no-style
                // layout; every other option uses the styled slider layout.
                if(option.getConfigurationOptions().getCode().equalsIgnoreCase(ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY.getCode())){
                    noStyleOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider_no_style, (ViewGroup) binding.configurationOptionsContainer.getParent(), false);
                    noStyleOptionBinding.setOption(option);
                    
                    noStyleOptionBinding.optionContainer.setTag(option.getConfigurationOptions());
                    noStyleOptionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
                    
                    binding.configurationOptionsContainer.addView(noStyleOptionBinding.getRoot());
                    
                    if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                        optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                    }
                }
                else{
                    // Styled row for any option other than the virtual key, built the same way as
                    // the general rows.
                    optionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider, (ViewGroup) binding.configurationOptionsContainer.getParent(), false);
                    optionBinding.setOption(option);
                    
                    optionBinding.optionContainer.setTag(option.getConfigurationOptions());
                    optionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
                    
                    binding.configurationOptionsContainer.addView(optionBinding.getRoot());
                    
                    if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                        optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
            else
            {
                // Same layout choice as the showLoader branch above: the no-style layout for the
                // virtual key, the styled layout otherwise.
                if(option.getConfigurationOptions().getCode().equalsIgnoreCase(ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY.getCode())){
        
    
                    noStyleOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider_no_style, (ViewGroup) binding.configurationOptionsContainer.getParent(), false);
                    noStyleOptionBinding.setOption(option);
                    noStyleOptionBinding.optionContainer.setTag(option.getConfigurationOptions());
                    noStyleOptionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
                    binding.configurationOptionsContainer.addView(noStyleOptionBinding.getRoot());
                    
                    if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                        optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                    }
                }else{
                    optionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_configuration_slider, (ViewGroup) binding.configurationOptionsContainer.getParent(), false);
                    optionBinding.setOption(option);
                    optionBinding.optionContainer.setTag(option.getConfigurationOptions());
                    optionBinding.optionContainer.setOnClickListener(new ConfigurationActionClickListener(this, 1));
                    binding.configurationOptionsContainer.addView(optionBinding.getRoot());
            
                    if (option.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_PREVISTA)) {
                        optionBinding.optionIndicator.setVisibility(View.INVISIBLE);
                    }
                }
        
            }
        }
    }

    /**
     * Called with the touch lock already set by onClick. Each branch either releases the lock
     * itself or leaves that to a later callback or to onDismiss.
     */
    public void handleOptionSelected(final ConfigurationOptionsEnum option) {
        if (option == ConfigurationOptionsEnum.CONFIG_CUSTOMIZE_USER) {
            {
                // Only users with getCustomUsername true get the authentication chooser. Otherwise
                // the lock is released and nothing opens.
                if (BCRMovil.instance.user.getCustomUsername()) {
                    MainActivity.getInstance().setBackFromConfigScreen(true);
                    // The chooser is created with this fragment as its host and is not kept in a
                    // field.
                    new CustomizeUserAuthenticationChooser(this);
                } else {
                    OnTouchView.setTouched(false);
                }
            }
        } else if (option == ConfigurationOptionsEnum.CONFIG_PASSWORD) {
            // Flags MainActivity that the password flow was entered from this screen.
            MainActivity.getInstance().setFromConfigScreen(true);
            ConfigurationPasswordAuthenticationChooser chooser = new ConfigurationPasswordAuthenticationChooser();
            chooser.parentFragment = this;
            chooser.fromLogin = false;
            // The lock is released before the authentication fragment is created, so the chooser's
            // screen can take taps.
            OnTouchView.setTouched(false);
            // The chooser acts as both callback arguments, and fromLogin=false is passed as the
            // extra argument; the resulting fragment is stored on the chooser.
            chooser.authFragment = AuthenticationUtils.createAuthMethodFragment(chooser.parentFragment, chooser, chooser,
                    new Object[]{chooser.fromLogin});
        }else if (option.equals(ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY)) {

            // The call is logged before the loader shows; Validate hides the loader again through
            // onDismiss on success or error.
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            showLoading();
            Validate validate = new Validate(viewModel);
            validate.validateVirtualKey();
        } else if (option.equals(ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY)) {
            showLoading();

            BiometryFacialRequest biometryFacialRequest = new BiometryFacialRequest();
            // The SDK object supplies the OS name and version that the biometry request carries.
            FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
            UserModel user = BCRMovil.instance.user;
            biometryFacialRequest.setUser(user.getUser());
            biometryFacialRequest.setToken(user.getToken());
            biometryFacialRequest.setRucIdentification(user.getRucIdentification());
            biometryFacialRequest.setOsVersion(sdk.getOsVersion());
            biometryFacialRequest.setOperativeSystem(sdk.getOsName());
            HelperRepository.getInstance();
            // Same IP-then-request chain as the virtual key check, run on a new thread and
            // observed on the main thread.
            HelperRepository.getIpAddress().flatMap(new ApplyRequestFunction(biometryFacialRequest, 1)).
                    subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<IsBiometryActiveResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.i(tag, "onSubscribe at isBiometryActive");
                        }

                        @Override
                        public void onSuccess(final IsBiometryActiveResponse isBiometryActiveResponse) {
                            // Loaders and the touch lock are cleared before any screen or dialog
                            // is chosen.
                            onDismiss();
                            if (isBiometryActiveResponse.isSuccessful() && isBiometryActiveResponse.getData() != null) {
                                // Exists and disabled sets biometryService to ENABLE and opens the
                                // biometry screen. Exists and enabled asks for confirmation using
                                // the server's title and description. Not existing opens the
                                // biometry screen without touching biometryService.
                                if (isBiometryActiveResponse.getData().isExistBiometry()) {
                                    if (isBiometryActiveResponse.getData().isBiometryDisabled()) {
                                        // Set on the shared view model before the biometry
                                        // fragment opens.
                                        viewModel.biometryService = ConfigurationViewModel.BiometryServiceEnum.ENABLE;
                                        openFragment(new ConfigurationBiometryFragment());
                                    } else {
                                        // Accept and cancel get separate listeners of the same
                                        // class, told apart by their integer argument.
                                        showConfirmDialog(isBiometryActiveResponse.getTitle(),
                                                isBiometryActiveResponse.getDescription(),
                                                BCRMovil.instance.getString(R.string.aceptar), new ConfigurationBiometryClickListener(ConfigurationMainFragment.this, 0),
                                                BCRMovil.instance.getString(R.string.button_cancel), new ConfigurationBiometryClickListener(ConfigurationMainFragment.this, 1));
                                    }
                                } else {
                                    openFragment(new ConfigurationBiometryFragment());
                                }
                            } else {
                                handleResponseError(ConfigurationMainFragment.this, isBiometryActiveResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ExceptionManager.recordException((Exception) e);
                            onDismiss();
                            // Transport failures show the generic error string, as in the virtual
                            // key check.
                            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.vu_general_exception), new ConfigurationMainAlertView(ConfigurationMainFragment.this, 6));
                        }
                    });
        } else if (option.equals(ConfigurationOptionsEnum.CHANGE_PROFILE_PICTURE)) {

            Fragment fragment = new ProfileImageFragment();
            Bundle args = new Bundle();

            // Stays null when there is no session user, which counts as having no profile image.
            String currentUserProfileImage = null;
            if(BCRMovil.instance.user != null)
            {
                currentUserProfileImage = BCRMovil.instance.user.getProfilePicture();
            }

            // An image counts as present only if the value is non-null, non-empty and not the text
            // "NULL" ignoring case. For example, "null" gives false and "a.png" gives true.
            boolean userHasProfileImage = !(currentUserProfileImage == null || currentUserProfileImage.isEmpty()
                    || currentUserProfileImage.equalsIgnoreCase("NULL"));


            // The previously chosen URI is passed on only when one exists and the user already has
            // an image. Otherwise the arguments bundle is empty.
            if (selectedImageUri != null && userHasProfileImage)
                args.putString("selectedImageUri", selectedImageUri);

            fragment.setArguments(args);
            // This branch replaces the fragment instead of opening it on top, and it does not
            // release the touch lock.
            replaceFragment(fragment);
        }
        else if(option.equals(ConfigurationOptionsEnum.CONFIG_ACCOUNT_REGISTRATION)){
            // The loader stays up until the view model answers through onSuccess or onError with
            // ActionEnum.GET.
            showLoading();
            viewModel.sendConfigurationAction(this, ActionEnum.GET);

        }else {
            // Fallback for every other option. When the factory returns null, the click opens
            // nothing and the touch lock is released.
            ConfigurationBaseFragment confFrag = ConfigurationViewModel.createConfigurationFragment(option);
            if (confFrag != null) {
                openFragment(confFrag);
            } else {
                OnTouchView.setTouched(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped while another action holds the lock or while isBusy is set.
        if (OnTouchView.isTouched() || isBusy)
            return;

        // The lock is taken before dispatching, so a fast second tap is ignored until the chosen
        // action releases it.
        OnTouchView.setTouched(true);

        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                logout();
                break;
            default:
                // Any view id not in the toolbar is treated as an option row, and its tag is cast
                // to the enum set during setup.
                handleOptionSelected((ConfigurationOptionsEnum) view.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupOptions runs, because setup adds rows to its
        // containers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_main, container, false);
        // Runs on every view creation; each new binding starts with empty containers, so rows are
        // not doubled.
        setupOptions();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on each resume, so returning from another screen restores these
        // options and the title.
        setupToolbar();

        setMenuVisible(false);
        // Releases any lock that a branch left set when it navigated away, for example the profile
        // picture branch.
        OnTouchView.setTouched(false);

        String currentUserProfileImage = null;
        if(BCRMovil.instance.user != null)
        {
            currentUserProfileImage = BCRMovil.instance.user.getProfilePicture();

        }

        // Same presence rule for the image as in handleOptionSelected: null, empty, or "NULL"
        // ignoring case means no image.
        boolean userHasProfileImage = !(currentUserProfileImage == null || currentUserProfileImage.isEmpty()
                || currentUserProfileImage.equalsIgnoreCase("NULL"));

        if(!userHasProfileImage)
        {
            selectedImageUri = null;
        }

        // Pops the top entry of the current activity's fragment back stack on every resume; the
        // pop itself runs asynchronously.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDismiss() {
        // Hides both the activity-level loader and this fragment's own loader, then releases the
        // touch lock; the reactive callbacks call this before choosing the next screen.
        BaseFragmentActivity.hideLoading();
        hideLoading();
        OnTouchView.setTouched(false);
        
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preselected option runs only once the view exists, because the handlers may open
        // fragments or dialogs. It is then reset so it does not run again.
        if (configOption != null) {
            handleOptionSelected(configOption);
            configOption = null;
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        
        // The response is cast to BaseResponse for logging, so the view model must pass a
        // BaseResponse subclass.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        
        // Any exception thrown while handling (a wrong response type for the action, for example)
        // is recorded and shown as a generic error. The finally block releases the touch lock on
        // every path.
        try {
            switch (action) {
                case GET:
                    AccountPermissionResponse accountPermissionResponse = (AccountPermissionResponse) response;
                    // "00" opens the account registration tabs. "503" shows the server description
                    // with a dismiss action. Any other code shows the default error.
                    switch (accountPermissionResponse.getCode()) {
                        case "00":
                            RegisterAccountTabFragment registerAccountTabFragment = new RegisterAccountTabFragment();
                            // The registration screen gets a reference back to this fragment.
                            registerAccountTabFragment.previousFragment = this;
                            navigateTo(registerAccountTabFragment);
                            break;
                        case "503":
                            final String description = accountPermissionResponse.getDescription();
                            
                            hideLoading();
                            OnTouchView.setTouched(false);
        
                            showAlert(AlertTypeEnum.ERROR, description, new FragmentDismissAction(1, this));
                            break;
                        default:
                            hideLoading();
                            OnTouchView.setTouched(false);
                            showDefaultError(this);
                            break;
                    }
                    break;
                // The username data is handed to CustomizeUserFragment as a serializable argument
                // under CUSTOM_USERNAME_DATA.
                case GET_USER:
                    CustomizeUserFragment customizeUserFragment = new CustomizeUserFragment();
                    CustomUserNameResponse customUserNameResponse = (CustomUserNameResponse) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CUSTOM_USERNAME_DATA", customUserNameResponse.getData());
                    customizeUserFragment.setArguments(bundle);
                    openFragment(customizeUserFragment);
                    break;
                // Other actions are ignored here apart from the lock release in finally.
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        
        // There is no response body on this path, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        
        OnTouchView.setTouched(false);
        hideLoading();
        // Only GET_USER and DEFAULT show an alert, each with its own alert view code. Other
        // actions, GET included, only hide the loader and release the lock.
        switch (action) {
            case GET_USER:
                showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new ConfigurationMainAlertView(ConfigurationMainFragment.this, 0));
                break;
            case DEFAULT:
                showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new ConfigurationMainAlertView(ConfigurationMainFragment.this, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        
        // Unlike the single-argument overload, this one receives the server's error body and shows
        // its description.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        
        OnTouchView.setTouched(false);
        hideLoading();
        switch (action) {
            case GET:
                final AccountPermissionResponse accNameResponse = (AccountPermissionResponse) response;
                final String description = accNameResponse.getDescription();
    
                hideLoading();
                OnTouchView.setTouched(false);
    
                // The server's description is shown for GET, with a dismiss action tied to this
                // fragment.
                showAlert(AlertTypeEnum.ERROR, description, new FragmentDismissAction(0, this));
                break;
            case GET_USER:
                final CustomUserNameResponse accountResponse = (CustomUserNameResponse) response;
                // The GET_USER failure shows the server's description using alert view code 3.
                showAlert(AlertTypeEnum.ERROR, accountResponse.getDescription(), new ConfigurationMainAlertView(ConfigurationMainFragment.this, 3));
                break;
            default:
                break;
        }
    }

    /**
     * Static, so that observers inside Validate and the anonymous subscribers can pass the
     * fragment explicitly.
     */
    public static void handleResponseError(ConfigurationMainFragment fragment, BaseResponse baseResponse) {
        // isBusy is reset first, so taps are accepted again whichever branch follows.
        isBusy = false;
        // Alerts are shown only when validateSessionResponse returns true; when it returns false
        // this method shows nothing.
        if (HelperRepository.validateSessionResponse(baseResponse)) {
            // The server's title and description are used when a description exists; a null
            // response or null description falls back to the default error message.
            if (baseResponse != null && baseResponse.getDescription() != null) {
                fragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new ConfigurationMainAlertView(fragment, 4));
            } else {
                fragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new ConfigurationMainAlertView(fragment, 5));
            }
        }
    }
}
