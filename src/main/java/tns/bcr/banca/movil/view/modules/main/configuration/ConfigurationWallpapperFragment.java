/*
 * Lets the user pick a wallpaper from a slider or turn on random display, then saves the choice
 * through the configuration repository. The "ISLOGIN" argument picks the layout: true shows back,
 * home and logout with a title, false calls setupPersonalizeMode and sets a single default toolbar
 * option. setupViews adds the wallpaper layout into the base container, and initState uses it, so
 * setupViews must run first. initState wires the buttons and switch and observes the stored
 * configuration through ConfigurationObserver. Tapping an item sets selectedIndex and unchecks
 * random display; save or accept builds a ConfigurationEntity and hands the result to
 * WallpaperSaveObserver.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.databinding.FragmentWallpapperBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConfigurationAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;

public class ConfigurationWallpapperFragment extends ConfigurationBaseFragment implements ConfigurationAdapter.OnClicListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Item index read from the tapped view's tag; saved when random display is off, and bordered
     * again when the switch is unchecked.
     */
    public int selectedIndex;
    public boolean isLoginMode;
    public boolean ready;
    /**
     * List handed to ConfigurationAdapter.markItem to find the page that holds selectedIndex.
     */
    public List items;
    public int pendingIndex;
    public FragmentWallpapperBinding wallpaperBinding;


    public ConfigurationWallpapperFragment() {
    }

    @Override
    public void setupViews() {
        // Inflated against the container's parent only to get layout params (attach is false),
        // then added to contentContainer explicitly.
        wallpaperBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_wallpapper, (ViewGroup) baseBinding.contentContainer.getParent(), false);
        baseBinding.contentContainer.addView(wallpaperBinding.getRoot());
    }

    @Override
    public void initState() {
        // Any exception from reading the mode, building the toolbar or dismissing the beep is
        // recorded, and the listener wiring below still runs.
        try {
            Bundle arguments = getArguments();
            // ISLOGIN stays in the arguments, so a fragment the system restores reads it again.
            if (arguments != null && !arguments.isEmpty()) {
                isLoginMode = arguments.getBoolean("ISLOGIN", false);
            }

            if (!isLoginMode) setupPersonalizeMode();
            setupToolbar();
            LobbyActivity.getInstance().dismissBeep();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        baseBinding.btnSave.setOnClickListener(this);
        baseBinding.btnAccept.setOnClickListener(this);
        baseBinding.btnCancel.setOnClickListener(this);
        wallpaperBinding.randomDisplay.setOnCheckedChangeListener(this);
        // This fragment is the lifecycle owner, so configuration updates stop reaching
        // ConfigurationObserver once the fragment is destroyed.
        viewModel.repository.observeConfiguration().observe(this, new ConfigurationObserver(this, 0));
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        if (!isLoginMode) {
            options.add(new ToolbarOptionModel());
            setToolbarOptions(options);
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.menu_bcr_blue, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.dashboard_exit, R.color.white, this));
            setToolbarOptions(options);
            baseBinding.header.titleText.setText(getString(R.string.wallpaper_model));
        }
    }

    public void setupPersonalizeMode() {
        baseBinding.header.titleText.setText(getString(R.string.personalize_image));
        baseBinding.personalizeSection.setVisibility(View.VISIBLE);
        baseBinding.optionsSection.setVisibility(View.GONE);
        baseBinding.header.subtitleText.setVisibility(View.GONE);
        baseBinding.header.titleText.setVisibility(View.GONE);
        baseBinding.loginSection.setVisibility(View.VISIBLE);
        // The cast assumes contentContainer's params are MarginLayoutParams; setting the params
        // again makes the zero bottom margin take effect.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) baseBinding.contentContainer.getLayoutParams();
        params.bottomMargin = 0;
        baseBinding.contentContainer.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Back and cancel share one branch: in login mode they open ConfigurationMainFragment,
        // otherwise LoginFragment. Save and accept share the save path.
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
            case R.id.btn_cancel:
                if (isLoginMode) navigateTo(new ConfigurationMainFragment());
                else
                    BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(new LoginFragment());
                break;
            case R.id.btn_save:
            case R.id.btn_accept:
                boolean random = wallpaperBinding.randomDisplay.isChecked();
                // With random display on, pendingIndex is saved instead of selectedIndex. The save
                // runs on a new thread, and its result is delivered on the main thread to
                // WallpaperSaveObserver.
                ConfigurationEntity configurationEntity = new ConfigurationEntity(random ? pendingIndex : selectedIndex, random);
                viewModel.repository.saveConfiguration(configurationEntity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WallpaperSaveObserver(this));
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                // Touch guard: further taps do nothing while the flag is set, until onViewCreated
                // or onDismiss clears it.
                if (OnTouchView.isTouched()) return;
                OnTouchView.setTouched(true);
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public void onItemSelected(View view) {
        // The tag is an int array whose second element is the item index; for a tag whose second
        // element is 3, selectedIndex becomes 3.
        int[] tag = (int[]) view.findViewById(R.id.btnImage).getTag();
        selectedIndex = tag[1];
        // Unchecking only fires onCheckedChanged when the switch was checked, and that call
        // borders the chosen page.
        wallpaperBinding.randomDisplay.setChecked(false);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking borders the page that shows the item at selectedIndex. Checking clears every
        // border.
        if (!isChecked)
            ConfigurationAdapter.markItem(wallpaperBinding.slider, items, selectedIndex);
        else
            for (int i = 0; i < wallpaperBinding.slider.getChildCount(); i++)
                wallpaperBinding.slider.getChildAt(i).findViewById(R.id.container).setBackgroundResource(0);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OnTouchView.setTouched(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        // Closes dialogs through both the static and the instance helper and clears the touch
        // guard, so the logout option responds again.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        dismissDialogs();
    }


}
