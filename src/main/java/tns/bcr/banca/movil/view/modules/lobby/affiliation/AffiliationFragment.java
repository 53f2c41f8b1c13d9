/*
 * Collects an identification type, an identification number and a 22-character account number,
 * then submits them as an affiliation request. setupViews loads the identification-type catalog
 * into the shared AffiliationViewModel when it is empty, and onSuccess stores it there. A type
 * picked in IdentificactionInfoFragment reaches this class through selectConcept on the shared
 * instance. onResume then derives maxIdLength, identificationFormat, identificationHint and the
 * input filters from that type. The shared text watcher masks both fields, and every text change
 * re-runs updateSubmitButton. The regulation flag is static, so it outlives any single fragment
 * instance.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Iterator;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AffiliationRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.databinding.FragmentAffiliationBinding;
import tns.bcr.banca.movil.model.AffiliationModel;
import tns.bcr.banca.movil.model.CatalogArrayModel;
import tns.bcr.banca.movil.model.CatalogItemModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.viewmodel.lobby.AffiliationViewModel;

public class AffiliationFragment extends BaseFragment implements HelperCallback<Object>
{
    /**
     * Shared instance returned by getInstance; onCreateView overwrites it with whichever fragment
     * last inflated its view, so other screens always reach the live one.
     */
    public static AffiliationFragment instance;
    public FragmentAffiliationBinding binding;
    public AffiliationViewModel viewModel;

    /**
     * Position of the selected concept inside viewModel.affiliations, or -1 when no catalog item
     * matches; onResume reads the catalog through it.
     */
    public int selectedIndex;
    public final int minIdLength = 1;
    /**
     * Stays 0 until onResume derives it from the selected type; while it is 0, setupViews installs
     * no length filter on the identification field.
     */
    public int maxIdLength = 0;
    public String identificationFormat;
    public String identificationHint;
    public ConceptModel selectedConcept;
    public boolean returningFromSubScreen = false;
    /**
     * Compared as a string against the concept code, so only the code "16" takes the
     * variable-length branch in updateSubmitButton and onResume.
     */
    public final int residentConceptCode = 16;
    /**
     * Static so the accepted state survives recreation of this fragment; setupViews redraws the
     * checkbox from it.
     */
    public static boolean regulationAccepted;

    public static AffiliationFragment getInstance()
    {
        return instance != null ? instance : (instance = new AffiliationFragment());
    }

    @Override
    public final void setupViews() {
        // Taken from the current activity, so the catalog loaded here is the same list that
        // IdentificactionInfoFragment shows.
        viewModel = (AffiliationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AffiliationViewModel.class);
        setupToolbar();
        // Both inputs stay disabled until a type is chosen; updateConceptViews enables them.
        binding.identificationInput.setEnabled(false);
        binding.ibanAccountInput.setEnabled(false);
        binding.identificationTypeLabelText.setVisibility(View.GONE);
        binding.identificationLabelText.setVisibility(View.GONE);
        binding.ibanLabelText.setVisibility(View.GONE);

        binding.identificationTypeText.setOnClickListener(this);
        binding.acceptRegulationLayout.setOnClickListener(this);
        binding.identificationTypeInfoImage.setOnClickListener(this);
        binding.signupButton.setOnClickListener(this);
        binding.identificationInput.addTextChangedListener(textWatcher);
        binding.ibanAccountInput.addTextChangedListener(textWatcher);
        // The 22-character cap matches the exact length that updateSubmitButton demands for the
        // account field.
        binding.ibanAccountInput.setFilters(new InputFilter[]{ibanFilter, productFilter, new InputFilter.LengthFilter(22)});

        updateConceptViews();
        // The catalog is fetched only once per view model; its result arrives in onSuccess under
        // ActionEnum.DEFAULT.
        if(viewModel.affiliations == null || viewModel.affiliations.size() == 0)
        {
            showLoading();
            viewModel.affiliationRepository.loadCatalog(this, ActionEnum.DEFAULT);
        }

        if(maxIdLength != 0) {
            binding.identificationInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxIdLength)});
        }

        if(regulationAccepted)
            binding.checkboxAcceptRegulation.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_checkbox_checked));

        updateSubmitButton();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> leftOptionsToolbar = new ArrayList<>();
        leftOptionsToolbar.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.blueDark, this));
        setToolbarOptions(leftOptionsToolbar);
    }

    public final void updateSubmitButton()
    {
        // Enables the button only when a type is chosen and the account holds 22 characters and
        // the regulation is accepted. Non-resident ids must equal maxIdLength, while resident ids
        // may be 1 to maxIdLength long. Because && binds tighter than ||, each type check groups
        // with its own length test. For example, type 1 with max 11 needs "1-2345-6789" (11
        // characters) and an account of "CR" plus 20 digits.
        if(selectedConcept == null || (
                !selectedConcept.getCode().equals(String.valueOf(residentConceptCode)) && CommonUtils.getTextLength(binding.identificationInput) != maxIdLength
                || selectedConcept.getCode().equals(String.valueOf(residentConceptCode)) && (CommonUtils.getTextLength(binding.identificationInput) > maxIdLength || CommonUtils.getTextLength(binding.identificationInput) < minIdLength))
                || CommonUtils.getTextLength(binding.ibanAccountInput) != 22 || !regulationAccepted)
        {
            binding.signupButton.setEnabled(false);
            binding.signupButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
        }
        else {
            binding.signupButton.setEnabled(true);
            binding.signupButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
        }
    }

    /**
     * Stores the concept and finds its catalog position by linear scan on value;
     * viewModel.affiliations must already be loaded. The first match wins.
     */
    public final void selectConcept(ConceptModel concept)
    {
        selectedConcept = concept;
        String conceptCode = selectedConcept.getCode();
        // Position of the catalog item whose value matches the concept code, or -1
        int position = -1;
        int index = 0;
        Iterator iterator = viewModel.affiliations.iterator();
        while (iterator.hasNext())
        {
            if (((CatalogItemModel) iterator.next()).getValue().equals(conceptCode))
            {
                position = index;
                break;
            }
            index++;
        }
        // Stays -1 when the code is absent from the catalog.
        selectedIndex = position;
    }

    public final void updateConceptViews()
    {
        if(this.selectedConcept != null)
        {
            this.binding.identificationTypeText.setText(selectedConcept.getDescription());
            this.binding.identificationTypeLabelText.setVisibility(View.VISIBLE);
            this.binding.ibanAccountInput.setEnabled(true);
            this.binding.identificationInput.setEnabled(true);
            this.binding.ibanAccountInput.setEnabled(true);
            this.binding.identificationInput.setOnFocusChangeListener(focusListener);
            this.binding.ibanAccountInput.setOnFocusChangeListener(focusListener);
            // A freshly chosen type clears the old number, since its mask may differ; a return
            // from a sub-screen keeps it.
            if(!returningFromSubScreen)
                this.binding.identificationInput.setText("");
        }
        else
        {
            binding.identificationTypeText.setHint(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_type_id));
            binding.identificationTypeLabelText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view)
    {
        switch (view.getId())
        {
            // The back option leaves affiliation and returns to login.
            case R.id.toolbarLeftOption:
                LobbyActivity.getInstance().setOptionShown(false);
                replaceFragment(new LoginFragment());
                break;

            case R.id.tv_identification_type:
            {
                // Ignores taps while another screen is opening; the finally block releases the
                // guard even if opening throws.
                if(OnTouchView.isTouched())
                    break;

                Bundle args = new Bundle();
                try
                {
                    if(!OnTouchView.isTouched())
                    {
                        OnTouchView.setTouched(true);
                        IdentificationSelectionFragment fragment = new IdentificationSelectionFragment();
                        String selectedId = this.selectedConcept != null ?this.selectedConcept.getCode() : null;
                        // Passes the current type code, or null when none is chosen, so the
                        // selection screen can mark it.
                        args.putString("ID_SELECTED", selectedId);
                        fragment.setArguments(args);
                        // Clears the number because a new type may impose a different mask and
                        // length.
                        binding.identificationInput.setText("");
                        openFragment(fragment);
                    }
                }
                catch (Exception exception) { ExceptionManager.recordException(exception);}
                finally { OnTouchView.setTouched(false); }
                break;
            }
            case R.id.signup_button:
            {
                showLoading();
                // Safe to parse here only because the button is enabled solely when
                // selectedConcept is set (see updateSubmitButton).
                int identificationType = Integer.parseInt(selectedConcept.getCode());
                String identification = binding.identificationInput.getText().toString();
                String accountNumber = binding.ibanAccountInput.getText().toString();
                AffiliationModel model = new AffiliationModel();
                model.setIdentification(identification);
                model.setIdentificationType(identificationType);
                model.setProduct(accountNumber);
                AffiliationRepository repository = viewModel.affiliationRepository;
                // The request is sent only when this check on CALL_API returns true.
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    // Fetches the IP address first; the observer then sends the model through the
                    // repository as APPLY, and the result returns to onSuccess or onError.
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new MultiRequestObserver(repository, model, this, ActionEnum.APPLY, 1));
                }
                break;
            }

            case R.id.linearlayout_accept_regulation:
            {
                // Unchecking happens directly here, but checking is not done here: it opens the
                // regulation screen instead.
                if(regulationAccepted)
                {
                    regulationAccepted = false;
                    binding.checkboxAcceptRegulation.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_checkbox_unchecked));
                }
                else
                {
                    RegulationFragment.instance = RegulationFragment.instance != null ? RegulationFragment.instance : new RegulationFragment();
                    openFragment(RegulationFragment.instance);
                    // Marks a sub-screen trip so onResume and updateConceptViews keep the entered
                    // values.
                    returningFromSubScreen = true;
                }
                updateSubmitButton();
                break;
            }

            case R.id.iv_id_type_info:
            {
                if(OnTouchView.isTouched())
                    break;

                // Reuses the static instance and points it back at this fragment, so its back
                // option returns here.
                IdentificactionInfoFragment.instance = IdentificactionInfoFragment.instance != null ? IdentificactionInfoFragment.instance :
                        new IdentificactionInfoFragment();
                IdentificactionInfoFragment.instance.parentFragment = this;
                openFragment(IdentificactionInfoFragment.instance);
            }
        }
    }

    /**
     * Shows the floating label while a field is focused or filled, and restores the hint when it
     * is left empty.
     */
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean gotFocus) {
            switch (view.getId())
            {
                case R.id.etIdentification:
                {
                    if(gotFocus || binding.identificationInput.length() > 0)
                    {
                        binding.identificationLabelText.setVisibility(View.VISIBLE);
                        binding.identificationInput.setHint("");
                    }
                    else {
                        EditText value = (EditText)view;
                        // Restores the hint only if it was cleared earlier, which avoids
                        // re-setting it on every blur.
                        String currentHint = value.getHint().toString();
                        if (currentHint.isEmpty()) {
                            binding.identificationLabelText.setVisibility(View.GONE);
                            CommonUtils.setHintFromText(binding.identificationLabelText, binding.identificationInput);
                        }
                    }
                    break;
                }
                case R.id.etIbanAcccount: {

                    if (gotFocus) {
                        binding.ibanLabelText.setVisibility(View.VISIBLE);
                        // Seeds the fixed "CR" prefix so the user types only digits.
                        if (CommonUtils.isEmptyText(binding.ibanAccountInput))
                            binding.ibanAccountInput.setText("CR");
                    } else {
                        // A bare "CR" on blur counts as empty and is removed so the hint shows
                        // again.
                        if (binding.ibanAccountInput.getText().toString().equals("CR")) {
                            binding.ibanAccountInput.setText("");
                            binding.ibanLabelText.setVisibility(View.GONE);
                            binding.ibanAccountInput.setHint(R.string.iban_account);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Installed on the identification field in onResume; productFilter is installed on the account
     * field in setupViews.
     */
    public final AffiliationInputFilter idFilter = new AffiliationInputFilter(0,this);
    public final CharacterInputFilter ibanFilter = new CharacterInputFilter(0);

    /**
     * Rejects the whole insertion when any inserted character is missing from identificationHint:
     * returning "" drops it and null accepts it. identificationHint is set in onResume from the
     * chosen type, so it must be set before typing starts.
     */
    public final InputFilter identificationFilter = (source, start, end, dest, dstart, dend) -> {
        if (end > start) {
            char[] acceptedChars = new char[identificationHint.length()];
            for (int index = 0; index < identificationHint.length(); index ++) {
                acceptedChars[index] = identificationHint.charAt(index);
            }
            for (int index = start; index < end; index++) {
                if (!new String(acceptedChars).contains(String.valueOf(source.charAt(index)))) {
                    return "";
                }
            }
        }
        return null;
    };

    public final AffiliationInputFilter productFilter = new AffiliationInputFilter(1,this);

    // Applies the identification mask to the identification field and keeps the IBAN field as "CR" followed by digits
    public final TextWatcher textWatcher = new TextWatcher() {

        // setText below re-enters onTextChanged; this flag turns the nested call into a no-op and
        // stops the recursion.
        public boolean updating = false;

        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            if(updating)
                return;
            String currentText, formatted;
            updating = true;

            // One watcher serves both fields, so the focused view decides which formatting runs.
            if(getActivity().getCurrentFocus() instanceof EditText)
            {
                EditText currentEditText = (EditText)getActivity().getCurrentFocus();
                int id = currentEditText.getId();
                if(id == R.id.etIdentification)
                {
                    currentText = currentEditText.getText().toString();
                    formatted = "";
                    StringBuilder builder = new StringBuilder();
                    // Input longer than the mask loses its last character.
                    if(currentText.length() > identificationFormat.length())
                    {
                        formatted = currentText.substring(0, currentText.length() - 1);
                    }
                    else
                    {
                        int counterText = 0;
                        for(int index = 0; index < currentText.length(); index++)
                        {
                            // Walks the mask by position: '#' copies the next typed character, and
                            // a mask dash is inserted if the user did not type one. For example,
                            // "12" against "#-####-####" becomes "1-2", and "1-23" stays "1-23".
                            if(identificationFormat.charAt(index) == '#')
                            {
                                builder.append(currentText.charAt(counterText));
                                counterText++;
                            }
                            else
                            {
                                if(currentText.charAt(index) != '-')
                                {
                                    builder.append('-');
                                    builder.append(currentText.charAt(counterText));
                                    counterText++;
                                }
                                else
                                {
                                    builder.append('-');
                                    counterText++;
                                }
                            }
                        }
                        formatted = builder.toString();
                    }
                    currentEditText.setText(formatted);
                }
                else if(id == R.id.etIbanAcccount)
                {
                    currentText = currentEditText.getText().toString().toUpperCase();
                    // Uppercases the text, forces a single leading "CR" and keeps only the digits
                    // after it. For example, "cr12a3" becomes "CR123".
                    String prefix = !currentText.startsWith("CR") ? "CR" + currentText.replace("CR", "") : currentText;
                    currentText = prefix.substring(2);
                    currentText = currentText.replaceAll("[^\\d]", "");
                    currentEditText.setText("CR" + currentText);
                }
                // Reformatting replaces the text, so the cursor is moved back to the end.
                currentEditText.setSelection(currentEditText.getText().toString().length());
            }
            updating = false;
        }
        @Override public void afterTextChanged(Editable editable)
        {
            // Runs for user edits and for the watcher's own setText, so the button always reflects
            // the final text.
            updateSubmitButton();
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle)
    {
        try
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_affiliation, viewGroup, false);
            // Registers this fragment as the shared instance and as the app's current fragment
            // before the views are wired.
            instance = this;
            BCRMovil.instance.currentFragment = this;
            setupViews();
        }
        catch (Exception e) {ExceptionManager.recordException(e);}
        finally {OnTouchView.setTouched(false);}
        return binding.getRoot();
    }

    @Override public final void onPause() {
        super.onPause();
        // Any pause is treated as a sub-screen trip, so onResume keeps the entered values.
        returningFromSubScreen = true;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        setupToolbar();
        if(CommonUtils.getTextLength(binding.identificationInput) > 0)
        {
            binding.identificationLabelText.setVisibility(View.VISIBLE);
            binding.identificationInput.setHint("");
        }
        else
        {
            binding.identificationLabelText.setVisibility(View.GONE);
            CommonUtils.setHintFromText(binding.identificationLabelText, binding.identificationInput);
        }
        // More than 2 characters means something beyond the "CR" prefix was typed.
        if(CommonUtils.getTextLength(binding.ibanAccountInput) > 2)
        {
            binding.ibanLabelText.setVisibility(View.VISIBLE);
            binding.ibanAccountInput.setHint("");
            if(!returningFromSubScreen)
                binding.ibanAccountInput.setText("");
        }
        else
        {
            binding.ibanLabelText.setVisibility(View.GONE);
            CommonUtils.setHintFromText(binding.ibanLabelText, binding.ibanAccountInput);
        }

        if(selectedConcept != null)
        {
            if(!selectedConcept.getCode().equals(String.valueOf(residentConceptCode)))
                InputHelper.configureLengthFilter(maxIdLength, binding.identificationInput, getString(R.string.regex_identification_regular));
            else
                InputHelper.configureFilteredInput(binding.identificationInput, maxIdLength, getString(R.string.regex_identification_no_resident), 6);

            // Reads the type code from the catalog at selectedIndex, which selectConcept set.
            int conceptCode = Integer.parseInt(((CatalogItemModel) viewModel.affiliations.get(selectedIndex)).getValue());
            identificationHint = getString(R.string.user_affiliation_id_digits);
            // Type 1 uses 11 characters in the mask "#-####-####"; type 16 allows 20 characters
            // with the alphanumeric hint; any other type uses 15 characters in "#-###-######-##".
            switch (conceptCode)
            {
                case 1:
                    maxIdLength = 11;
                    identificationFormat = "#-####-####";
                    break;

                case 16:
                    maxIdLength = 20;
                    identificationFormat = "####################";
                    identificationHint = getString(R.string.alpha_numeric_charact);
                    break;

                default:
                    maxIdLength = 15;
                    identificationFormat = "#-###-######-##";
                    break;
            }

            InputFilter maxTextLengthFilter = new InputFilter.LengthFilter(maxIdLength);
            // The mask-derived length cap comes first, then the character, hint and identification
            // filters.
            binding.identificationInput.setFilters(new InputFilter[]{maxTextLengthFilter, ibanFilter, identificationFilter, idFilter});
        }

        LobbyActivity.getInstance().dismissBeep();
        this.updateConceptViews();
        // Cleared here so a later fresh visit resets the fields.
        returningFromSubScreen = false;
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response)
    {
        switch (action)
        {
            // The first catalog group becomes the list of identification types; a second group,
            // when present, supplies its first value as selectedAffiliationId.
            case DEFAULT:
            {
                hideLoading();
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (CatalogResponse)response);
                CatalogArrayModel rawData = ((CatalogResponse)response).getItems();
                viewModel.affiliations = rawData.getItems().get(0).getItems();
                if(rawData.getItems().size() >= 2)
                    viewModel.selectedAffiliationId = rawData.getItems().get(1).getItems().get(0).getValue();
                break;
            }

            // Success shows the service description with a dismiss action that leaves this screen.
            case APPLY:
            {
                hideLoading();
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)response);
                showAlert(AlertTypeEnum.SUCCESS, ((BaseResponse)response).getDescription(), new ScreenDismissAction(this, 2));
                break;
            }
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        // Assumes the response is a BaseResponse carrying a description to show.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)response);
        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, ((BaseResponse)response).getDescription());
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));
        binding.identificationTypeText.setEnabled(false);
        binding.identificationTypeInfoImage.setOnClickListener(null);
        binding.acceptRegulationLayout.setOnClickListener(null);
    }
}
