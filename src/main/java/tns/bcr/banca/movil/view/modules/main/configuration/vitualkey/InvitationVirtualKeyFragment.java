/*
 * Offers the virtual key and sends each answer back to the home screen. onCreate takes the shared
 * ConfigurationViewModel from the current activity. onCreateView inflates the modal layout and
 * wires the two buttons and the toolbar. onResume and onHiddenChanged post a DelayedAction with
 * code 1 to refresh the toolbar. Accepting opens a home fragment that skips its reload, marks
 * ConfigurationMainFragment busy and schedules a DelayedAction with code 0 for 300 ms later, while
 * declining just opens home.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentModalBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * Virtual key offer screen. Every exit path empties MainActivity's intent extras. instance and
 * isActive are static and set in onCreate; onDestroy clears isActive, and clears instance while
 * it still points at the fragment being destroyed.
 */
public class InvitationVirtualKeyFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Fetched in onCreate only when still null, so a value that is already set is kept.
     */
    public ConfigurationViewModel viewModel;

    public FragmentModalBinding binding;

    public static InvitationVirtualKeyFragment instance;

    public static boolean isActive;

    @Override
    public final void setupViews() {
        hideLoading();
        setupToolbar();
        binding.btnNotWow.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);

        // Cleared each time the view is built, because onCreateView calls setupViews.
        BCRMovil.instance.isLocked = false;
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_desconectar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(R.string.virtual_key);
    }

    @Override
    public final void onClick(View v) {

        // Clicks are dropped while OnTouchView reports a touch. The logout branch sets that flag
        // itself before it shows its dialog, so later taps here stay ignored until the flag is
        // cleared.
        if(!OnTouchView.isTouched()) {
            HomeFragment homeFragment;
            switch (v.getId()) {
                case R.id.btnNotWow:
                    openFragment(new HomeFragment());
                    clearIntentExtras();
                    break;
                case R.id.btnAccept:
                    homeFragment = new HomeFragment();
                    // The home fragment is told to skip its reload. ConfigurationMainFragment is
                    // already marked busy when the delayed action with code 0 runs, 300 ms after
                    // home is opened.
                    homeFragment.skipReload = true;
                    openFragment(homeFragment);
                    ConfigurationMainFragment.isBusy = true;
                    new Handler().postDelayed(new DelayedAction(this, 0), 300);
                    clearIntentExtras();
                    break;
                case R.id.toolbarLeftOption:
                    goBack();
                    clearIntentExtras();
                    break;
                case R.id.toolbarMidOption:
                    goHome();
                    clearIntentExtras();
                    break;
                case R.id.toolbarRightOption:
                    OnTouchView.setTouched(true);
                    showLogoutDialog();
                    clearIntentExtras();
                    break;
            }
        }
    }

    /**
     * Static so it can run without a fragment. It swaps in an empty Bundle rather than dropping
     * the intent, and it needs MainActivity.getInstance() to be non-null.
     */
    public static void clearIntentExtras() {
        if (MainActivity.getInstance().getIntent() != null) {
            MainActivity.getInstance().getIntent().replaceExtras(new Bundle());
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a fragment that is shown again while added and resumed refreshes its toolbar. Being
        // hidden, or a change before resume, does nothing.
        if ((!hidden) && isResumed() && isAdded()) {
            View view = getView();
            if (view != null) {
                // Update Toolbar
                view.post(new DelayedAction(this, 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.getNetworkStatus());
        if (viewModel == null) {
            viewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        }
        instance = this;
        isActive = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modal, container, false);
        setupViews();

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActive = false;
        // If another instance ran onCreate after this one, instance already points at that one and
        // is left alone. isActive becomes false either way.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        View view = getView();
        if (view != null) {
            // Update Toolbar
            view.post(new DelayedAction(this, 1));
            // Posted twice, once right away on the view's queue and again 120 ms later.
            view.postDelayed(new DelayedAction(this, 1), 120);
        }
    }
}
