/*
 * Lets the user pick a day or night theme from a paged carousel, or turn on an automatic theme
 * with a switch. initState loads the available themes asynchronously and then builds the carousel
 * from them, the logged user's stored theme and the configureViewPager setup. Choosing a carousel
 * item recolors the screen at once through the BCRMovil.instance.showLoader and isOnline flags.
 * Accepting sends the choice to the server, and on success saveThemeSelection updates the locally
 * stored theme JSON and the logged user's model. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.dispatch.ShortcutsTouchListener;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.BaseRequestFunction;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.SaveThemeMapper;
import tns.bcr.banca.movil.data.response.ConfigurationManageResponse;
import tns.bcr.banca.movil.data.response.ThemeData;
import tns.bcr.banca.movil.data.response.ThemeResponse;
import tns.bcr.banca.movil.databinding.FragmentNightModeBinding;
import tns.bcr.banca.movil.model.CarouselConfigurationModel;
import tns.bcr.banca.movil.model.ThemeModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ThemeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.adapter.ConfigurationAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;

public class ConfigurationDarkModeFragment extends ConfigurationBaseFragment
        implements ConfigurationAdapter.OnClicListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated and attached in setupViews; initState, the listeners and applyThemeColors all
     * dereference it, so it must be set before any of them run.
     */
    public FragmentNightModeBinding nightModeBinding;

    /**
     * currentIndex follows the carousel item the user last picked, while autoThemeIndex keeps the
     * index of the user's stored theme as found when the list was built; saving uses
     * autoThemeIndex when the switch is on and currentIndex otherwise.
     */
    public int currentIndex, autoThemeIndex;
    /**
     * Copied from the logged user in buildCarouselItems and used only to set the switch's starting
     * state.
     */
    public boolean automaticTheme;
    /**
     * Raw list of CarouselConfigurationModel, cast at each use; it stays null until the theme
     * request succeeds, so accepting before then would fail on get.
     */
    public List carouselItems;
    /**
     * Final and only cleared, never disposed, so both the load and the save subscriptions can be
     * added to it again after an earlier clear.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void initState() {
        initToolbar();

        binding.btnAccept.setOnClickListener(this);
        nightModeBinding.switchTheme.setOnCheckedChangeListener(this);

        showLoading();

        // The result is passed through BaseRequestFunction(0) and observed on the main thread,
        // because the success path touches views directly.
        HelperRepository.getInstance().getIpAddress()
                .flatMap(new BaseRequestFunction(0))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ThemeResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(ThemeResponse response) {
                        try {
                            hideLoading();

                            // An unsuccessful response for which validateSessionResponse returns
                            // false only hides the loader and shows no alert.
                            if (response != null && response.isSuccessful() && response.getData() != null) {
                                // The order matters: configureViewPager reads carouselItems and
                                // currentIndex, which buildCarouselItems sets first.
                                carouselItems = buildCarouselItems(response.getData());
                                configureViewPager();
                                // Setting the switch can fire onCheckedChanged, so the pager
                                // adapter must already be in place.
                                nightModeBinding.switchTheme.setChecked(automaticTheme);
                            } else if (HelperRepository.validateSessionResponse(response)) {
                                if (response.getDescription() != null) {
                                    String message = response.getDescription();
                                    hideLoading();
                                    OnTouchView.setTouched(false);
                                    showAlert(AlertTypeEnum.ERROR, message, new DarkModeDismiss(ConfigurationDarkModeFragment.this, 0));
                                } else {
                                    String message = getString(R.string.app_default_error_message);
                                    hideLoading();
                                    OnTouchView.setTouched(false);
                                    showAlert(AlertTypeEnum.ERROR, message, new DarkModeDismiss(ConfigurationDarkModeFragment.this, 0));
                                }
                            }
                        } catch (Exception e) {
                            // Any runtime error while building the list is caught here and only
                            // recorded, for example a non-numeric theme id that makes
                            // Integer.parseInt throw.
                            ExceptionManager.recordException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), new DarkModeDismiss(ConfigurationDarkModeFragment.this, 1));
                    }
                });
    }

    private void configureViewPager() {
        ViewPager slider = nightModeBinding.slider;

        // With three or more items the pager keeps its normal touch handling; with two or fewer,
        // or a null list, a ShortcutsTouchListener(3) is attached instead.
        if (null != carouselItems && carouselItems.size() > 2) {
            slider.setOnTouchListener(null);
        } else {
            slider.setOnTouchListener(new ShortcutsTouchListener(3));
        }

        slider.setVisibility(View.VISIBLE);
        // Padding is not clipped, so with the page margin the neighbouring pages can show at the
        // sides of the current one.
        slider.setClipToPadding(false);
        slider.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_page_margin));
        slider.setAdapter(new ConfigurationAdapter(slider, carouselItems, false, this));
        slider.setCurrentItem(currentIndex);
    }

    private ArrayList buildCarouselItems(ThemeData data) {
        UserModel loggedUser = BCRMovil.instance.user;
        ArrayList<CarouselConfigurationModel> carouselItems = new ArrayList();

        int idx = 0;
        // Both indexes keep their previous values when no item matches the user's theme id, which
        // means 0 on a first load.
        automaticTheme = loggedUser.isAutomaticTheme();
        for (ThemeModel item : data.getItems()) {
            CarouselConfigurationModel tmp = new CarouselConfigurationModel();

            // A user with no stored theme gets the first item preselected with the selected icon
            // and every other item with the plain icon.
            if (loggedUser.getTheme() == null || loggedUser.getTheme().getIdTheme() == null) {
                if (idx == 0) {
                    tmp.setSelected(true);
                    currentIndex = idx;
                    autoThemeIndex = idx;
                    tmp.setButtonIcon(R.drawable.ic_night_mode_selected);
                } else {
                    tmp.setButtonIcon(R.drawable.ic_night_mode);
                }
                tmp.setId(Integer.parseInt(item.getIdTheme()));
                tmp.setDescripcion(item.getNameTheme());
                tmp.setValue(item.getKeyTheme());
                carouselItems.add(tmp);
            } else {
                // Ids are compared as strings; for items "1" and "2" and a stored id "2", the
                // second item is selected and currentIndex and autoThemeIndex both become 1.
                if (loggedUser.getTheme().getIdTheme().equals(item.getIdTheme())) {
                    tmp.setSelected(true);
                    currentIndex = idx;
                    autoThemeIndex = idx;
                } else {
                    tmp.setSelected(false);
                }

                // The item's icon is the drawable resource named after its lowercased key;
                // getIdentifier returns 0 when no such drawable exists, and -1 is kept only if the
                // lookup throws.
                String drawableName = item.getKeyTheme().toLowerCase();
                String packageName = getActivity().getPackageName();
                int resId = -1;
                try {
                    resId = getResources().getIdentifier(drawableName, "drawable", packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tmp.setButtonIcon(resId);
                tmp.setId(Integer.parseInt(item.getIdTheme()));
                tmp.setDescripcion(item.getNameTheme());
                tmp.setValue(item.getKeyTheme());
                carouselItems.add(tmp);
            }

            idx++;
        }

        return carouselItems;
    }

    @Override
    public final void setupViews() {
        // Inflated against the container's parent for layout parameters without attaching, then
        // added to contentContainer explicitly.
        nightModeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_night_mode,
                (ViewGroup) binding.contentContainer.getParent(), false);

        binding.contentContainer.addView(nightModeBinding.getRoot());
    }

    public final void applyThemeColors() {
        initToolbar();
        // Each color below is chosen by BCRMovil.instance.showLoader: when it is true the night
        // drawables and colors are used, otherwise the day ones.
        MainActivity.getInstance().revertBackground();

        nightModeBinding.textChangeModeNight.setTextColor(
                ContextCompat.getColor(requireContext(),
                        BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark)
        );

        nightModeBinding.textNightModeAuto.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.gray));

        binding.header.backgroundView.setBackground(
                getResources().getDrawable(
                        BCRMovil.instance.showLoader ? R.drawable.shape_background_night : R.drawable.shape_background_config,
                        null
                )
        );

        binding.rootLayout.setBackgroundColor(BCRMovil.instance.showLoader ? ContextCompat.getColor(requireContext(), R.color.colorPrimaryNight) : ContextCompat.getColor(requireContext(), R.color.white));

        // The day button gets the same color and background whichever flag value is set.
        binding.dayButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
        binding.dayButton.setBackgroundResource(R.drawable.shape_day_btn);
    }

    @Override
    public final void onItemSelected(View view) {
        // The clicked view's tag must be a CarouselConfigurationModel, otherwise the cast throws.
        CarouselConfigurationModel carouselModel = (CarouselConfigurationModel) view.getTag();

        // the image tag holds an int array whose second entry is the item position
        currentIndex = ((int[]) view.findViewById(R.id.btnImage).getTag())[1];
        // Unchecking the switch fires onCheckedChanged(false) when it was on, which re-marks the
        // item at the new currentIndex.
        nightModeBinding.switchTheme.setChecked(false);

        // The flags change only when both the id and the exact description literal match; id 1
        // with "Modo día" sets both flags false, and any other item leaves the current colors as
        // they are.
        if (carouselModel.getId() == 1 && carouselModel.getDescripcion().equals("Modo día")) {
            // redibujar la activity como modo día
            BCRMovil.instance.showLoader=false;
            BCRMovil.instance.isOnline = false;
            applyThemeColors();
        }

        // Id 2 with "Modo noche" sets both flags true before the screen is recolored.
        if (carouselModel.getId() == 2 && carouselModel.getDescripcion().equals("Modo noche")) {
            BCRMovil.instance.showLoader=true;
            BCRMovil.instance.isOnline = true;
            // redibujar la activity como modo noche
            applyThemeColors();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches act on the pager's child views, which are only the pages the pager has
        // created at that moment.
        ViewGroup slider = nightModeBinding.slider;

        if (!isChecked) {
            // Turning the switch off highlights the item at currentIndex again.
            ConfigurationAdapter.markItem(slider, carouselItems, currentIndex);
        } else {
            // Turning it on clears the highlight background of every attached page, so no item
            // appears selected while the automatic theme is active.
            for (int i=0;i<slider.getChildCount();i++) {
                slider.getChildAt(i).findViewById(R.id.container).setBackgroundResource(0);
            }
        }
    }

    //Botones
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // No break, so the left toolbar option runs the cancel branch below.
            case R.id.toolbarLeftOption:

            case R.id.btn_cancel: {
                // Discards any preview: the flag is reset from the app's default night mode, true
                // only for MODE_NIGHT_YES, before the screen is recolored and replaced.
                BCRMovil.instance.showLoader = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;

                applyThemeColors();
                replaceFragment(new ConfigurationMainFragment());
                break;
            }

            case R.id.toolbarRightOption:
                // The shared touched flag blocks a second logout dialog until onDismiss or the
                // load error path resets it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }
                break;

            case R.id.toolbarMidOption: {
                goHome();

                break;
            }
            case R.id.btn_accept:
            case R.id.btn_save: {
                final boolean isAutomaticTheme = nightModeBinding.switchTheme.isChecked();
                // With the switch on and autoThemeIndex 1, the id of the second item is sent even
                // if the user previewed another item.
                String themeId = String.valueOf(((CarouselConfigurationModel) carouselItems.get(isAutomaticTheme ? autoThemeIndex : currentIndex)).getId());
                HelperRepository.getInstance().getIpAddress()
                        .flatMap(new SaveThemeMapper(isAutomaticTheme, themeId))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<ConfigurationManageResponse>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                                showLoading();
                            }

                            @Override
                            public void onSuccess(ConfigurationManageResponse response) {
                                try {
                                    hideLoading();

                                    // Both alerts are shown only when validateSessionResponse
                                    // accepts the response.
                                    if (HelperRepository.validateSessionResponse(response)) {
                                        if (response.isSuccessful()) {
                                            // Runs before the success alert; if it throws, the
                                            // catch below records the error and shows the error
                                            // alert instead.
                                            saveThemeSelection(isAutomaticTheme);
                                            showAlert(AlertTypeEnum.SUCCESS, getString(R.string.change_done_successfully),
                                                    new DarkModeThemeDismiss(ConfigurationDarkModeFragment.this, 0));
                                        } else {
                                            showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(),
                                                    new DarkModeThemeDismiss(ConfigurationDarkModeFragment.this, 1));
                                        }
                                    }
                                } catch (Exception e) {
                                    ExceptionManager.recordException(e);
                                    showErrorAlert(new DarkModeThemeDismiss(ConfigurationDarkModeFragment.this, 2));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), new DarkModeDismiss(ConfigurationDarkModeFragment.this, 1));
                            }
                        });
                break;
            }

            default:break;
        }
    }

    private void saveThemeSelection(final boolean isAutomaticTheme) {
        // The stored value must be a JSON object holding a "user" entry; a missing entry makes
        // getAsString fail, and the exception reaches the caller's catch.
        String localTheme = SharePreferencesUtils.getLocalString("THEME");
        UserModel loggedUser = BCRMovil.instance.user;
        ThemeModel themeModel = loggedUser.getTheme();
        CarouselConfigurationModel carouselItem =
                (CarouselConfigurationModel) carouselItems.get(
                        isAutomaticTheme ? autoThemeIndex : currentIndex
                );

        JsonObject json = JSONUtil.parseObject(localTheme).getAsJsonObject();
        JsonElement jsonElement = json.get("user");
        String userTmp = jsonElement.getAsString();
        // The local record is rewritten only when its user matches the logged user, ignoring case.
        if (userTmp.equalsIgnoreCase(BCRMovil.instance.user.getUser())) {
            if (isAutomaticTheme)
                json.addProperty("theme", ThemeEnum.MODE_AUTO.getKeyTheme());
             else {
                // Any item whose id is not 1 is stored as theme "2".
                if (carouselItem.getId() == 1) {
                    json.addProperty("theme", String.valueOf(1));
                } else
                    json.addProperty("theme", String.valueOf(2));
            }
            // The same JSON string is written to preferences and held in
            // BCRMovil.instance.themeJson, so both sources agree.
            SharePreferencesUtils.saveLocalString("THEME", json.toString());
            BCRMovil.instance.themeJson = json.toString();
        }

        // This compares against the user's theme before it is overwritten below, so isBackground
        // is set only when there was no theme or the saved id differs from it.
        if (themeModel == null || !String.valueOf(carouselItem.getId()).equalsIgnoreCase(themeModel.getIdTheme()))
            BCRMovil.instance.isBackground = true;

        // The user's existing theme object is changed in place, or a new one is created when
        // the user has none.
        if (themeModel == null)
            themeModel = new ThemeModel();
        themeModel.setIdTheme(String.valueOf(carouselItem.getId()));
        themeModel.setNameTheme(carouselItem.getDescripcion());
        themeModel.setKeyTheme(carouselItem.getValue());
        loggedUser.setTheme(themeModel);
        // The user's automatic flag is stored alongside the theme, which records the chosen item
        // even when automatic is on.
        loggedUser.setAutomaticTheme(isAutomaticTheme);
        BCRMovil.instance.user = loggedUser;
    }

    @Override
    public final void onDismiss() {
        // Clears the touched flag as well, which lets the logout option and other guarded actions
        // respond again after any alert.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the toolbar each time the fragment comes back to the foreground.
        refreshToolbar();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so a pending load or save cannot call back into
        // bindings that no longer exist.
        disposables.clear();
        super.onDestroyView();
    }
}
