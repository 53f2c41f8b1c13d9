/*
 * Shows the entry screen for opening an account. onCreateView inflates the binding, makes this
 * fragment the app's current fragment and the static instance, and sets up the toolbar and title
 * click. onClick ignores every tap while OnTouchView's shared flag is set. Otherwise it goes home,
 * goes back to the main account screen, shows the logout dialog, or opens OpenAccountFragment with
 * toolbarOptions passed as savingAllows. onResume rebuilds the toolbar and registers the screen
 * again.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountModalBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.MainAccountFragment;

public class OpenAccountModalFragment extends BaseFragment implements HelperCallback {

    /**
     * Assigned in onCreateView, so each newly created view replaces the earlier reference.
     */
    public static OpenAccountModalFragment instance;
    public FragmentOpenAccountModalBinding binding;
    /**
     * Handed unchanged to OpenAccountFragment as savingAllows.
     */
    public List toolbarOptions;

    /**
     * Both error callbacks and onSuccess are empty, so results delivered to this fragment have no
     * effect.
     */
    @Override
    public void onError(ActionEnum actionType) {

    }

    @Override
    public void onError(ActionEnum actionType, Object object) {

    }

    @Override
    public void setupOptions() {
        setupToolbar();
        // Taps on the title are routed to this fragment's onClick.
        binding.title.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {
        // All three options name this fragment as handler; their clicks arrive in onClick under
        // the toolbar option ids.
        final ArrayList<ToolbarOptionModel> toolbarOptionList = new ArrayList<>();
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white,
                        this));
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white,
                        this));
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white,
                        this));

        binding.headerToolbar.titleView.setText(
                OpenAccountModalFragment.this.getString(R.string.open_account_title));

        setToolbarOptions(toolbarOptionList);
    }

    @Override
    public void onClick(View v) {

        // Once the flag is set, every tap is ignored until something clears it, such as the
        // authentication chooser's constructor.
        if (!OnTouchView.isTouched()) {
            switch (v.getId()) {
                case R.id.toolbarMidOption:
                    BCRMovil.instance.currentActivity.goHome();
                    break;
                case R.id.toolbarLeftOption:
                    replaceFragment(MainAccountFragment.getInstance());
                    break;
                case R.id.toolbarRightOption:
                    // Setting the flag before the dialog makes further taps on this screen ignored
                    // while logout is pending.
                    OnTouchView.setTouched(true);
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                    break;
                case R.id.textview_button_open_account:

                    // The touch lock is set before navigating away.
                    OnTouchView.setTouched(true);
                    // A fresh fragment is created on each tap rather than reused.
                    OpenAccountFragment openAccountFragment = new OpenAccountFragment();
                    openAccountFragment.savingAllows = OpenAccountModalFragment.this.toolbarOptions;
                    openFragment(openAccountFragment);
                    break;
            }

        }
    }

    @Override
    public void onSuccess(ActionEnum type, Object object) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Any failure during binding or setup is recorded, and the screen is still registered afterwards.
        try {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_open_account_modal, container, false);
            // Registration happens before setupOptions, so it is already in place if toolbar setup
            // throws.
            BCRMovil.instance.currentFragment = this;
            instance = this;
            setupOptions();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // Runs whether or not the binding and setup above succeeded.
        registerScreen(this, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, in addition to the build in onCreateView.
        setupToolbar();
        registerScreen(this, false);
    }

}
