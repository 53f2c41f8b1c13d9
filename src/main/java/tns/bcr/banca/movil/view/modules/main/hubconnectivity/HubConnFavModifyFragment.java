/*
 * Lets the user rename a hub favourite: the screen shows the service, agreement, current
 * description and value passed in the arguments, and it edits the description in a text field. A
 * TextWatcher cleans the text as it is typed and enables the accept button only for a non-empty
 * text that differs from the original description. Accept reads favoriteId and value from the
 * arguments and calls viewModel.verifyFingerprint with this fragment as callback. The result
 * returns through onSuccess or onError, which show an alert and navigate back to HubMenuFragment
 * according to the response code.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import bcr.movil.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.HubConnFavModifyResponse;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavModifyBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class HubConnFavModifyFragment extends BaseFragment implements
        HelperCallback<Object> {

    //Bindings
    public FragmentHubConnFavModifyBinding binding;

    //Data
    public HubMenuViewModel viewModel;

    //Fields
    public String originalDescription;
    public String favoriteId;
    public String newDescription;
    /**
     * Taken from the value argument on accept and passed to verifyFingerprint unchanged.
     */
    public String value;

    @Override
    public void onError(ActionEnum action, Object message) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) message);
        try {
            HubConnFavModifyResponse response = (HubConnFavModifyResponse) message;
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            hideLoading();
            showGeneralError(this);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGeneralError(this);
    }

    @Override
    public void initViews() {
        setBottomMenuVisible(this, false);
        setupToolbar();

        // An existing view model is kept, so initViews can run again without replacing it.
        if(viewModel == null) {
            viewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        }
        binding.buttonAccept.setOnClickListener(this);
        // Caps input at 30 characters before the watcher runs its cleaning steps.
        binding.editDescription.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        binding.editDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                while (s.length() > 0 && s.charAt(0) == ' ') {
                    s.delete(0, 1);
                }

                for (int i = 0; i < s.length() - 1; i++) {
                    if (s.charAt(i) == ' ' && s.charAt(i + 1) == ' ') {
                        s.delete(i, i + 1);
                        // Stepping i back one re-checks the same position, so three or more spaces
                        // collapse to a single one.
                        i--;
                    }
                }

                for(int i = 0; i < s.length(); i++) {
                    if (!Character.toString(s.charAt(i)).matches("[[a-zA-ZÑñÁÉÍÓÚáéíóú0-9 ]]")) {
                        s.delete(i, i + 1);
                        i--;
                    }
                }

                String fav = s.toString();
                // The button stays disabled for empty text or text equal to originalDescription; a
                // null originalDescription only rules out empty text.
                boolean enabled = !StringUtils.isEmpty(fav) && !fav.equals(originalDescription);
                binding.buttonAccept.setEnabled(enabled);
                binding.buttonAccept.setClickable(enabled);
                binding.buttonAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ?
                        R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
            }
        });

        // The root view takes focus, so the description field is not focused when the screen
        // opens.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        this.setToolbarOptions(options);
        binding.toolbar.toolbarTitle.setText(R.string.hub_conn_fav_modify_label_title);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.toolbarLeftOption: {
                hideKeyboard();
                openFragment(HubMenuFragment.instance);
            }
            break;
            case R.id.toolbarMidOption: {
                goHome();
            }
            break;
            case R.id.toolbarRightOption: {
                onToolbarRightOption();
            }
            break;
            case R.id.button_accept: {
                // Loading is shown before the argument check; with no arguments no request is
                // made. A favoriteId that is not a number makes parseInt throw, and the exception
                // is only recorded.
                showLoading();
                try {
                    if (getArguments() != null) {
                        favoriteId = getArguments().getString("favoriteId");
                        newDescription = binding.editDescription.getText().toString();
                        value = getArguments().getString("value");
                        // The text sent is the cleaned text from the field, and the reply comes
                        // back in onSuccess with the VERIFY action.
                        viewModel.verifyFingerprint(Integer.parseInt(favoriteId), newDescription, value, this);
                    }
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_conn_fav_modify, container, false);

        // The description is put into the field here, before initViews adds the TextWatcher, so
        // this initial text is neither cleaned nor used to set the button state.
        if(getArguments() != null) {
            String code = getArguments().getString("serviceDescription");
            String agreement = getArguments().getString("agreementDescription");
            String description = getArguments().getString("userDescription");
            String number = getArguments().getString("value");
            binding.textServiceDescription.setText(code);
            binding.textAgreementDescription.setText(agreement);
            binding.textUserDescription.setText(description);
            binding.textValue.setText(number);
            binding.editDescription.setText(description);

            this.originalDescription = description;
        }

        // Without the main activity the toolbar, listeners, input filter and watcher are never set
        // up.
        if(BCRMovil.instance.checkMainCreated()) {
            this.initViews();
        }
        hideLoading();
        return binding.getRoot();
    }

    /**
     * Only VERIFY is handled. Any exception thrown while reading the response is recorded, and no
     * alert is shown.
     */
    @Override public void onSuccess(ActionEnum action, Object message) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) message);
        try {
            switch(action) {
                case VERIFY: {
                    HubConnFavModifyResponse response = (HubConnFavModifyResponse) message;
                    hideLoading();
                    // The screen returns to this fragment before the alert for every response
                    // code; each code then has its own alert and follow-up navigation.
                    returnToFragment(this);
                    switch (response.getCode()) {
                        // "00": after the success alert the lists are refreshed before showing
                        // HubMenuFragment, then the back stack is popped up to and including the
                        // HubMenuFragment entry.
                        case "00": {
                            showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(),
                                    () -> {
                                        try {
                                            HubMenuFragment.instance.refreshLists();
                                            returnToFragment(HubMenuFragment.instance);
                                            FragmentManager mng = getActivity().getSupportFragmentManager();
                                            // INCLUSIVE also removes the entry named after
                                            // HubMenuFragment (which lists the favourites). That name must match the
                                            // one used when it was added; otherwise nothing is
                                            // popped.
                                            mng.popBackStack(HubMenuFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        } catch (Exception ex) {
                                            ExceptionManager.recordException(ex);
                                        }
                                    });
                        } break;
                        // "98": the warning shows only the description, with no title, and closing
                        // it returns straight to HubMenuFragment without refreshing its lists.
                        case "98": {
                            hideLoading();
                            showAlert(AlertTypeEnum.WARNING, response.getDescription(),
                                    () -> {
                                        try {
                                            returnToFragment(HubMenuFragment.instance);
                                        } catch (Exception ex) {
                                            ExceptionManager.recordException(ex);
                                        }
                                    });
                        } break;
                        // For any other code, closing the warning pops the back stack through the
                        // HubMenuFragment entry without refreshing its lists.
                        default: {
                            showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(),
                                    () -> {
                                        try {
                                            FragmentManager mng = getActivity().getSupportFragmentManager();
                                            mng.popBackStack(HubMenuFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        } catch (Exception ex) {
                                            ExceptionManager.recordException(ex);
                                        }
                                    });
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }
}
