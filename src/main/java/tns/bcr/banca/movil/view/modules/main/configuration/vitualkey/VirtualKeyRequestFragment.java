/*
 * Shows one of three virtual key request screens, chosen by the screen key passed to the
 * constructor. fillOptions maps the disabled, enabled and blocked VirtualKeyScreenEnum names each
 * to an OptionModel of texts and a button label, and setupViews binds the selected one to the
 * layout. The request button opens DefineVKFragment for the disabled and enabled screens and
 * returns to ConfigurationMainFragment for any other key. Toolbar taps go back, go home or open
 * the logout dialog. Creating the fragment clears ConfigurationMainFragment.isBusy.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyRequestBinding;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.VirtualKeyScreenEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;

public class VirtualKeyRequestFragment extends ConfigurationBaseFragment {

    public FragmentVirtualKeyRequestBinding binding;

    public final String screenKey;
    /**
     * Keyed by VirtualKeyScreenEnum names and filled in setupViews, so it is empty before the view
     * exists; a key that is not one of the three names yields a null OptionModel.
     */
    public final HashMap<String, OptionModel> options = new HashMap<>();

    public VirtualKeyRequestFragment(final String screenKey) {
        this.screenKey = screenKey;
        // Resets the busy flag that the accept and back-key flows set before opening HomeFragment.
        ConfigurationMainFragment.isBusy = false;
    }

    @Override
    public final void setupContent() {
      // baseBinding comes from ConfigurationBaseFragment; its action button is routed to this
      // fragment's onClick.
      baseBinding.actionButton.setOnClickListener(this);
    }

    @Override
    public final void setupViews() {
        hideLoading();
        // This listener goes on the binding inflated in onCreateView; the binding inflated below
        // replaces the field and gets its own listener.
        binding.btnDescription.setOnClickListener(this);
        BCRMovil.instance.isLocked = false;
        fillOptions();
        OptionModel selectedOption = this.options.get(screenKey);
        // From here on the field holds this new binding, and setupToolbar and onResume both use
        // it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_virtual_key_request, (ViewGroup) binding.getRoot(), false);
        binding.setOptionModel(selectedOption);
        binding.btnDescription.setOnClickListener(new ViewClickListener(this, 26));
        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_desconectar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(getTitle());
    }

    private void fillOptions() {
        // Only the disabled screen parses its second text as HTML and puts the store name into its
        // third text with String.format; the enabled and blocked screens show the empty-message
        // text, and the blocked one uses the accept label.
        options.put(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_DISABLED.name(), new OptionModel(BCRMovil.instance.getString(R.string.virtual_key_request_text1_screen_disabled), Html.fromHtml(getString(R.string.virtual_key_request_text2_screen_disabled), Html.FROM_HTML_MODE_LEGACY), String.format(getString(R.string.virtual_key_request_text3_screen_disabled), getString(R.string.google_store)), getString(R.string.card_pin_btn_apply)));
        options.put(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_ENABLED.name(), new OptionModel(BCRMovil.instance.getString(R.string.virtual_key_request_text1_screen_enabled), getString(R.string.virtual_key_request_text2_screen_enabled), getString(R.string.virtual_key_request_empty_message), getString(R.string.card_pin_btn_apply)));
        options.put(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_BLOCKED.name(), new OptionModel(BCRMovil.instance.getString(R.string.virtual_key_request_text1_screen_blocked), getString(R.string.virtual_key_request_text2_screen_blocked), getString(R.string.virtual_key_request_empty_message), getString(R.string.general_btn_text_accept)));
    }

    public final String getTitle() {
        return BCRMovil.instance.currentActivity.getString(R.string.virtual_key_request_title);
    }

    @Override
    public final void onClick(View view) {
        // Taps are ignored while the shared OnTouchView flag is set; the logout option sets the
        // flag before showing its dialog.
        if (!OnTouchView.isTouched()) {
            switch (view.getId()) {
                case R.id.toolbarLeftOption:
                    returnToFragment(new ConfigurationMainFragment());
                    break;
                case R.id.toolbarMidOption:
                    goHome();
                    break;
                case R.id.toolbarRightOption:
                    OnTouchView.setTouched(true);
                    showLogoutDialog();
                    break;
                case R.id.btn_request:
                    // screenKey must be non-null because equals is called on it. Example:
                    // VIRTUAL_KEY_SCREEN_BLOCKED matches neither branch and returns to
                    // ConfigurationMainFragment.
                    if (screenKey.equals(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_DISABLED.name())) {
                        navigateTo(new DefineVKFragment(this));
                    } else if (screenKey.equals(VirtualKeyScreenEnum.VIRTUAL_KEY_SCREEN_ENABLED.name())) {
                        navigateTo(new DefineVKFragment(this));
                    } else {
                        returnToFragment(new ConfigurationMainFragment());
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews reads binding, so inflation must come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_key_request, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Toolbar options and title are rebuilt on every resume.
        setupToolbar();
        setMenuVisible(false);
    }
}
