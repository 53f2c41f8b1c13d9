/*
 * Screen for renaming or deleting one judicial favorite, which arrives in the fragment arguments.
 * onCreateView inflates the binding and runs setupView, which wires the buttons, the name watcher
 * and the toolbar. Save and delete go through JudicialViewModel with this as the callback. A
 * successful MANAGE or DELETE sets refreshRequired and asks for the list again with GET. The GET
 * result then replaces this screen with JudicialFavoritesFragment. The shared OnTouchView flag
 * blocks repeated taps while a request is running and is cleared again on resume and dismiss.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ManageFavoritesResponse;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoriteEditBinding;
import tns.bcr.banca.movil.model.FavoriteModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.FavoritesProcessTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

public class JudicialFavoriteEditFragment extends BaseFragment implements OnClickListener<FavoriteModel>, HelperCallback<Object> {
    public FragmentJudicialFavoriteEditBinding binding;
    public JudicialViewModel viewModel;
    public FavoriteModel favorite;
    /**
     * Becomes true after an update or delete succeeds and nothing here sets it back. A later error
     * then opens an empty favorites list instead of showing an alert.
     */
    public boolean refreshRequired;

    @Override
    public final void setupView() {
        // The view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(JudicialViewModel.class);
        setNavigationVisible(false);
        OnTouchView.setTouched(false);
        setupToolbar();
        binding.btnDelete.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // Floating-hint behaviour as on the favourites screen: the hint clears on focus and, when the
        // field is left empty, shows the stored name again.
        binding.etName.setOnFocusChangeListener((v, hasFocus) -> binding.etName.setHint(hasFocus || !binding.etName.getText().toString().isEmpty() ? "" : binding.tvName.getText()));
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSaveEnabled(viewModel.isValidName(editable.toString()) && !editable.toString().equals(favorite.getDescription()));
            }
        });
        InputHelper.configureFilteredInput(binding.etName, 30, getString(R.string.regex_alphanumeric_search), 6);
        Bundle args = getArguments();
        // Arguments are cleared after reading, so a later setupView finds them empty and keeps the
        // current favorite and field text.
        if (args != null && !args.isEmpty()) {
            favorite = (FavoriteModel) args.getSerializable("favorite");
            binding.etName.setText(favorite.getDescription());
            binding.favoriteName.setText(favorite.getServiceNumber());
            binding.tvName.setText(favorite.getDescription());

            args.clear();
        }
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptionList = new ArrayList<>();
        ToolbarOptionModel leftOption = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_left, R.color.white, this);
        ToolbarOptionModel midOption = new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this);
        ToolbarOptionModel rightOption = new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logoff, R.color.white, this);
        toolbarOptionList.add(leftOption);
        toolbarOptionList.add(midOption);
        toolbarOptionList.add(rightOption);
        setToolbarOptions(toolbarOptionList);
        binding.headerToolbar.titleView.setText(R.string.judicial_edit_favorites_label_title);
    }

    /**
     * Hides the loading view and always replaces this screen. A null or empty list opens the
     * favorites fragment with no arguments; otherwise the list goes under "favoritesList".
     */
    public final void showFavoritesList(ArrayList favorites) {
        hideLoading();
        JudicialFavoritesFragment fragment = new JudicialFavoritesFragment();
        if (favorites != null && !favorites.isEmpty()) {
            Bundle args = new Bundle();
            args.putSerializable("favoritesList", favorites);
            fragment.setArguments(args);
        }
        this.replaceFragment(fragment);
    }

    /**
     * Keeps the enabled state, the clickable state and the background drawable in step: blue shape
     * when enabled, disabled shape otherwise.
     */
    public final void setSaveEnabled(boolean enabled) {
        binding.btnSave.setEnabled(enabled);
        binding.btnSave.setClickable(enabled);
        binding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_blue_btn : R.drawable.shape_btn_disabled));
    }

    @Override
    public final void onClick(View v) {
        // Delete and save check the touched flag after OnTouchView.init and set it before calling
        // the server. A second tap is ignored until onDismiss or onResume clears the flag.
        switch (v.getId()) {
            case R.id.btnDelete:
                OnTouchView.init();
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    showLoading();
                    setSaveEnabled(false);
                    // Delete sends the stored description, not the text currently in the field.
                    viewModel.addFavoriteAccount(favorite.getServiceNumber(), favorite.getDescription(),
                            FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode(), FavoritesProcessTypeEnum.DELETE.getCode(),
                            ActionEnum.DELETE, this);
                }
                break;
            case R.id.btnSave:
                OnTouchView.init();
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    // The edited text is written into favorite before validation, so favorite
                    // holds it even when isValidAccountNumber rejects it and no request is sent.
                    favorite.setDescription(binding.etName.getText().toString());
                    if (viewModel.isValidAccountNumber(favorite.getServiceNumber(), favorite.getDescription())) {
                        showLoading();
                        setSaveEnabled(false);
                        viewModel.addFavoriteAccount(favorite.getServiceNumber(), favorite.getDescription(),
                                FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode(), FavoritesProcessTypeEnum.UPDATE.getCode(),
                                ActionEnum.MANAGE, this);
                    }
                }
                break;
            // The toolbar options built in setupToolbar are bound to this fragment, so their ids
            // are handled here.
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                closeFragment(this);
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public final void onAction(ActionEnum action, Object model) {

    }

    /**
     * setupView runs inside the try, so a failure in it is recorded and the inflated root is still
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_judicial_favorite_edit, container, false);
            setupView();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Dismisses open dialogs and clears the touched flag so save and delete respond again.
     */
    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    /**
     * Repeats the navigation, touch-flag and toolbar setup each time the screen comes back to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setNavigationVisible(false);
        OnTouchView.setTouched(false);
        setupToolbar();
    }

    /**
     * Example flow: save gives MANAGE, which requests GET. GET then arrives here and shows the
     * returned items. Any exception while handling the response is recorded and shows the general
     * error.
     */
    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (actionEnum) {
                case GET:
                    ManageFavoritesResponse response = (ManageFavoritesResponse) object;
                    showFavoritesList(response.getData().getItems());
                    break;
                case MANAGE:
                case DELETE:
                    refreshRequired = true;
                    viewModel.updateFavorite(FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode(), FavoritesProcessTypeEnum.GET.getCode(),
                            ActionEnum.GET, this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        }
    }

    /**
     * Without a response body, the save button is re-enabled whatever the field holds, and the
     * general error is shown.
     */
    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        setSaveEnabled(true);
        showGeneralError(this);
    }

    /**
     * Before any change succeeds, the server's title and description are shown as an alert. After
     * one succeeds, the screen moves to the list instead, passing an empty list.
     */
    @Override
    public final void onError(ActionEnum action, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            hideLoading();
            if (!refreshRequired) {
                showAlert(AlertTypeEnum.ERROR, ((BaseResponse) object).getTitle(), ((BaseResponse) object).getDescription(), this);
            } else {
                showFavoritesList(new ArrayList<>());
            }
            setSaveEnabled(true);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        }
    }
}
