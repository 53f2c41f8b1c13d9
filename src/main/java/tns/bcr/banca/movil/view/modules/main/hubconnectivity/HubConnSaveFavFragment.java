/*
 * Lets the user save the pending connectivity request held in HubMenuViewModel as a favorite.
 * setupViews reads the request and an optional TicketHelper from the arguments. It then fills the
 * shared favorite layout in save mode and wires both edit texts through configureEditText, whose
 * watcher cleans the typed text and enables the accept button. Pressing accept builds a
 * HubFavoriteModel from the request and the description field and passes it to
 * viewModel.applyFavorite with this fragment as callback, so the result arrives in onSuccess or
 * one of the onError methods. Back returns to the shared ConcentratorTicketFragment with the same
 * arguments.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.HubConnFavSaveResponse;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavModifyBinding;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.ConcentratorTicketFragment;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Implements HelperCallback so it can be handed to the view model as the receiver of the save
 * result, and acts as click listener for the toolbar options and the accept button.
 */
public class HubConnSaveFavFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentHubConnFavModifyBinding binding;
    public HubMenuViewModel viewModel;
    public String description;
    public String serviceNumber;

    /**
     * Ticket passed in the "DATA" argument; it stays null when the bundle is absent, empty or has
     * no such value. Its visible flag is cleared when the user goes back.
     */
    public TicketHelper ticket;

    /**
     * Must run after onCreateView has inflated binding, since every step here writes to binding.
     */
    @Override
    public final void setupViews() {
        BaseFragment.setNavigationVisible(this, false);
        setupToolbar();
        // The view model is scoped to the current activity, so pendingsRequest and lastSearchText
        // are the ones set by earlier screens of that activity.
        viewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);

        // The layout is shared with modify and delete modes; only the save section is shown, and
        // the floating label stays hidden until the favorite field gets text.
        binding.layoutModify.setVisibility(View.GONE);
        binding.layoutDelete.setVisibility(View.GONE);
        binding.layoutSave.setVisibility(View.VISIBLE);
        binding.labelFavoriteSave.setVisibility(View.GONE);
        //Cambiando texto de boton
        binding.buttonAccept.setText(R.string.button_save);

        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            Serializable data = bundle.getSerializable("DATA");
            if (data != null) {
                ticket = (TicketHelper) data;
            }
        }

        description = viewModel.pendingsRequest.getDescriptionConnectivity();
        // Takes the first field of the pending request that passes ItemFilter, mapped through
        // KeyValueMapper; when no field passes the result is null and the service number text
        // shows empty.
        serviceNumber = (String) viewModel.pendingsRequest.getFields().stream().filter(new ItemFilter(8)).
                map(new KeyValueMapper(0)).findFirst().orElse(null);

        binding.textConnectivity.setText(description);
        binding.textSearch.setText(viewModel.lastSearchText);
        binding.textServiceNumber.setText(serviceNumber);
        binding.textServiceNumber.setVisibility(View.VISIBLE);
        binding.buttonAccept.setOnClickListener(this);

        configureEditText(binding.editTextFavoriteCode);
        configureEditText(binding.editTextFavoriteDescription);

        // Moving focus to the root keeps both edit texts unfocused when the screen opens.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.toolbar.toolbarTitle.setText(R.string.hub_conn_save_fav_title);
    }

    /**
     * Both favorite fields go through here, so each gets its own watcher and focus listener, but
     * they drive the same label and accept button.
     */
    public final void configureEditText(EditText editText) {
        // Caps input at 30 characters; longer pasted text is cut by the filter before the watcher
        // sees it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the field with this id toggles the label: it is shown as soon as the field
                // holds text and hidden when the field is empty and not focused; an empty focused
                // field leaves the label as it was.
                if (editText.getId() == R.id.edittext_hub_conn_fav_save) {
                    if (s.length() > 0) {
                        binding.labelFavoriteSave.setVisibility(View.VISIBLE);
                    } else if (!editText.hasFocus()) {
                        binding.labelFavoriteSave.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                while (s.length() > 0 && s.charAt(0) == ' ') {
                    s.delete(0, 1);
                }
                int i = 0;
                while (i < s.length() - 1) {
                    if (s.charAt(i) == ' ' && s.charAt(i + 1) == ' ') {
                        s.delete(i, i + 1);
                        // Stepping back keeps i on the same index, so a run of three spaces is
                        // checked again after each removal until one space is left.
                        i--;
                    }
                    i++;
                }
                for (int j = 0; j < s.length(); j++) {
                    if (!Character.toString(s.charAt(j)).matches("[[a-zA-Z\u00d1\u00f1\u00c1\u00c9\u00cd\u00d3\u00da\u00e1\u00e9\u00ed\u00f3\u00fa0-9 ]]")) {
                        s.delete(j, j + 1);
                        // Step back so the character shifted into position j is tested too.
                        j--;
                    }
                }
                // Button state follows whichever field was edited last, since both fields'
                // watchers write it; for example, clearing one field disables the button even if
                // the other still has text.
                boolean condition = !StringUtils.isEmpty(s.toString());
                binding.buttonAccept.setEnabled(condition);
                binding.buttonAccept.setClickable(condition);
                binding.buttonAccept.setBackground(BCRMovil.instance.currentActivity
                        .getDrawable(condition ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(new SaveFavFocusListener(this, editText));
    }

    /**
     * Copies the connectivity description, code and agreement from the pending request, the
     * service number found in setupViews, and the text of the description field; the favorite id
     * is set to null explicitly.
     */
    public final HubFavoriteModel buildFavoriteModel() {
        HubFavoriteModel favorite = new HubFavoriteModel();
        favorite.setFavoriteId(null);
        favorite.setDescriptionConnectivity(viewModel.pendingsRequest.getDescriptionConnectivity());
        favorite.setServiceNumber(serviceNumber);
        favorite.setCodeConnectivity(viewModel.pendingsRequest.getCodeConnectivity());
        favorite.setDescriptionFavorite(binding.editTextFavoriteDescription.getText().toString());
        favorite.setCodeAgreement(viewModel.pendingsRequest.getCodeAgreement());
        return favorite;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                logout();
                break;
            // Back clears the ticket's visible flag and hands this fragment's arguments, ticket
            // included, to the shared ConcentratorTicketFragment instance before showing it.
            case R.id.toolbarLeftOption:
                hideKeyboard();
                if (ticket != null) {
                    ticket.visible = false;
                }
                ConcentratorTicketFragment.getInstance().setArguments(getArguments());
                replaceFragment(ConcentratorTicketFragment.getInstance());
                break;
            case R.id.button_accept:
                // The loading indicator stays up until one of the callbacks hides it.
                showLoading();
                try {
                    binding.editTextFavoriteCode.getText().toString();
                    // The result comes back to this fragment's onSuccess or onError; an exception
                    // thrown while building or sending the favorite is only recorded.
                    viewModel.applyFavorite(this, buildFavoriteModel());
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Binding must exist before setupViews runs. setupViews runs only once the main screen
        // reports it has been created; otherwise the inflated view is returned without data.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_conn_fav_modify, container, false);
        if (BCRMovil.instance.checkMainCreated()) {
            setupViews();
        }
        hideLoading();
        return binding.getRoot();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        String code;
        HubConnFavSaveResponse saveResponse;
        try {
            switch (action) {
                case APPLY:
                    saveResponse = (HubConnFavSaveResponse) response;
                    hideLoading();
                    goBack();
                    // "00" -> success ||| "98" -> warning
                    code = saveResponse.getCode();
                    switch (code) {
                        case "98":
                            hideLoading();
                            showAlert(AlertTypeEnum.WARNING, saveResponse.getDescription(), new AlertDismissAction(1, this));
                            break;
                        case "00":
                            showAlert(AlertTypeEnum.SUCCESS, saveResponse.getTitle(), saveResponse.getDescription(), new
                                    DismissDispatcher(10, this, saveResponse));
                            break;
                        default:
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        HubConnFavSaveResponse baseResponse;
        try {
            baseResponse = (HubConnFavSaveResponse) response;
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showDefaultError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showDefaultError(this);
    }
}
