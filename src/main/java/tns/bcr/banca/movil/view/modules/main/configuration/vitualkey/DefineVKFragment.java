/*
 * Screen where the user enters a virtual key twice and sends it for registration. onCreateView
 * inflates the outer layout. initViews then inflates the content into the scroll view, limits both
 * fields to six characters matching a numeric pattern, and attaches the two watchers that control
 * the confirm button. Confirm builds a RegisterVirtualKeyRequest from the current user and app
 * data and subscribes DefineVKRegisterObserver to a chain that starts with the IP address lookup.
 * OnTouchView's touched flag blocks further taps while a request or logout is in progress;
 * onDismiss clears it.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.ApplyRequestFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.RegisterVirtualKeyRequest;
import tns.bcr.banca.movil.databinding.FragmentDefineVkBinding;
import tns.bcr.banca.movil.databinding.FragmentDefineVkContentBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * Fragmento para definir la clave virtual.
 *
 */
public class DefineVKFragment extends ConfigurationBaseFragment implements View.OnFocusChangeListener {

    /**
     * Tag used by DefineVKRegisterObserver for its subscribe log line.
     */
    public final String logTag = "ConfigurationMainFragment";

    /**
     * Outer layout holding the toolbar, scroll view and buttons; it is assigned in onCreateView
     * before initViews runs, and setupViews reads it.
     */
    public FragmentDefineVkBinding binding;
    /**
     * Content layout placed inside the scroll view; the watchers, the focus handler and updateHint
     * all read it.
     */
    public FragmentDefineVkContentBinding contentBinding;
    /**
     * Fragment returned to by the cancel button and the toolbar back option.
     */
    public final BaseFragment parentFragment;

    /**
      * Constructor.
      * @param fragment el fragmento es de tipo <b>{@link BaseFragment}</b>.
     */
    public DefineVKFragment(final BaseFragment fragment) {
        super();
        this.parentFragment = fragment;
    }

    @Override
    public final void initViews() {
        viewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        // Must run before any listener is attached, because contentBinding stays null until
        // setupViews inflates it.
        setupViews();
        contentBinding.etDefineKey.setOnFocusChangeListener(this);
        contentBinding.etDefineKey.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field accepts at most six characters, and the pattern filter admits only text
        // matching regex_numeric.
        contentBinding.etDefineKey.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});  // Limite de caracteres
        contentBinding.etConfirmKey.setOnFocusChangeListener(this);
        contentBinding.etConfirmKey.setInputType(InputType.TYPE_CLASS_NUMBER);
        contentBinding.etConfirmKey.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});  // Limite de caracteres
        // The define watcher clears and locks the confirm field, and the confirm watcher enables
        // the button only on a six-character match.
        contentBinding.etDefineKey.addTextChangedListener(new DefineVKDefineWatcher(this));
        contentBinding.etConfirmKey.addTextChangedListener(new DefineVKConfirmWatcher(this));
        // All clicks, including the toolbar options, are routed to onClick.
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public final void initToolbar() {
        // Each option gets this fragment as its listener; onClick handles the left, mid and right
        // toolbar ids.
        final List<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.headerToolbar.titleView.setText(R.string.virtual_key_request_title);
    }

    @Override
    public final void setupViews() {
        // The content is inflated and added only once per fragment instance; later calls leave
        // contentBinding unchanged.
        if (contentBinding == null) {
            // Inflated against the scroll view's parent without attaching, then added to the
            // scroll view explicitly.
            contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_define_vk_content, (ViewGroup) binding.scrollViewDefineVk.getParent(), false);
            binding.scrollViewDefineVk.addView(contentBinding.getRoot());
        }
    }

    @Override
    public final void onClick(final View v) {
        // Every click is ignored while the touched flag is set, which covers a pending
        // registration and a logout in progress.
        if (!OnTouchView.isTouched()) {

            switch (v.getId()) {
                case R.id.btnConfirm:
                    // The key is taken from the confirm field, which the watchers allow only when
                    // it equals the define field.
                    final String virtualKey = contentBinding.etConfirmKey.getText().toString();
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    // Setting the flag marks the request as in flight; onDismiss clears it, and
                    // the observer calls onDismiss on both success and error.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoading();
                        final RegisterVirtualKeyRequest request = new RegisterVirtualKeyRequest();
                        final UserModel user = BCRMovil.instance.user;
                        request.setSecurityFactorKey(user.getSecurityFactorKey());
                        request.setPasscode(virtualKey);
                        request.setToken(user.getToken());
                        request.setAppVersion(BCRMovil.instance.appVersion);
                        request.setMarketPlace(BCRMovil.instance.marketPlace);
                        request.setUser(user.getUser());
                        HelperRepository.getInstance();
                        // The IP address lookup is flatMapped through an ApplyRequestFunction
                        // built from the request. The work runs on a new thread, and results reach
                        // DefineVKRegisterObserver on the main thread.
                        HelperRepository.getIpAddress().flatMap(new ApplyRequestFunction(request, 2)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefineVKRegisterObserver(this));
                    }
                    break;
                case R.id.btnCancel:
                case R.id.toolbarLeftOption:
                    goBackTo(parentFragment);
                    break;
                case R.id.toolbarMidOption:
                    onToolbarMidOption();
                    break;
                case R.id.toolbarRightOption:
                    // The flag is set before logout and not cleared here, so taps stay blocked
                    // afterwards.
                    OnTouchView.setTouched(true);
                    logout();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_define_vk, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // DefineVKRegisterObserver calls this before handling any result; clearing the flag lets
        // the screen accept taps again.
        BaseFragmentActivity.hideLoading();
        hideKeyboard();
        OnTouchView.setTouched(false);
    }

    /**
     * Método que comprueba el foco de las cajas de texto para cambiar el estado (mostrado / oculto) de sus etiquetas.
     *
     * @param view Vista a la cual se le cambió el foco.
     * @param hasFocus Indica si pasó a tener el foco. false de lo contrario.
     */
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // Gaining focus shows the field's label and removes its hint. Losing focus changes
        // nothing, so a hint returns only through updateHint.
        switch (view.getId()) {
            case R.id.etConfirmKey:
                if (hasFocus) {
                    contentBinding.tvConfirmKey.setVisibility(View.VISIBLE);
                    contentBinding.etConfirmKey.setHint("");
                }
                break;
            case R.id.etDefineKey:
                if (hasFocus) {
                    contentBinding.tvDefineKey.setVisibility(View.VISIBLE);
                    contentBinding.etDefineKey.setHint("");
                }
                break;
            default:
        }
    }

    @Override
    public final void onResume() {
        // The toolbar is rebuilt and the menu hidden on every resume, including returns from other
        // screens.
        super.onResume();
        initToolbar();
        setMenuVisible(false);
    }

    /**
     * Metodo encargado de actualizar el <b>{@link EditText}</b> con el texto tip en el Hint.
     *
     * @param df Fragmento que contiene las cajas de texto.
     * @param virtualKyEditText Parametro de tipo <b>{@link EditText}</b>.
     */
    public static void updateHint(final DefineVKFragment df, final EditText virtualKyEditText) {
        // An identity comparison picks the field. Any EditText other than etDefineKey causes the
        // confirm hint to be written to etConfirmKey.
        if (virtualKyEditText == df.contentBinding.etDefineKey) {
            df.contentBinding.etDefineKey.setHint(R.string.virtual_key_define_hint);
        } else {
            df.contentBinding.etConfirmKey.setHint(R.string.virtual_key_confirm_hint);
        }
    }

    public static void setConfirmButtonEnabled(DefineVKFragment df, final boolean enabled) {
        // Enabled state, clickability and background change together; the background drawable is
        // loaded from the current activity.
        df.binding.btnConfirm.setEnabled(enabled);
        df.binding.btnConfirm.setClickable(enabled);
        df.binding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }
}
