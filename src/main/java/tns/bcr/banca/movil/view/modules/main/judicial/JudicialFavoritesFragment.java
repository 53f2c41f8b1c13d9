/*
 * Fragment that lists saved judicial-payment favorites and offers a form to add one from a case
 * number and a description. onCreateView inflates the binding and runs initViews, which wires
 * listeners and input filters, reads the "favoritesList" and "previousFragment" arguments and
 * builds the list. A save tap fills pendingFavorite and, if the view model accepts the input,
 * sends addFavoriteAccount with this fragment as callback; onSuccess then appends pendingFavorite
 * through showAddSuccess, while both onError variants re-enable saving. The two tab buttons toggle
 * between the form panel and the list panel, and the OnTouchView touched flag gates the save
 * handler until onDismiss, onResume or initViews resets it.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentJudicialFavoritesBinding;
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
import tns.bcr.banca.movil.view.adapter.FavoriteJudicialPaymentAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

/**
 * Serves as the row-action listener for the favorites adapter and as the result callback for the
 * add-favorite request.
 */
public class JudicialFavoritesFragment extends BaseFragment implements OnClickListener<FavoriteModel>, HelperCallback<Object> {

    public JudicialViewModel viewModel;

    public FragmentJudicialFavoritesBinding binding;

    // Favorites
    public ArrayList favorites;
    public FavoriteJudicialPaymentAdapter adapter;
    /**
     * Favorite being saved, kept from the save tap until the success callback, where
     * showAddSuccess appends it to favorites and clears it.
     */
    public FavoriteModel pendingFavorite;

    /**
     * Target of the back and cancel actions; it comes from the arguments or defaults to a new
     * JudicialFragment, and it is reset to a new JudicialFragment after a successful add.
     */
    public BaseFragment previousFragment;

    @Override
    public final void initViews() {
        // The view model is scoped to this fragment, so a new fragment instance gets its own.
        viewModel = new ViewModelProvider(this).get(JudicialViewModel.class);

        setMenuVisible(false);
        // Clears the touch flag so that the first save tap on this screen passes the isTouched
        // check in onClick.
        OnTouchView.setTouched(false);

        // The add form starts visible; onViewCreated switches to the list panel only when
        // favorites already exist.
        binding.contentAddFavoriteJudicialPayment.getRoot().setVisibility(View.VISIBLE);

        // Hides the description label while the description is empty, leaving only the hint, the
        // same look showAddSuccess and showSavedFavorites restore after clearing the field.
        if (binding.contentAddFavoriteJudicialPayment.inputDescription.getText().toString() == null
                || CommonUtils.isEmptyText(binding.contentAddFavoriteJudicialPayment.inputDescription)) {
            binding.contentAddFavoriteJudicialPayment.labelDescription.setVisibility(View.GONE);
        }

        setupToolbar();
        binding.buttonCreateFavorite.setOnClickListener(this);
        binding.buttonSavedFavorites.setOnClickListener(this);
        binding.contentAddFavoriteJudicialPayment.btnCancel.setOnClickListener(this);
        binding.contentAddFavoriteJudicialPayment.btnSave.setOnClickListener(this);

        // The focus listener receives this fragment and 0, while the description field's listener
        // receives 1.
        binding.contentAddFavoriteJudicialPayment.inputCaseNumber.setOnFocusChangeListener(new JudicialFavoritesFocusListener(this, 0));
        binding.contentAddFavoriteJudicialPayment.inputCaseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when isValidAccountNumber accepts both fields; each watcher
                // reads the other field's current text, so editing either field re-checks the
                // pair.
                setSaveEnabled(viewModel.isValidAccountNumber(s.toString(), binding.contentAddFavoriteJudicialPayment.inputDescription.getText().toString()));
            }
        });

        binding.contentAddFavoriteJudicialPayment.inputDescription.setOnFocusChangeListener(new JudicialFavoritesFocusListener(this, 1));
        binding.contentAddFavoriteJudicialPayment.inputDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSaveEnabled(viewModel.isValidAccountNumber(binding.contentAddFavoriteJudicialPayment.inputCaseNumber.getText().toString(),
                        s.toString()));
            }
        });

        // Input configs
        InputHelper.configureLengthFilter(13,
                binding.contentAddFavoriteJudicialPayment.inputCaseNumber,
                getString(R.string.regex_numeric));

        // Limits the description to 30 characters that match the alphanumeric search pattern.
        InputHelper.configureFilteredInput(binding.contentAddFavoriteJudicialPayment.inputDescription,
                30,
                getString(R.string.regex_alphanumeric_search),
                6);

        // Argument treatment

        Bundle data = getArguments();
        // Arguments are read only when present and non-empty: a missing "favoritesList" gives an
        // empty list, and a missing "previousFragment" gives a new JudicialFragment.
        if (data != null && !data.isEmpty()) {
            Serializable favoritesList = data.getSerializable("favoritesList");
            favorites = favoritesList != null ? (ArrayList) favoritesList : new ArrayList<>();

            Serializable fragment = data.getSerializable("previousFragment");
            previousFragment = fragment != null ? (BaseFragment) fragment : new JudicialFragment();

            // Clearing the bundle means a later onCreateView on this instance takes the else
            // branch, which resets previousFragment while keeping the favorites field already
            // loaded.
            data.clear();
        } else {
            previousFragment = new JudicialFragment();
        }
        // Runs after the arguments are read because the adapter is built over the favorites field.
        setupFavoritesList();
    }

    @Override
    public final void setupToolbar() {
        // Back, home and logout entries all use this fragment as listener; onClick handles them
        // under toolbarLeftOption, toolbarMidOption and toolbarRightOption.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(options);

        binding.headerToolbar.titleView.setText(getString(R.string.judicial_favorites_case_title));
    }

    /**
     * A null or empty list is replaced by a new empty list and no adapter is created, so adapter
     * stays null; showAddSuccess then calls back here after the first add, and that call creates
     * the adapter over the one-item list.
     */
    public final void setupFavoritesList() {
        if (favorites == null || favorites.isEmpty()) {
            favorites = new ArrayList<>();
        } else {
            adapter = new FavoriteJudicialPaymentAdapter(favorites, this);
            binding.contentSavedFavoriteJudicial.recyclerFavorites.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.contentSavedFavoriteJudicial.recyclerFavorites.setAdapter(adapter);
            // The view cache size equals the item count, so every row view is kept rather than
            // recycled.
            binding.contentSavedFavoriteJudicial.recyclerFavorites.setItemViewCacheSize(favorites.size());

            hideLoading();
        }
    }

    /**
     * Enabled state, clickability and background change together, so a disabled button both
     * ignores taps and shows the disabled shape.
     */
    public final void setSaveEnabled(boolean enable) {
        binding.contentAddFavoriteJudicialPayment.btnSave.setEnabled(enable);
        binding.contentAddFavoriteJudicialPayment.btnSave.setClickable(enable);
        binding.contentAddFavoriteJudicialPayment.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(enable
                ? R.drawable.shape_blue_btn : R.drawable.shape_btn_disabled));
    }

    public final void showAddSuccess(String title, String description) {
        hideLoading();
        // Adds first and then clears pendingFavorite; this method therefore relies on a save tap
        // having set it before the request was sent.
        favorites.add(pendingFavorite);
        pendingFavorite = null;
        previousFragment = new JudicialFragment();
        // With an adapter already present it is notified, reattached and its cache resized to
        // adapter.favorites; without one, setupFavoritesList builds it now that the list is
        // non-empty.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.contentSavedFavoriteJudicial.recyclerFavorites.setAdapter(adapter);
            binding.contentSavedFavoriteJudicial.recyclerFavorites.setItemViewCacheSize(adapter.favorites.size());
        } else {
            setupFavoritesList();
        }

        // Empties both inputs and turns their labels back into hints, so the form looks as it did
        // on first display.
        binding.contentAddFavoriteJudicialPayment.inputCaseNumber.setText("");
        binding.contentAddFavoriteJudicialPayment.labelCaseNumber.setVisibility(View.INVISIBLE);
        binding.contentAddFavoriteJudicialPayment.inputCaseNumber.setHint(binding.contentAddFavoriteJudicialPayment.labelCaseNumber.getText());

        binding.contentAddFavoriteJudicialPayment.inputDescription.setText("");
        binding.contentAddFavoriteJudicialPayment.labelDescription.setVisibility(View.GONE);
        binding.contentAddFavoriteJudicialPayment.inputDescription.setHint(binding.contentAddFavoriteJudicialPayment.labelDescription.getText());

        // Dismissing the success alert resets dialogs and the touch flag through onDismiss, then
        // switches to the saved-favorites panel.
        showAlert(AlertTypeEnum.SUCCESS, title, description, () -> {
            onDismiss();
            showSavedFavorites();
        });
    }

    /**
     * Hides and empties the form, shows the list and marks the saved tab as selected.
     */
    public final void showSavedFavorites() {
        hideKeyboard();

        binding.contentAddFavoriteJudicialPayment.getRoot().setVisibility(View.GONE);

        binding.contentAddFavoriteJudicialPayment.inputCaseNumber.setText("");
        binding.contentAddFavoriteJudicialPayment.inputDescription.setText("");

        // Copies each label's text into the matching input's hint after the inputs are emptied, so
        // the hints reappear.
        CommonUtils.setHintFromText(binding.contentAddFavoriteJudicialPayment.labelCaseNumber, binding.contentAddFavoriteJudicialPayment.inputCaseNumber);
        CommonUtils.setHintFromText(binding.contentAddFavoriteJudicialPayment.labelDescription, binding.contentAddFavoriteJudicialPayment.inputDescription);

        binding.contentAddFavoriteJudicialPayment.labelDescription.setVisibility(View.GONE);
        binding.contentAddFavoriteJudicialPayment.labelCaseNumber.setVisibility(View.INVISIBLE);

        binding.contentSavedFavoriteJudicial.getRoot().setVisibility(View.VISIBLE);

        binding.buttonSavedFavorites.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_red_btn_enabled_night));
        binding.buttonSavedFavorites.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        // The create tab takes the night or day shape according to showLoader; its text is white
        // when showLoader is true and bcrRed when it is false.
        binding.buttonCreateFavorite.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader
                ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
        binding.buttonCreateFavorite.setTextColor(ContextCompat.getColor(requireContext(), !BCRMovil.instance.showLoader
                ? R.color.bcrRed : R.color.white));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, because every step there reads views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_judicial_favorites, container, false);

        initViews();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens on the list panel only when favorites were loaded; otherwise the form stays
        // visible as initViews left it.
        if (favorites != null && !favorites.isEmpty()) {
            showSavedFavorites();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-applies the hidden menu, touch-flag reset and toolbar each time the fragment returns
        // to the foreground, for example after the edit fragment opened from onAction.
        setMenuVisible(false);
        OnTouchView.setTouched(false);

        setupToolbar();
    }

    /* Callbacks */

    @Override
    public final void onAction(ActionEnum action, Object model) {

        // SELECT replaces this screen with a JudicialFragment that receives the favorite's number
        // as "caseNumber"; EDIT opens JudicialFavoriteEditFragment with the whole model under
        // "favorite". Other actions do nothing.
        switch (action) {
            case SELECT:
                Bundle data = new Bundle();
                data.putString("caseNumber", ((FavoriteModel) model).getServiceNumber());

                Fragment detailFragment = new JudicialFragment();
                detailFragment.setArguments(data);

                replaceFragment(detailFragment);
                break;
            case EDIT:
                Bundle args = new Bundle();
                args.putSerializable("favorite", (FavoriteModel) model);

                Fragment fragment = new JudicialFavoriteEditFragment();
                fragment.setArguments(args);

                openFragment(fragment);
                break;
        }

    }

    @Override
    public final void onClick(View v) {
        // The create tab shows the form, hides the list and swaps tab styles; for the saved tab
        // the night or day shape and the white or bcrRed text follow showLoader, mirroring
        // showSavedFavorites.
        switch (v.getId()) {
            case R.id.button_create_favorite:
                hideKeyboard();
                binding.contentAddFavoriteJudicialPayment.getRoot().setVisibility(View.VISIBLE);
                binding.contentSavedFavoriteJudicial.getRoot().setVisibility(View.GONE);

                binding.buttonSavedFavorites.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader
                        ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
                binding.buttonSavedFavorites.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader
                        ? R.color.white : R.color.bcrRed));

                binding.buttonCreateFavorite.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_red_btn_enabled_night));
                binding.buttonCreateFavorite.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                break;
            case R.id.button_saved_favorites:
                showSavedFavorites();
                break;
            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                break;
            // Back and cancel both return to previousFragment, which is a new JudicialFragment
            // whenever none was passed or an add has succeeded.
            case R.id.toolbarLeftOption:
            case R.id.btnCancel:
                returnToFragment(previousFragment);
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            // The request proceeds only when OnTouchView reports no earlier touch; the flag is
            // then set and stays set until onDismiss, onResume or initViews clears it, so repeated
            // taps send a single request.
            case R.id.btnSave:
                OnTouchView.init();
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // Clearing focus before the fields are read lets the focus listeners run for
                    // the field being left.
                    binding.getRoot().clearFocus();

                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    pendingFavorite = new FavoriteModel();
                    pendingFavorite.setServiceNumber(binding.contentAddFavoriteJudicialPayment.inputCaseNumber.getText().toString());
                    pendingFavorite.setDescription(binding.contentAddFavoriteJudicialPayment.inputDescription.getText().toString());
                    pendingFavorite.setConnectivityType(FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode());

                    // Input is validated again at tap time; when it fails no request is sent and
                    // no loader is shown.
                    if (viewModel.isValidAccountNumber(pendingFavorite.getServiceNumber(), pendingFavorite.getDescription())) {
                        showLoading();
                        setSaveEnabled(false);

                        // The MANAGE action passed here is the one onSuccess switches on to run
                        // showAddSuccess.
                        viewModel.addFavoriteAccount(pendingFavorite.getServiceNumber(),
                                pendingFavorite.getDescription(),
                                FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode(),
                                FavoritesProcessTypeEnum.SAVE.getCode(),
                                ActionEnum.MANAGE,
                                this);
                    }
                }
                break;
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();

        // Resetting the touch flag after any alert lets the user tap save again.
        OnTouchView.setTouched(false);
    }

    /* API Callback */

    @Override
    public final void onSuccess(ActionEnum action, Object responseObject) {
        // The response is logged before it is handled; any exception while handling MANAGE is
        // recorded and replaced by a generic error alert.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) responseObject);
        try {
            switch (action) {
                case MANAGE:
                    showAddSuccess(getString(R.string.judicial_favorites_add_title), ((BaseResponse) responseObject).getDescription());
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);

            showErrorAlert(this);
        }
    }

    @Override
    public final void onError(ActionEnum actionType, Object response) {
        // Shows the server's title and description, passing this fragment as the alert's listener,
        // and re-enables save so the user can retry.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, ((BaseResponse) response).getTitle(),
                    ((BaseResponse) response).getDescription(), JudicialFavoritesFragment.this);
            setSaveEnabled(true);
        } catch (Exception e) {
            ExceptionManager.recordException(e);

            showErrorAlert(JudicialFavoritesFragment.this);
        }
    }

    /**
     * Variant with no response body: it logs null and shows the generic error alert before
     * re-enabling save.
     */
    @Override
    public final void onError(ActionEnum actionType) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showErrorAlert(JudicialFavoritesFragment.this);
        setSaveEnabled(true);
    }
}
