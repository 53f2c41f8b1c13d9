/*
 * Lets the user choose a lobby wallpaper image, or random display, and saves that choice.
 * updateView reads the login flag from the arguments and picks the logged or unlogged layout and
 * toolbar. It then routes the buttons, the random switch and the back key to this fragment and
 * observes the stored configuration through LobbyObserver. Tapping an image records its index and
 * turns random off, and the switch listener redraws the highlight. Accept or save builds a
 * ConfigurationEntity, writes it on a background thread, and shows a success or error alert on the
 * main thread.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.databinding.FragmentWallpapperLobbyBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConfigurationAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.configuration.ConfigurationBaseLobbyFragment;

public class ConfigWallpaperLobbyFragment extends ConfigurationBaseLobbyFragment implements ConfigurationAdapter.OnClicListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Wallpaper layout, inflated into the shared container by setupViews. It must exist before
     * updateView attaches the random switch listener.
     */
    public FragmentWallpapperLobbyBinding wallpaperBinding;

    /**
     * Item index taken from the tapped image's tag.
     */
    public int selectedIndex;
    /**
     * Position saved instead of selectedIndex when the random switch is on at save time.
     */
    public int checkedIndex;
    /**
     * Passed with selectedIndex to ConfigurationAdapter.markItem to highlight the chosen slide
     * when random is switched off.
     */
    public List items;
    public boolean selectionChanged;
    /**
     * Starts false, so the unlogged layout and single-option toolbar are used unless the arguments
     * carry ISLOGIN set to true.
     */
    public boolean isLoggedIn;

    @Override
    public final void updateView() {

        // Any failure while reading arguments or building the layout is recorded and then ignored,
        // so the listeners below are still attached.
        try {
            Bundle bundle = getArguments();
            if (bundle != null && !bundle.isEmpty()) {
                isLoggedIn = bundle.getBoolean("ISLOGIN", false);
                // ISLOGIN stays in the arguments, so a fragment the system restores reads it again.
            }

            if (!isLoggedIn) {
                setupUnloggedLayout();
            }

            // setupToolbar branches on isLoggedIn, so it has to run after the flag is read above.
            setupToolbar();
            LobbyActivity.getInstance().dismissBeep();
        } catch(Exception exception) {
            ExceptionManager.recordException(exception);
        }

        // All three buttons land in onClick, where accept and save share one path.
        binding.acceptButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        wallpaperBinding.randomDisplay.setOnCheckedChangeListener(this);

        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back mirrors the cancel button; returning true stops the activity's default back
                // handling, and any other key falls through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    LobbyActivity.getInstance().setOptionShown(false);
                    BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(new LoginFragment());
                    return true;
                }
                return false;
            }
        });

        // The fragment is the lifecycle owner, so the observer is tied to its lifecycle;
        // LobbyObserver is built with 2 and this fragment.
        configurationViewModel.repository.observeConfiguration().observe(this, new LobbyObserver(2, this));

    }

    @Override
    public final void setupToolbar() {
        // Unlogged shows one default option; logged shows back, logo and logout, each routing
        // clicks to onClick, plus the title.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        if (!isLoggedIn) {
            options.add(new ToolbarOptionModel());
            setToolbarOptions(options);
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.visa_logo, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.logout, R.color.white, this));
            setToolbarOptions(options);
            binding.toolbar.title.setText(getString(R.string.wallpaper_model));
        }
    }

    @Override
    public final void onItemSelected(View view) {
        // The tag must be an int array of at least two values; index 1 holds the item position,
        // e.g. a tag of {0, 3} selects item 3.
        int[] tagValues = (int[]) view.findViewById(R.id.btnImage).getTag();
        selectedIndex = tagValues[1];
        // setChecked notifies onCheckedChanged only when the state actually changes, so the
        // highlight is redrawn here only when random was on.
        wallpaperBinding.randomDisplay.setChecked(false);
    }

    @Override
    public final void setupViews() {
        // The container's parent is given for layout params only, with attachToRoot false; the
        // view is then added to the container itself.
        wallpaperBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_wallpapper_lobby, (ViewGroup) binding.container.getParent(), false);
        binding.container.addView(wallpaperBinding.getRoot());
    }

    public final void setupUnloggedLayout() {
        binding.toolbar.title.setText(getString(R.string.personalize_image));
        binding.unloggedLayout.setVisibility(View.VISIBLE);
        binding.loggedLayout.setVisibility(View.GONE);
        binding.toolbar.subtitle.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.GONE);
        binding.footer.setVisibility(View.VISIBLE);

        // The container's bottom margin is set to zero and the params are reapplied so the change
        // takes effect.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.container.getLayoutParams();
        marginLayoutParams.bottomMargin = 0;
        binding.container.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final void onCheckedChanged(CompoundButton aView, boolean aChecked) {
        ViewGroup slider = wallpaperBinding.slider;
        // Off highlights the item at selectedIndex; on clears the background of every slide's
        // container so no single image looks chosen.
        if (!aChecked) {
            ConfigurationAdapter.markItem(slider, items, selectedIndex);
        } else {
            for (int i = 0; i < slider.getChildCount(); i++) {
                slider.getChildAt(i).findViewById(R.id.container).setBackgroundResource(0);
            }
        }
    }

    @Override
    public final void onClick(View aView) {
        switch (aView.getId()) {
            case R.id.btn_accept:
            case R.id.btn_save:
                // Random on saves checkedIndex with random true; off saves selectedIndex with
                // random false, e.g. selectedIndex 3 gives position 3, random false.
                boolean checked = wallpaperBinding.randomDisplay.isChecked();
                BCRMovil.instance.themeMode = -1;
                ConfigurationEntity configurationEntity = new ConfigurationEntity(checked ? checkedIndex : selectedIndex, checked);
                int wallpaperIndex = configurationEntity.getPosition();
                boolean random = configurationEntity.isRandom();
                // The write runs on a new thread and results are observed on the main thread,
                // since both callbacks show alerts.
                configurationViewModel.repository.saveConfiguration(configurationEntity).
                        subscribeOn(Schedulers.newThread()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                System.out.println("Complete");
                                showAlert(AlertTypeEnum.SUCCESS, getString(R.string.change_done_successfully), new LobbyAlertDismissAction(ConfigWallpaperLobbyFragment.this, 0));
                            }

                            @Override
                            public void onError(Throwable e) {
                                showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), new LobbyAlertDismissAction(ConfigWallpaperLobbyFragment.this, 4));
                            }
                        });

                break;
            case R.id.btn_cancel:
            // The toolbar back option leaves the same way as cancel and the back key.
            case R.id.toolbarLeftOption:
                LobbyActivity.getInstance().setOptionShown(false);
                BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(new LoginFragment());
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                // The shared touch flag keeps repeated taps from opening a second logout dialog
                // until onDismiss or onViewCreated clears it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }

                break;
        }
    }

    /**
     * Runs when an alert is dismissed: closes open dialogs, clears the touch flag so logout can be
     * tapped again, and hides the loader.
     */
    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        hideLoader();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared on each new view so a flag left set by an earlier screen does not block the
        // logout option here.
        OnTouchView.setTouched(false);
    }
}
