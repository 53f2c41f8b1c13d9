/*
 * Drives a template form from field setup to the pending-items lookup and its result. initViews
 * pads the static formValues list so it lines up by index with the template fields. The static
 * onValuesChanged then turns the validate button on once every required field holds a value. A
 * validate click gets the service number through buildRequestModels and getSelectedServiceNumber
 * and chooses a favorite by its status. requestPendingData then starts the call and stores the
 * request on the hub menu view model. A "00" GET_PENDING reply in onSuccess goes to showScenario,
 * which picks one of three table scenarios and opens the shared pending detail screen.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.android.material.color.utilities.n;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.filter.FilterPredicate;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.ConnectivityConcentratorRepository;
import tns.bcr.banca.movil.data.repository.FavoriteActionObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.HubGetPendingsRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.databinding.FragmentConnectivityConcentratorBinding;
import tns.bcr.banca.movil.model.ComboBoxInfo;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.TemplateFieldDataListRequestModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ComboBoxItemModel;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.model.enums.HubTableScenario;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.hubConnectivities.HelperHub;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomComboBox;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubConnFavMatchingFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubConnectivityAgreementFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Form screen for one connectivity template. It keeps one key/value entry per template field,
 * builds the pending-items request from them, and opens the pending detail screen. instance,
 * validateButton, templateFields and formValues are static, so only one form state exists at a
 * time.
 */
public class ConnectivityConcentratorFragment extends BaseFragment implements HelperCallback {

    /**
     * Set by onCreateView and, when still null, by getInstance; static methods such as
     * getSelectedServiceNumber reach the form's template through it.
     */
    public static ConnectivityConcentratorFragment instance;

    /**
     * Static so the static onValuesChanged can reach it; it stays null until initViews runs, and
     * until then onValuesChanged computes the result but changes no view.
     */
    public static Button validateButton;

    public FragmentConnectivityConcentratorBinding binding;

    /**
     * Field definitions read by index alongside formValues; initViews points it at the template's
     * field list, and clearLists empties it in place.
     */
    public static List templateFields;

    /**
     * Only requestPendingData sets this, lazily, through CommonUtils.getViewModel on the current
     * activity.
     */
    public ConnectivityConcentratorViewModel concentratorViewModel;

    /**
     * Shared with the hub menu screens through the current activity; it supplies the selected
     * category, subcategory, connectivity, agreement and the favorite to apply.
     */
    public HubMenuViewModel hubMenuViewModel;

    /**
     * The left toolbar option returns here, read through getInstance() rather than this.
     */
    public BaseFragment previousFragment;

    /**
     * The hub menu screen that opened this template with its catalog reply.
     */
    public HelperCallback callback;

    /**
     * Taken from the hub menu view model in initViews and refreshFavorites; onSuccess adds a
     * favorite here when it is moved out of earringFavorites.
     */
    public List favorites;

    /**
     * Second favorites list from the hub menu view model; passed with favorites to
     * findFavoriteStatus and updated by onSuccess.
     */
    public List earringFavorites;

    /**
     * Passed to populateTemplateFields and read by restoreComboBoxSelection, which writes the
     * returned combo box choice into the matching item.
     */
    public final ArrayList comboItems = new ArrayList<>();

    /**
     * Final and empty at construction; its field list and template code feed initViews,
     * buildRequestModels and requestPendingData.
     */
    public final TemplateFieldDataList templateFieldDataList = new TemplateFieldDataList();

    /**
     * Container handed to populateTemplateFields for the generated field views.
     */
    public LinearLayout linearLayout;

    /**
     * One KeyValueModel per template field, keyed by the decimal text of the field's template data
     * code; static, so values outlive a single fragment view.
     */
    public static ArrayList formValues = new ArrayList<>();

    /**
     * In this class it is only cleared, by resetTemplate.
     */
    public final ArrayList pendingFields = new ArrayList<>();

    /**
     * Each construction replaces both static lists, so building any new instance, including the
     * one getInstance may create, drops values typed on an earlier one.
     */
    public ConnectivityConcentratorFragment() {
        formValues = new ArrayList<>();
        templateFields = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connectivity_concentrator, container, false);
        // Set before initViews so calls made during setup that go through getInstance() see this
        // fragment.
        instance = this;
        // When checkMainCreated returns false, the root view comes back without initViews, so
        // fields, button listener and toolbar are not set up.
        if (BCRMovil.instance.checkMainCreated())
            initViews();
        return binding.getRoot();
    }

    // Enabled when the number of filled required fields matches the number of required fields
    public static void onValuesChanged() {
        // formValues and templateFields are read by the same index. templateFields needs at least
        // formValues.size() entries, or get() throws.
        int count = 0, required = 0;
        // With no required fields, count and required both stay 0 and the button is enabled.
        boolean hasRequiredFields = false;
        for (int counter = 0; counter < formValues.size(); counter++) {
            // A field counts as required only when the entry's key matches its code, ignoring
            // case, and its field type id is 3, 12 or 6; a key out of step with its field makes
            // that field optional here.
            boolean isRequired = ((KeyValueModel) formValues.get(counter)).getKey().equalsIgnoreCase(String.valueOf(((TemplateFieldData) templateFields.get(counter)).getTemplateDataCode())) && (((TemplateFieldData) templateFields.get(counter)).getFieldTypeId() == 3 || ((TemplateFieldData) templateFields.get(counter)).getFieldTypeId() == 12 || ((TemplateFieldData) templateFields.get(counter)).getFieldTypeId() == 6);
            if (isRequired) {
                required++;
            }
            // Dots, commas and both currency signs are stripped before the empty test. For
            // example, "1,000.50" becomes "100050" and counts as filled, while "." becomes "" and
            // does not. A null value throws here.
            if (isRequired && !((KeyValueModel) formValues.get(counter)).getValue().toString().replace(".", "").replace(",", "").replace(BCRMovil.instance.getString(R.string.home_colones_sign), "").replace(BCRMovil.instance.getString(R.string.home_dolares_sign), "").isEmpty()) {
                count++;
            }
        }

        // The test is equality. Only filled required fields are counted, so optional values
        // don't change the result.
        if (count == required) {
            hasRequiredFields = true;
        }
        if (validateButton != null) {
            validateButton.setEnabled(hasRequiredFields);
            validateButton.setClickable(hasRequiredFields);
            if (hasRequiredFields)
                validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
            else
                validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
        }
    }


    /**
     * Builds one request model per template field, in template order. Each value is taken from the
     * kept formValues entry for that field's code; if there is none, the field's own list value is
     * used. Collectors.toMap throws IllegalStateException if two kept entries give the same key.
     */
    public static ArrayList buildRequestModels(TemplateFieldDataList templateFieldDataList, ArrayList formValues) {
        // Only entries passing ItemFilter(5) reach the map. The keys must be the same decimal text
        // that String.valueOf gives for a field code, which is how initViews writes them.
        Map map = (Map) formValues.stream().filter(new ItemFilter(5)).collect(Collectors.toMap(new n(29), new n(28)));
        ArrayList templateFieldDataListRequestModel = new ArrayList<TemplateFieldDataListRequestModel>();
        for (TemplateFieldData o : templateFieldDataList.getTemplateFieldDataList()) {
            TemplateFieldDataListRequestModel templateFieldDataList1 = new TemplateFieldDataListRequestModel();
            templateFieldDataList1.setTemplateDataCode(o.getTemplateDataCode());
            templateFieldDataList1.setDataTypeId(o.getDataTypeId());
            templateFieldDataList1.setFieldTypeCode(o.getFieldTypeId());
            // Example: a field with code 42 looks up "42". If a kept entry ("42", "1500") exists,
            // "1500" is sent; otherwise the field's data list value is sent, which must then be
            // non-null.
            if (map.containsKey(String.valueOf(o.getTemplateDataCode()))) {
                templateFieldDataList1.setValue(((KeyValueModel) map.get(String.valueOf(o.getTemplateDataCode()))).getValue());
            } else {
                templateFieldDataList1.setValue(o.getDataListValue().getValue());
            }
            // Output order follows the template, not formValues.
            templateFieldDataListRequestModel.add(templateFieldDataList1);
        }
        return templateFieldDataListRequestModel;
    }

    // Value of the field with data type 11, used as the service number
    public static String getSelectedServiceNumber() {
        try {
            // May create a new fragment here, and its constructor clears formValues before they are
            // read.
            ConnectivityConcentratorFragment instance = getInstance();
            // The form values are read through the static list, while the template comes from the
            // instance; both must belong to the same form.
            ArrayList models = ConnectivityConcentratorFragment.buildRequestModels(instance.templateFieldDataList, ConnectivityConcentratorFragment.formValues);

            Iterator iterator = models.iterator();
            TemplateFieldDataListRequestModel model;
            // The loop returns the value of the first model whose data type id is 11, or null when
            // the list runs out first.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                model = (TemplateFieldDataListRequestModel) iterator.next();
            } while (model.getDataTypeId() != 11);

            // A field left blank can come back as an empty string rather than null, and onClick
            // only rejects null.
            return model.getValue();
        } catch (Exception e) {
            // Any failure is recorded and reported to the caller as null, which onClick turns into
            // the generic error.
            ExceptionManager.recordException(e);
        }
        return null;
    }

    /**
     * Returns the last fragment that created a view or asked here. Otherwise it makes one with no
     * view and resets both static lists.
     */
    public static ConnectivityConcentratorFragment getInstance() {
        if (instance == null)
            instance = new ConnectivityConcentratorFragment();
        return instance;
    }

    @Override
    public final void initViews() {
        try {
            // The order matters: hubMenuViewModel must be set before setupHeader reads its
            // selections, and the combo box result is applied before the fields are populated.
            BaseFragment.registerScreen(this, false);
            // Setting up this screen clears the pending detail screen's validation flag.
            HubPendingDetailFragment.getInstance().pendingValidation = false;
            BCRMovil.instance.currentFragment = this;
            setMenuVisible(false);
            setupToolbar();
            restoreComboBoxSelection();
            hubMenuViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(HubMenuViewModel.class);
            setupHeader();
            TemplateFieldDataListRequestModel templateFieldDataListRequestModel = new TemplateFieldDataListRequestModel();

            linearLayout = binding.linearLayout;

            // The button is kept in the static field so onValuesChanged can enable it later.
            validateButton = binding.btnValidate;
            // The button starts disabled. Only onValuesChanged turns it on.
            validateButton.setOnClickListener(this);
            validateButton.setEnabled(false);
            validateButton.setClickable(false);

            // From here on onValuesChanged indexes this list together with formValues.
            templateFields = templateFieldDataList.getTemplateFieldDataList();
            // Pads formValues with empty entries keyed by field code so both lists line up by
            // index. When formValues is already long enough, such as on returning to this screen,
            // the entered values are kept and the button state is recomputed.
            if (formValues.size() < templateFields.size()) {
                // Example: with three fields and an empty list, entries keyed by the codes of
                // fields 0, 1 and 2 are added, each with "". The inner check stops adding once the
                // sizes match.
                for (int i = 0; i < templateFields.size(); i++) {
                    if (formValues.size() < templateFields.size()) {
                        String key = Integer.toString(((TemplateFieldData) templateFields.get(i)).getTemplateDataCode());
                        formValues.add(new KeyValueModel(key, ""));
                    }
                }
            } else {
                // Only this branch recomputes the button; after padding it stays disabled until a
                // value changes.
                onValuesChanged();
            }
            // formValues and comboItems are passed as the same list objects, so clearLists later
            // empties what the generated fields hold.
            CustomObjectCreation.populateTemplateFields(BCRMovil.instance.currentActivity, templateFieldDataList, linearLayout, formValues, comboItems);

            favorites = hubMenuViewModel.favorites;
            earringFavorites = hubMenuViewModel.earringFavorites;

            // onClick sets loadingFavorites before opening the favorites matching screen. When
            // that flag is set, the loader stays up and the flag resets, so the next setup hides
            // the loader as usual.
            if (!hubMenuViewModel.loadingFavorites)
                hideLoading();
            else
                hubMenuViewModel.loadingFavorites = false;

        } catch (Exception e) {
            // A failure part way through skips the remaining setup, which can leave the button
            // with no listener or the fields unpopulated.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // Each option uses this as its listener; onClick handles toolbarLeftOption,
        // toolbarMidOption and toolbarRightOption.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.icon_toolbar_chevron, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.icon_toolbar_list, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.icon_toolbar_clear, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(BCRMovil.instance.getString(R.string.connectivity_title_page));
    }


    public final void requestPendingData() {

        // Both view models are fetched lazily, so this also works when reload runs before or
        // without initViews.
        if (concentratorViewModel == null)
            concentratorViewModel = (ConnectivityConcentratorViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
        if (hubMenuViewModel == null)
            hubMenuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);

        // The template comes from getInstance(), which is not always this fragment.
        int templateCode = getInstance().templateFieldDataList.getTemplateCode();
        ConnectivityConcentratorViewModel concentratorViewModel = this.concentratorViewModel;
        ActionEnum type = ActionEnum.GET_PENDING;
        ArrayList dataList = ConnectivityConcentratorFragment.buildRequestModels(getInstance().templateFieldDataList, ConnectivityConcentratorFragment.formValues);
        HubFavoriteModel favorite = this.hubMenuViewModel.favoriteToApply;

        UserModel user = BCRMovil.instance.user;
        // The concentrator view model's own hub reference is refreshed before the selected
        // connectivity and agreement are read; both selections must be non-null.
        concentratorViewModel.hubMenuViewModel = concentratorViewModel.getHubMenuViewModel();
        String codeConnectivity = Integer.toString(concentratorViewModel.hubMenuViewModel.selectedConnectivity.getCode());
        String codeAgreement = Integer.toString(concentratorViewModel.hubMenuViewModel.selectedAgreement.getCode());
        String connectivityName = concentratorViewModel.hubMenuViewModel.selectedConnectivity.getName();
        ConnectivityConcentratorRepository concentratorRepository = ConnectivityConcentratorRepository.getInstance();
        // The call is started only when this check returns true; the request below is stored on
        // the view model either way.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                LiveData sessionData = HelperRepository.getInstance().fetchIpAddress();
                BaseActivity activity = BCRMovil.instance.currentActivity;
                // The observer receives this fragment and GET_PENDING, the case handled in
                // onSuccess and onError, and is bound to the current activity's lifecycle.
                FavoriteActionObserver observer = new FavoriteActionObserver(concentratorRepository, user, codeConnectivity, codeAgreement, connectivityName, templateCode, dataList, favorite, this, type);
                sessionData.observe(activity, observer);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                // Hides the loader and shows the generic error through the single-argument
                // onError.
                onError(type);
            }
        }

        HubMenuViewModel menuViewModel = concentratorViewModel.hubMenuViewModel;
        FraudAnalysisSDK fraudAnalysis = new FingerprintVU(BCRMovil.instance.currentActivity);
        HubGetPendingsRequest request = new HubGetPendingsRequest();
        // Additional values are always sent empty, and the device id fills both deviceId and
        // requestDeviceId.
        request.setAdditionalValues("");
        // Requires a logged-in user, since the token and user name are read without a null check.
        request.setToken(user.getToken());
        request.setOsVersion(fraudAnalysis.getOsVersion());
        request.setDeviceId(BCRMovil.instance.deviceId);
        request.setDeviceName(fraudAnalysis.getDeviceName());
        request.setUser(user.getUser());
        request.setConnectivityCode(codeConnectivity);
        request.setAgreementCode(codeAgreement);
        request.setConnectivityName(connectivityName);
        request.setTemplateCode(templateCode);
        request.setTemplateFieldDataList(dataList);
        request.setRequestDeviceId(BCRMovil.instance.deviceId);
        request.setFavoriteData(favorite);
        // The request is kept on the hub menu view model, and selectedFavorite is cleared so a
        // later flow starts without one.
        menuViewModel.pendingsRequest = request;
        menuViewModel.selectedFavorite = null;
    }

    @Override
    public final void onClick(View v) {
        // Blocks repeated taps. The flag is set here, and the only place in this class that clears
        // it is showScenario's default branch.
        if (!tns.bcr.banca.movil.util.OnTouchView.isTouched()) {
            tns.bcr.banca.movil.util.OnTouchView.setTouched(true);
            switch (v.getId()) {
                case R.id.btnValidate:
                    try {
                        String serviceNumber = getSelectedServiceNumber();
                        // No template field has data type 11, or resolving it failed.
                        if (serviceNumber == null){
                            hideLoading();
                            showGenericError(new ConcentratorDismissListener(this, 1));
                            return;
                        }
                        // A null status makes the hashCode call below throw; the catch then shows
                        // the generic error.
                        String status = tns.bcr.banca.movil.util.hubConnectivities.HelperHub.findFavoriteStatus(String.valueOf(this.hubMenuViewModel.selectedConnectivity.getCode()), String.valueOf(this.hubMenuViewModel.selectedAgreement.getCode()), serviceNumber, this.favorites, this.earringFavorites);
                        // If favoriteToApply already matches connectivity, agreement and service
                        // number, for example "5", "3" and "1001", it is kept. The setters write
                        // back the same values and the request goes out with it.
                        if (this.hubMenuViewModel.favoriteToApply != null && this.hubMenuViewModel.favoriteToApply.getCodeConnectivity() != null && this.hubMenuViewModel.favoriteToApply.getCodeConnectivity().equals(String.valueOf(this.hubMenuViewModel.selectedConnectivity.getCode())) && this.hubMenuViewModel.favoriteToApply.getCodeAgreement() != null && this.hubMenuViewModel.favoriteToApply.getCodeAgreement().equals(String.valueOf(this.hubMenuViewModel.selectedAgreement.getCode())) && this.hubMenuViewModel.favoriteToApply.getServiceNumber() != null && this.hubMenuViewModel.favoriteToApply.getServiceNumber().equals(serviceNumber)) {
                            this.hubMenuViewModel.favoriteToApply.setCodeConnectivity(String.valueOf(this.hubMenuViewModel.selectedConnectivity.getCode()));
                            this.hubMenuViewModel.favoriteToApply.setCodeAgreement(String.valueOf(this.hubMenuViewModel.selectedAgreement.getCode()));
                            this.hubMenuViewModel.favoriteToApply.setServiceNumber(serviceNumber);
                            showLoading();
                            requestPendingData();
                            return;
                        }

                        int countKey
                                = -1;
                        String statusKey = status;
                        // The status is matched by hash and then by equals: "Favorites" selects 0,
                        // "OldFavorites" selects 1, and any other text leaves -1.
                        switch (statusKey.hashCode()) {
                            case -1442370544:
                                if (statusKey.equals("OldFavorites")) {
                                    countKey = 1;
                                    break;
                                }
                                break;
                            case 218729015:
                                if (statusKey.equals("Favorites")) {
                                    countKey = 0;
                                    break;
                                }
                                break;
                        }
                        switch(countKey) {
                            case 0:
                                // The first favorite matching all three codes becomes the one to
                                // apply, or null when none does.
                                this.hubMenuViewModel.favoriteToApply = (HubFavoriteModel) this.hubMenuViewModel.favorites.stream().filter((item) -> {
                                    HubFavoriteModel hubFavoriteModel = (HubFavoriteModel) item;
                                    return hubFavoriteModel.getCodeConnectivity().equals(String.valueOf(this.hubMenuViewModel.selectedConnectivity.getCode())) && hubFavoriteModel.getCodeAgreement().equals(String.valueOf(this.hubMenuViewModel.selectedAgreement.getCode())) && hubFavoriteModel.getServiceNumber().equals(serviceNumber);
                                }).findFirst().orElse(null);
                                showLoading();
                                this.requestPendingData();
                                return;
                            case 1:
                                // No loader and no request here; the flag keeps the loader up when
                                // this screen is set up again, and reload sends the request
                                // afterwards.
                                this.hubMenuViewModel.loadingFavorites = true;
                                navigateTo(new HubConnFavMatchingFragment());
                                return;
                            default:
                                // With any other status the request is sent with no favorite.
                                this.hubMenuViewModel.favoriteToApply = null;
                                showLoading();
                                this.requestPendingData();
                                return;
                        }


                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        hideLoading();
                        showGenericError(new ConcentratorDismissListener(this, 1));
                    }
                    break;
                case R.id.toolbarLeftOption:
                    // Clears the entered values before returning, so coming back starts from empty
                    // padded entries.
                    clearLists();
                    returnToFragment(getInstance().previousFragment);
                    break;
                case R.id.toolbarMidOption:
                    // Resets the hub selection, sets the agreement screen back to the connectivity
                    // type and drops the values before going back.
                    hubMenuViewModel.resetSelection();
                    HubConnectivityAgreementFragment.getInstance().currentType = HubConnectivityEnum.CONNECTIVITY;
                    clearLists();
                    goBack();
                    break;
                case R.id.toolbarRightOption:
                    // Goes back without clearing, so initViews finds formValues long enough and
                    // keeps the entered values.
                    goBack();
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        // The handler uses this thread's looper and runs the task 1.5 seconds after each resume.
        new Handler().postDelayed(new br.com.bravodex.vcs.components.managers.IndexedRunnable(11), 1500L);
    }

    public final void restoreComboBoxSelection() {
        try {
            if(getArguments() != null && !getArguments().isEmpty()){
                Bundle bundle = getArguments();
                // getInt gives 0 when the key is absent, so only an explicit -1 applies a returned
                // selection.
                if(bundle.getInt("RETURN_COMBO_BOX") == -1 ){
                    String comboBoxLabelItemSelected = bundle.getString("ResultValueLabel");
                    String comboBoxValueSelected = bundle.getString("ResultValueSelected");
                    String comboBoxIdSelected = bundle.getString("ID_COMBO_BOX");

                    ComboBoxInfo comboBoxInfo = ComboBoxInfo.getInstance(comboBoxIdSelected);
                    for(ComboBoxItemModel comboItem : (ArrayList<ComboBoxItemModel>) this.comboItems){
                        // Example: an item with id 4 matches when getIdComboBoxInfo() returns "4",
                        // ignoring case; every matching item is updated.
                        if(comboBoxInfo.getIdComboBoxInfo().equalsIgnoreCase(Integer.toString(comboItem.getItemId()))){
                            comboItem.setElementName(comboBoxLabelItemSelected);
                            comboItem.setValueName(comboBoxValueSelected);
                            String elementName = comboItem.getElementName();
                            // The label and title views are static on CustomComboBox, so the text
                            // goes to whichever combo box set them last.
                            CustomComboBox.lbHintComboBoxSelected.setText(elementName);
                            CustomComboBox.tvTitleComboBox.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Clearing the arguments applies a returned selection once; a later initViews
                // finds nothing to restore.
                bundle.clear();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        // Runs outside the try block, so a result that is not a BaseResponse throws
        // ClassCastException to the caller.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (actionEnum) {
                case GET_PENDING:
                    ConnectivityConcentratorResponse response = (ConnectivityConcentratorResponse) object;
                    String code = response.getCode();
                    // Only exactly "00" takes the success path. Any other code, including one
                    // sharing its hash, falls to the default alert.
                    switch(code.hashCode()) {
                        case 1536:
                            if (code.equals("00")) {
                                // A favorite in the reply replaces the one to apply.
                                if (response.getData() != null && response.getData().getFavoriteData() != null) {
                                    this.hubMenuViewModel.favoriteToApply = response.getData().getFavoriteData();
                                }

                                if (this.favorites != null && this.earringFavorites != null && response.getData().getFavoriteData() != null) {
                                    String favoriteIdToApply = this.hubMenuViewModel.favoriteToApply.getFavoriteId();
                                    // When the favorite is found among earringFavorites, the
                                    // reply's favorite object is removed from there and added to
                                    // favorites.
                                    if (this.earringFavorites.stream().anyMatch(new FilterPredicate(favoriteIdToApply, 1))) {
                                        List favorites = this.favorites;
                                        List earringsFavorites = this.earringFavorites;
                                        HubFavoriteModel newFavorite = response.getData().getFavoriteData();
                                        earringsFavorites.remove(newFavorite);
                                        favorites.add(newFavorite);
                                    }

                                    List favorites = this.favorites;
                                    List earringsFavorites = this.earringFavorites;
                                    String codeFavorite = response.getData().getFavoriteData().getFavoriteId();
                                    // The reply's data goes to the entry in favorites first;
                                    // earringFavorites is only tried when that update returns
                                    // false.
                                    if (!HelperHub.updateFavorite(favorites, codeFavorite, response)) {
                                        HelperHub.updateFavorite(earringsFavorites, codeFavorite, response);
                                    }
                                }
                                // The loader stays up on this path; the finally block hides it
                                // after navigation starts.
                                this.showScenario(response);
                                break;
                            }
                        default:
                            this.hideLoading();
                            // Any other code shows a warning with the reply's title and text.
                            this.showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new ConcentratorDismissListener(this, 2));

                    }
                default:
                }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            // Any failure while handling the reply shows the generic error; finally still hides
            // the loader.
            showGenericError(new ConcentratorDismissListener(this, 3));
        } finally {
            hideLoading();
        }
    }



    @Override
    public final void onError(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (actionEnum) {
                case GET_PENDING:
                    BaseResponse baseResponse = (BaseResponse) object;
                    String code = baseResponse.getCode();
                    switch(code.hashCode()) {
                        case 1824:
                            // Code "99" and every other code show the same warning with the
                            // reply's title and text; only the dismiss listener's number differs.
                            if (code.equals("99")) {
                                hideLoading();
                                showAlert(AlertTypeEnum.WARNING, baseResponse.getTitle(), baseResponse.getDescription(), new ConcentratorDismissListener(this, 4));
                                break;
                            }
                        default:
                            hideLoading();
                            showAlert(AlertTypeEnum.WARNING, baseResponse.getTitle(), baseResponse.getDescription(), new ConcentratorDismissListener(this, 5));

                    }
                default:
                }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(new ConcentratorDismissListener(this, 6));
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        // No reply object exists here, so null is logged; the loader is hidden and the generic
        // error shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError(new ConcentratorDismissListener(this, 0));

    }

    public final void showScenario(ConnectivityConcentratorResponse response) {
    // accountMoreThanOnce counts every account node of type 8, and selectableAccounts counts those
    // having at least one selectable type 9 item.
    int selectableAccounts = 0;
    boolean containsTabs = false;
    int accountMoreThanOnce = 0;
    Iterator fieldIterator = ((List)response.getData().getTemplateFieldDataList()).iterator();

    while(fieldIterator.hasNext()) {
        TemplateFieldData fieldData = (TemplateFieldData)fieldIterator.next();
        Iterator accountIterator;
        TemplateFieldData account;
        // Only type 7 fields are searched for accounts, two levels down through their data list
        // values.
        if (fieldData.getFieldTypeId() == 7) {
            accountIterator = ((List)fieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()).iterator();

            while(accountIterator.hasNext()) {
                account = (TemplateFieldData)accountIterator.next();
                if (account.getFieldTypeId() == 8) {
                    ++accountMoreThanOnce;
                    Iterator itemIterator = ((List)account.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()).iterator();

                    while(itemIterator.hasNext()) {
                        TemplateFieldData item = (TemplateFieldData)itemIterator.next();
                        // Each account is counted once if it has a selectable item
                        if (item.getFieldTypeId() == 9 && item.getSelectable() == 1) {
                            ++selectableAccounts;
                            break;
                        }
                    }
                }
            }
        }

        // A type 14 field ends the scan at once, and SCENARIO_3 then wins whatever was counted
        // before.
        if (fieldData.getFieldTypeId() == 14) {
            containsTabs = true;
            break;
        }
    }

    // Example: two type 8 accounts, each with a selectable item, give 2 and 2 and SCENARIO_2.
    // Three accounts with one selectable give SCENARIO_1, since both counts must exceed 1.
    HubTableScenario scenario = containsTabs ? HubTableScenario.SCENARIO_3 : (selectableAccounts > 1 && accountMoreThanOnce > 1 ? HubTableScenario.SCENARIO_2 : HubTableScenario.SCENARIO_1);
    switch(scenario) {
        case SCENARIO_1:
        case SCENARIO_2:
        case SCENARIO_3:
            // The shared detail instance gets this parent, a cleared account selection, the reply
            // and the scenario, all before navigateTo receives that same instance.
            HubPendingDetailFragment hubPendingDetailFragment = HubPendingDetailFragment.getInstance();
            hubPendingDetailFragment.parentFragment = this;
            hubPendingDetailFragment.clearSelectedAccount();
            hubPendingDetailFragment.templateResponse = response;
            HubPendingDetailFragment.getInstance().scenario = scenario;
            this.navigateTo(hubPendingDetailFragment);
            break;
        default:
            hideLoading();
            OnTouchView.setTouched(false);
            showAlert(AlertTypeEnum.WARNING, "Escenario", "Este escenario no se encuentra activo", this);

    }

}

    public final void clearLists() {
        // Both static lists are emptied in place rather than replaced, so every holder of these
        // list objects sees them empty.
        formValues.clear();
        templateFields.clear();
    }

    public final void setupHeader() {
        // The agreement text color depends on whether the loader is showing.
        binding.tvAgreement.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.colorPrimaryBlue_opacity));
        final TextView subtitle = binding.tvSubtitle;
        final String categoryName = hubMenuViewModel.selectedCategory.getName();
        final String separator = " / ";
        final String subCategoryName = hubMenuViewModel.selectedSubCategory.getName();
        // Category and subcategory names must be selected on the hub menu view model, or getName
        // throws here.
        CommonUtils.setConcatenatedText(categoryName,separator,subCategoryName,subtitle);
        binding.tvAgreement.setText(hubMenuViewModel.selectedConnectivity.getName());
    }

    /**
     * Sends the pending-items request again after the favorites matching screen, so the data
     * follows the favorite chosen there (or none).
     */
    public final void reload() {
        // Builds the request from the current static form values and the favorite to apply, so
        // those must still be in place.
        requestPendingData();
    }

    /**
     * Clears the values entered on the template, after the pending items were left.
     */
    public final void resetData() {
        clearLists();
    }

    /**
     * Clears the template after a payment: the entered values, the fields and the fields kept
     * aside for the pending items.
     */
    public final void resetTemplate() {
        clearLists();
        // pendingFields is cleared only here, not on the other reset paths.
        pendingFields.clear();
    }

    /**
     * Closing the flow from a combo box list: the hub selection and the entered values go, as
     * with this screen's own close option.
     */
    public final void resetForm() {
        if (hubMenuViewModel != null) {
            // Skipped when initViews never set the view model; the lists are cleared either way.
            hubMenuViewModel.resetSelection();
        }
        clearLists();
    }

    /**
     * Takes the favorites again from the hub menu's view model after they were changed.
     */
    public final void refreshFavorites() {
        if (hubMenuViewModel != null) {
            // Reassigns the references only; the lists themselves belong to the hub menu view
            // model.
            favorites = hubMenuViewModel.favorites;
            earringFavorites = hubMenuViewModel.earringFavorites;
        }
    }
}
