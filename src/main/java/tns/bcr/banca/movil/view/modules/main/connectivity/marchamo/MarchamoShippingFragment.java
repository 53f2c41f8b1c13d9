/*
 * Lets the user choose how a marchamo is delivered: by mail to a province, canton, district and
 * typed address, or for pickup at a bank office. setupView can restore a choice saved in
 * MarchamoViewModel, renders each selection field, wires click, focus and text listeners, and
 * loads the province, canton and district tree from a bundled JSON resource into the view model
 * when it holds none yet. Taps on the selection fields post ShippingOptionRunnable tasks with an
 * index from 0 to 3. The confirm button writes the chosen type and its fields to the view model
 * and returns to the payment resume fragment.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding;
import tns.bcr.banca.movil.model.AssuranceModel;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ShippingEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.general.SelectionTypeListener;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

/**
 * One fragment serves as the click, focus and selection listener for its own views, so every tap
 * on this screen ends up in onClick and every focus change in onFocusChange.
 */
public class MarchamoShippingFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnFocusChangeListener, OnClickListener<AssuranceModel>, SelectionTypeListener{

    /**
     * Current mail-delivery and office selections; null means nothing chosen, and setupView shows
     * the placeholder text for each null one.
     */
    public ProvinciaModel provincia;
    public CantonModel canton;
    public DistritoModel distrito;
    public OfficeBCRModel office;


    /**
     * Mirrors the address field's text; the address watcher updates it on every edit and checks
     * that it is non-empty and at most 100 characters.
     */
    public String address;

    public MarchamoViewModel viewModel;
    public FragmentMarchamoShippingBinding binding;
    /**
     * Screen returned to on back or confirm, read from the "previousFragment" argument.
     */
    public MarchamoPaymentResumeFragment paymentResumeFragment;
    /**
     * Null until an option is tapped or a reload restores it; onClick compares against it so
     * tapping the option already chosen keeps the current selections.
     */
    public ShippingEnum shippingType;
    /**
     * Read from the "reloadData" argument and cleared once the saved choice has been restored.
     */
    public boolean reloadData;
    /**
     * Kept so setupView can remove the watcher it added last time; setupView runs on every
     * onCreateView with a reused binding, so without the removal the watchers would pile up.
     */
    private TextWatcher addressWatcher;

    // Shows the field's title and value colors when a value is selected, or the placeholder otherwise
    public static void updateSelectionField(boolean setVisible, String text, TextView tvTitle, TextView tvField) {
        BCRMovil bcrInstance = BCRMovil.instance;
        if(setVisible){
            tvTitle.setVisibility(View.VISIBLE);
            tvField.setText(text);
            tvField.setVisibility(View.VISIBLE);
            // While the app's loader is showing, the text is drawn white; otherwise a chosen value
            // is black and a placeholder dark blue.
            int color = bcrInstance.getColor(!bcrInstance.isShowLoader() ? R.color.base_black : R.color.white);
            tvField.setTextColor(color);
        }else{
            // Placeholder state: the title is hidden and the field shows the placeholder text, but
            // the field's own visibility is left unchanged.
            tvTitle.setVisibility(View.GONE);
            tvField.setText(text);
            int color = bcrInstance.getColor(!bcrInstance.isShowLoader() ? R.color.blueDark : R.color.white);
            tvField.setTextColor(color);
        }
    }
    @Override
    public void onAction(ActionEnum actionEnumType, Object value){
        AssuranceModel selectedItem = (AssuranceModel) value;
    }
    @Override
    public void setupView() {
        BaseFragment.registerScreen(this, false);
        // Looked up against the current activity rather than this fragment, and only when no view
        // model is set yet.
        if(viewModel == null){
            viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
        }
        try{
            Bundle bundle = getArguments();
            // Arguments are cleared after reading, so a later setupView on the same fragment skips
            // this block and neither restores again nor replaces paymentResumeFragment.
            if (bundle != null && !bundle.isEmpty()) {
                Serializable serializable = bundle.getSerializable("previousFragment");
                paymentResumeFragment = serializable !=null?(MarchamoPaymentResumeFragment) serializable:null;
                reloadData = bundle.getBoolean("reloadData");
                bundle.clear();
            }
        } catch (Exception e) {
                ExceptionManager.recordException(e);
        }

        // Restores the choice that the confirm branch of onClick stored in the view model: mail
        // fields for CORREOS_CR, otherwise the office, with the other kind cleared.
        if(reloadData){
            reloadData = false;
            shippingType = viewModel.getShippingType();
            if(shippingType.equals(ShippingEnum.CORREOS_CR)){
                provincia =  viewModel.getProvince();
                canton = viewModel.getCanton();
                distrito = viewModel.getDistrict();
                office = null;
                address = viewModel.getDescription();
                binding.etAdress.setText(address);
                highlightShippingOption(binding.buttonShippingMail.getId());
                binding.tvAddressTitle.setVisibility(View.VISIBLE);
                binding.llEmailShipping.setVisibility(View.VISIBLE);
                setSummaryText(viewModel.getShippingOption().getLabel());
            }else{
                provincia = null;
                canton = null;
                distrito = null;
                office = viewModel.getOffice();
                address = null;
                highlightShippingOption(binding.buttonShippingOffice.getId());
                binding.llOfficeShipping.setVisibility(View.VISIBLE);
                setSummaryText(viewModel.getOfficeOption().getLabel());
            }
            // The restored choice was complete when it was confirmed, so the button starts
            // enabled.
            setConfirmButtonEnabled(true);
        }
        // Each field is rendered from the current fields whether or not a reload happened, so a
        // null field always falls back to its placeholder.
        if(office!=null){
            updateSelectionField(true, office.getName(), binding.tvOfficeTitle, binding.tvOffice);
        }else{
            updateSelectionField(false, BCRMovil.instance.getString(R.string.marchamo_office_tv), binding.tvOfficeTitle, binding.tvOffice);
        }
        if (provincia != null) {
            updateSelectionField(true, provincia.getName(), binding.tvProvinciaTitle, binding.tvProvincia);
        } else {
            updateSelectionField(false, BCRMovil.instance.getString(R.string.provincia_title), binding.tvProvinciaTitle, binding.tvProvincia);
        }
        if (canton != null) {
            updateSelectionField(true, canton.getName(), binding.tvCantonTitle, binding.tvCanton);
        } else {
            updateSelectionField(false, BCRMovil.instance.getString(R.string.canton_title), binding.tvCantonTitle, binding.tvCanton);
        }
        if (distrito != null) {
            updateSelectionField(true, distrito.getName(), binding.tvDistritoTitle, binding.tvDistrito);
        } else {
            updateSelectionField(false, BCRMovil.instance.getString(R.string.distrito_title), binding.tvDistritoTitle, binding.tvDistrito);
        }


        setupToolbar();


        binding.contentShippingMail.setOnClickListener(this);
        binding.textviewShippingMail.setOnClickListener(this);

        binding.buttonShippingMail.setOnClickListener(this);
        binding.contentShippingOffice.setOnClickListener(this);

        binding.textviewShippingOffice.setOnClickListener(this);
        binding.buttonShippingOffice.setOnClickListener(this);

        binding.tvProvincia.setOnClickListener(this);
        binding.tvCanton.setOnClickListener(this);
        binding.tvDistrito.setOnClickListener(this);
        binding.tvOffice.setOnClickListener(this);

        binding.btnValidate.setOnClickListener(this);

        binding.etAdress.setOnFocusChangeListener(this);
        // Limits the address to 100 characters using the alphanumeric pattern; the watcher below
        // checks the same 100-character bound.
        InputHelper.configureFilteredInput(binding.etAdress, 100, getString(R.string.regex_alphanumeric_search), 6);

        // Removing the previous watcher first keeps exactly one watcher attached after repeated
        // setupView calls.
        binding.etAdress.removeTextChangedListener(addressWatcher);
        binding.etAdress.addTextChangedListener(addressWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!CommonUtils.isEmptyText(binding.etAdress)) {
                    binding.etAdress.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.isShowLoader() ? R.color.base_black : R.color.white));
                }else{
                    binding.etAdress.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.isShowLoader() ? R.color.blueDark: R.color.white));
                }
                address = s.toString();
                boolean enableBtn = false;
                // The button state depends on which panel is visible. With the office panel it
                // needs an office. With the mail panel it needs all three places and an address of
                // 1 to 100 characters; for example, a province and canton with no district and the
                // address "Calle 5" leave it disabled.
                if(binding.llOfficeShipping.getVisibility() == View.VISIBLE){
                    if(office != null){
                        enableBtn = true;
                    }
                }else if(binding.llEmailShipping.getVisibility() == View.VISIBLE){
                    if(provincia != null && canton != null && distrito != null) {
                        if (address != null && !address.isEmpty()) {
                            if (address.length() <= 100) {
                                enableBtn = true;
                            }
                        }
                    }
                }
                // Same three steps as setConfirmButtonEnabled, applied inline.
                binding.btnValidate.setEnabled(enableBtn);
                binding.btnValidate.setClickable(enableBtn);
                binding.btnValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(enableBtn?R.drawable.shape_button_alert:R.drawable.shape_button_login_disabled));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        try {
            // Builds the place tree only when the view model has no province list. The JSON holds
            // a "province" array, each entry has name, id and a "canton" array, and each canton
            // has name, id and a "district" array of name and id pairs.
            if (viewModel.getSelectedItems() == null || viewModel.getSelectedItems().isEmpty()) {
                JSONObject jsonObject = new JSONObject(readDivisionJson());
                JSONArray provinceArray = (JSONArray) jsonObject.get("province");
                ArrayList<ProvinciaModel> provincias = new ArrayList<>();
                for (int i = 0; i < provinceArray.length(); i++) {
                    JSONObject provInnerObject = provinceArray.getJSONObject(i);
                    JSONArray cantonArray = provInnerObject.getJSONArray("canton");
                    ArrayList<CantonModel> cantones = new ArrayList<>();
                    for (int j = 0; j < cantonArray.length(); j++) {
                        JSONObject cantInnerObject = cantonArray.getJSONObject(j);
                        JSONArray districtArray = cantInnerObject.getJSONArray("district");
                        ArrayList<DistritoModel> distritos = new ArrayList<>();
                        for (int k = 0; k < districtArray.length(); k++) {
                            JSONObject districInnerObject = districtArray.getJSONObject(k);
                            distritos.add(new DistritoModel(districInnerObject.getString("name"), districInnerObject.getString("id")));
                        }
                        cantones.add(new CantonModel(cantInnerObject.getString("name"), cantInnerObject.getString("id"), distritos));
                    }
                    provincias.add(new ProvinciaModel(provInnerObject.getString("name"), provInnerObject.getString("id"), cantones));
                }
                viewModel.setSelectedItems(provincias);
            }
        }catch(Exception e){
            ExceptionManager.recordException(e);
        }

        // The view model's bill item list holds the chosen province's cantons and its payment item
        // list the chosen canton's districts; each is filled only when the list exists but is
        // empty.
        if (provincia != null && viewModel.getBillItems() != null && viewModel.getBillItems().isEmpty()) {
            viewModel.setBillItems(provincia.getCanton());
        }

        if (canton != null && viewModel.getPaymentItems() != null && viewModel.getPaymentItems().isEmpty()) {
            viewModel.setPaymentItems(canton.getDistritos());
        }

        // Each delivery option appears only if the view model supplies it; with neither, the empty
        // message shows and the confirm button is hidden.
        boolean showEmailShipping = viewModel.getShippingOption()!= null;
        boolean showOfficeShipping = viewModel.getOfficeOption() != null;

        binding.contentShippingMail.setVisibility(showEmailShipping?View.VISIBLE:View.GONE);
        binding.contentShippingOffice.setVisibility(showOfficeShipping?View.VISIBLE:View.GONE);

        binding.layoutShippingOptions.setVisibility(showEmailShipping || showOfficeShipping? View.VISIBLE : View.GONE);
        binding.tvEmptyShipping.setVisibility(showEmailShipping || showOfficeShipping? View.GONE:View.VISIBLE);

        binding.btnValidate.setVisibility(!showEmailShipping && !showOfficeShipping? View.GONE: View.VISIBLE);
    }
    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.icon_ic_backarrow, R.color.white, this, true));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.icon_bcr_main_logo_white, R.color.white, this, true));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_report, R.color.white, this, true));
        setToolbarOptions(toolbarOptions);
        binding.headerToolbar.titleView.setText(getString(R.string.marchamo_shipping_label_payment));
    }

    /**
     * Opens the list picker for the given type. The current value's id is passed only when
     * non-empty, and this fragment is passed as "previousFragment".
     */
    public void openLocalizationSelection(ShippingEnum type, String valueSelected){
        Fragment shippingFragment = new LocalizationSelectionFragment();
        Bundle bundle = new Bundle();
        if(valueSelected != null && !valueSelected.isEmpty()){
            bundle.putString("ID_ITEM_SELECTED", valueSelected);
        }
        bundle.putSerializable("previousFragment", this);
        bundle.putSerializable("itemType", type);
        shippingFragment.setArguments(bundle);
        openFragment(shippingFragment);
    }

    /**
     * Enabled shows the alert-style background; disabled shows the disabled login-button shape and
     * also stops clicks.
     */
    public void setConfirmButtonEnabled(boolean enabled){
        binding.btnValidate.setEnabled(enabled);
        binding.btnValidate.setClickable(enabled);
        binding.btnValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled?R.drawable.shape_button_alert:R.drawable.shape_button_login_disabled));
    }

    /**
     * Compares the id against the two option buttons. Passing button_shipping_mail's id, for
     * example, marks mail enabled and office disabled; any other id marks both disabled.
     */
    public void highlightShippingOption(int id){
        binding.buttonShippingOffice.setBackgroundResource(id == R.id.button_shipping_office ?R.drawable.oval_concept_enabled:R.drawable.oval_concept_disabled);
        binding.buttonShippingMail.setBackgroundResource(id == R.id.button_shipping_mail ?R.drawable.oval_concept_enabled:R.drawable.oval_concept_disabled);
    }

    // Reads the political division JSON bundled as a raw resource
    public String readDivisionJson(){
        // Lines are joined without separators, which JSON parsing tolerates. An IOException while
        // reading is printed and whatever was read up to that point is returned; any other
        // exception is recorded and an empty string is returned.
        try {
            BufferedReader reader = null;
            StringBuffer buffer = new StringBuffer();
            try {
                reader = new BufferedReader(
                     new InputStreamReader(getResources().openRawResource(R.raw.division_politica)));

                String mLine;
                while ((mLine = reader.readLine()) != null) {
                  buffer.append(mLine);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return buffer.toString();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return "";
        }
    }

    /**
     * Clears every selection and the address and puts every field back to its placeholder, so
     * switching delivery option starts from nothing.
     */
    public void resetSelection(){
        provincia = null;
        canton = null;
        office = null;
        distrito = null;

        updateSelectionField(false, BCRMovil.instance.getString(R.string.provincia_title), binding.tvProvinciaTitle, binding.tvProvincia);
        updateSelectionField(false, BCRMovil.instance.getString(R.string.canton_title), binding.tvCantonTitle, binding.tvCanton);
        updateSelectionField(false, BCRMovil.instance.getString(R.string.distrito_title), binding.tvDistritoTitle, binding.tvDistrito);

        binding.tvAddressTitle.setVisibility(View.GONE);
        // Clearing the text fires the address watcher, which sets address to an empty string and,
        // with no office chosen, disables the confirm button; address is then set to null below.
        binding.etAdress.setText("");

        provincia = null;
        canton = null;
        distrito = null;
        address = null;
        office = null;
        updateSelectionField(false, BCRMovil.instance.getString(R.string.marchamo_office_tv), binding.tvOfficeTitle, binding.tvOffice);
    }

    public void onClick(View view) {
        // Taps are ignored while OnTouchView reports a touch in progress; onDismiss clears that
        // flag.
        if (!OnTouchView.isTouched()) {
            switch (view.getId()) {
                // Indexes passed to ShippingOptionRunnable: 0 province, 1 canton, 2 district, 3
                // office. A canton can be picked only after a province, and a district only after
                // both.
                case R.id.tvProvincia:
                    BaseFragmentActivity.postTask(new ShippingOptionRunnable(this,0));
                    break;
                case R.id.tvCanton:
                    if (provincia != null) {
                        BaseFragmentActivity.postTask(new ShippingOptionRunnable(this, 1));
                    }
                    break;
                case R.id.tvDistrito:
                    if (provincia != null && canton != null) {
                        BaseFragmentActivity.postTask(new ShippingOptionRunnable(this, 2));
                    }
                    break;
                case R.id.tvOffice:
                    BaseFragmentActivity.postTask(new ShippingOptionRunnable(this, 3));
                    break;
                case R.id.textview_shipping_office:
                case R.id.content_shipping_office:
                case R.id.button_shipping_office:
                    // Switching to office pickup resets all selections, shows the office panel and
                    // disables confirm until an office is chosen.
                    if(shippingType == null || !shippingType.equals(ShippingEnum.OFFICE_BCR)) {
                        shippingType = ShippingEnum.OFFICE_BCR;
                        resetSelection();
                        setSummaryText(viewModel.getOfficeOption().getLabel());
                        highlightShippingOption(binding.buttonShippingOffice.getId());
                        setConfirmButtonEnabled(false);
                        binding.llEmailShipping.setVisibility(View.GONE);
                        binding.llOfficeShipping.setVisibility(View.VISIBLE);
                    }
                break;
                case R.id.content_shipping_mail:
                case R.id.textview_shipping_mail:
                case R.id.button_shipping_mail:
                    // Switching to mail delivery resets all selections, shows the address panel
                    // and disables confirm until the address watcher finds every field filled.
                    if(shippingType == null || !shippingType.equals(ShippingEnum.CORREOS_CR)){
                        shippingType = ShippingEnum.CORREOS_CR;
                        resetSelection();
                        setSummaryText(viewModel.getShippingOption().getLabel());
                        highlightShippingOption(binding.buttonShippingMail.getId());
                        setConfirmButtonEnabled(false);
                        binding.llOfficeShipping.setVisibility(View.GONE);
                        binding.llEmailShipping.setVisibility(View.VISIBLE);
                    }
                break;
                case R.id.toolbarRightOption:
                    showLogoutDialog();
                    break;
                // Back clears the local selections without writing them to the view model, so the
                // previously confirmed choice is left as it was.
                case R.id.toolbarLeftOption:
                    office = null;
                    provincia = null;
                    distrito = null;
                    canton = null;
                    binding.etAdress.clearFocus();
                    returnToFragment(paymentResumeFragment);
                break;
                case R.id.toolbarMidOption:
                    binding.etAdress.clearFocus();
                    goHome();
                break;
                // Saves the type and only the fields of that type; the other kind is set to null
                // so the view model never holds both a mail address and an office.
                case R.id.btnValidate:
                    viewModel.setShippingType(shippingType);
                    if(shippingType.equals(ShippingEnum.CORREOS_CR)){
                        viewModel.setProvince(provincia);
                        viewModel.setCanton(canton);
                        viewModel.setDistrict(distrito);
                        viewModel.setDescription(address);
                        viewModel.setOffice(null);
                    }else{
                        viewModel.setProvince(null);
                        viewModel.setCanton(null);
                        viewModel.setDistrict(null);
                        viewModel.setDescription(null);
                        viewModel.setOffice(office);
                    }
                    binding.etAdress.clearFocus();
                    returnToFragment(paymentResumeFragment);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        try {
            if (BCRMovil.instance.isInitialized()) {
                if (binding == null) {
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marchamo_shipping, container, false);
                }
                setupView();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Clearing the touched flag lets onClick accept taps again after a dialog closes.
     */
    public void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.onDialogDismissed();
        OnTouchView.setTouched(false);
    }

    /**
     * Floating-label behavior: on focus the title shows and the hint clears; on losing focus with
     * empty text the title hides and its text returns as the hint.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        if(view.getId() == R.id.etAdress){

            if (hasFocus) {
                binding.tvAddressTitle.setVisibility(View.VISIBLE);
                binding.etAdress.setHint("");
            }else if(CommonUtils.isEmptyText(binding.etAdress)){
                binding.tvAddressTitle.setVisibility(View.GONE);
                binding.etAdress.setHint(binding.tvAddressTitle.getText());
            }
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Shows the label of the chosen delivery option under the option buttons.
     */
    public void setSummaryText(String text) {
        binding.tvShippingLabel.setText(text);
        binding.tvShippingLabel.setVisibility(View.VISIBLE);
    }
}
