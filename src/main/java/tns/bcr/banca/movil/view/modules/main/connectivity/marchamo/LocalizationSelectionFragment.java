/*
 * Shows a searchable list of provinces, cantons or districts taken from the shared
 * MarchamoViewModel, and writes the chosen one back into the MarchamoShippingFragment that opened
 * it. onCreateView inflates the layout. loadArguments then reads the item type, the previous
 * screen and the current selection from the arguments, and lists the matching view model items.
 * setupSearch keeps a full copy of that list and filters the view model's own list in place as the
 * user types. A tap on a row stores the matching model on the previous screen, clears the choices
 * that depend on it, restores the full list and posts a delayed back navigation, while the global
 * OnTouchView flag makes other taps be ignored until that flag is released.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentMarchamoShippingBinding;
import tns.bcr.banca.movil.databinding.FragmentOfficeBcrBinding;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ShippingEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ResetTouchRunnable;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.util.RegexInputFilter;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

/**
 * Implements OnConceptClickListener so that the adapters built in showConcepts can report row taps
 * to onConceptClick.
 */
public class LocalizationSelectionFragment extends BaseFragment implements OnConceptClickListener {


    public FragmentOfficeBcrBinding binding;
    /**
     * These hold full, unfiltered copies of each list, taken by setupSearch; each is written back
     * into its view model list before a new copy is taken, so the view model list is complete
     * again.
     */
    public ArrayList provinces;
    public ArrayList cantons;
    public ArrayList districts;
    /**
     * Each filtered list is the same object as the view model's list for its type (selectedItems,
     * billItems, paymentItems), not a copy, so clearing and refilling it during search changes
     * what the view model holds; each stays null until setupSearch runs for that type.
     */
    public ArrayList filteredProvinces = null;
    public ArrayList filteredCantons = null;
    public ArrayList filteredDistricts = null;
    /**
     * Chooses which of the three lists every switch in this class works on; it is set only from
     * the "itemType" argument.
     */
    public ShippingEnum itemType;
    public ConceptAdapter adapter;
    public String title;
    /**
     * Code of the current choice, read from the "ID_ITEM_SELECTED" argument and handed to every
     * ConceptAdapter that showConcepts builds.
     */
    public String selectedItemId;
    public MarchamoViewModel viewModel;
    /**
     * Screen that receives the chosen province, canton or district in onConceptClick; toolbar back
     * navigation is posted only when this is set.
     */
    public MarchamoShippingFragment previousFragment;


    /**
     * Registers back, home and logout icons with this fragment as the click handler, so their taps
     * reach onClick, which tells the left, mid and right option ids apart; the title must already
     * be set by loadArguments.
     */
    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> optionsList = new ArrayList<>();
        optionsList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        optionsList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        optionsList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        this.setToolbarOptions(optionsList);
        binding.toolbarLayout.title.setText(title);
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void loadArguments() {
        BaseFragment.setBottomMenuVisible(this, false);
        // The view model is fetched from the current activity only when none is held, so later
        // calls keep the same instance and its lists.
        if (this.viewModel == null) {
            this.viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                    MarchamoViewModel.class);
        }
        try {
            Bundle bundle;
            Serializable serializable;
            bundle = getArguments();
            if (bundle != null) {
                if (!bundle.isEmpty()) {
                    // A missing selection id leaves selectedItemId null, and the adapters receive
                    // it as null.
                    String temp = bundle.getString("ID_ITEM_SELECTED");
                    if (temp == null) {
                        selectedItemId = null;
                    } else {
                        selectedItemId = temp;
                    }
                    serializable = bundle.getSerializable("previousFragment");
                    if (serializable != null) {
                        previousFragment = (MarchamoShippingFragment) serializable;
                    } else {
                        previousFragment = null;
                    }
                    serializable = bundle.getSerializable("itemType");
                    if (serializable != null) {
                        itemType = (ShippingEnum) serializable;
                    } else {
                        itemType = null;
                    }
                    // Clearing the arguments means a later call finds an empty bundle and keeps
                    // the values already held in the fields.
                    bundle.clear();
                }
            }
        } catch (Exception e) {
            // A failed read is only recorded; the fields keep whatever they held before.
            ExceptionManager.recordException(e);
        }
        // Each branch turns the view model's list for the type into ConceptModel rows, with the
        // name as description and the id as code: provinces come from selectedItems, cantons from
        // billItems and districts from paymentItems.
        switch (itemType) {
            case PROVINCIA:
                title = BCRMovil.instance.getString(R.string.provincia_title);
                ConceptModel concept;
                ArrayList itemsProvincias = new ArrayList();
                for (ProvinciaModel provincia : (ArrayList<ProvinciaModel>) viewModel.selectedItems) {
                    concept = new ConceptModel();
                    concept.setDescription(provincia.getName());
                    concept.setCode(provincia.getId());
                    itemsProvincias.add(concept);
                }
                showConcepts(itemsProvincias);
                break;
            case CANTON:
                title = BCRMovil.instance.getString(R.string.canton_title);
                ArrayList concepts = new ArrayList();
                for (CantonModel item : (ArrayList<CantonModel>) viewModel.billItems) {
                    concept = new ConceptModel();
                    concept.setDescription(item.getName());
                    concept.setCode(item.getId());
                    concepts.add(concept);
                }
                showConcepts(concepts);
                break;
            case DISTRITO:
                title = BCRMovil.instance.getString(R.string.distrito_title);
                ArrayList itemsDistritos = new ArrayList();
                for (DistritoModel distrito : (ArrayList<DistritoModel>) viewModel.paymentItems) {
                    concept = new ConceptModel();
                    concept.setDescription(distrito.getName());
                    concept.setCode(distrito.getId());
                    itemsDistritos.add(concept);
                }
                showConcepts(itemsDistritos);
                break;
            default:
                break;
        }
        // Runs last because the title it shows is set in the switch above.
        setupToolbar();
    }



    /**
     * Must run after loadArguments, since it reads itemType and viewModel.
     */
    public final void setupSearch() {
        // Restore the full lists into the view model before taking a fresh copy
        if(this.provinces != null){
            this.viewModel.selectedItems = this.provinces;
        }
        if(this.cantons != null){
            this.viewModel.billItems = this.cantons;
        }
        if(this.districts != null){
            this.viewModel.paymentItems = this.districts;
        }
        // Fresh copies let the filtered list be cleared without losing the full set; for example,
        // with 5 cantons in billItems, cantons gets all 5, and filtering billItems down to 2
        // leaves cantons at 5.
        this.provinces = new ArrayList();
        this.cantons = new ArrayList();
        this.districts = new ArrayList();

        switch (itemType) {
            case PROVINCIA:
                // The filter target is the view model list itself, so the copy taken below is the
                // only full list left once searching starts.
                this.filteredProvinces = viewModel.selectedItems;
                if(this.filteredProvinces != null)
                    this.provinces.addAll(this.filteredProvinces);
                break;
            case CANTON:
                this.filteredCantons = viewModel.billItems;
                if(this.filteredCantons != null)
                    this.cantons.addAll(this.filteredCantons);
                break;
            case DISTRITO:
                this.filteredDistricts = viewModel.paymentItems;
                if(this.filteredDistricts != null)
                    this.districts.addAll(this.filteredDistricts);
                break;
            default:
                break;
        }
        // Clicks on the search box reach onClick, whose fallback branch releases the touch flag.
        binding.searchInput.setOnClickListener(this);
        // Input is limited to the pattern in the regex_alphanumeric_search resource and to 50
        // characters.
        binding.searchInput.setFilters(new InputFilter[]{
                new RegexInputFilter(BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search)),
                new InputFilter.LengthFilter(50)});
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {

                // The clear button is visible only while the box holds text.
                if (!s.toString().isEmpty()) {
                    binding.clearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.clearSearch.setVisibility(View.GONE);
                }

                switch (itemType) {
                    case PROVINCIA:
                        String filter = s.toString();
                        try {
                            // Lowercasing, NFD decomposition and dropping non-ASCII characters
                            // remove accents, so typing "jose" matches "José": NFD splits é into e
                            // plus a combining mark, and the mark is removed. Each name and id
                            // gets the same treatment below.
                            String filterText = Normalizer.normalize(filter.toLowerCase(Locale.getDefault()),
                                    Normalizer.Form.NFD)
                                    .replaceAll("[^\\p{ASCII}]", "");

                            filteredProvinces.clear();

                            // An empty result, whether from an empty box or from input whose
                            // characters were all stripped, restores the full list.
                            if (filterText.length() == 0) {
                                filteredProvinces.addAll(provinces);
                            } else {
                                for (ProvinciaModel item : (ArrayList<ProvinciaModel>) provinces) {
                                    // A null name becomes an empty string, so such an item can
                                    // still match by its id.
                                    String name = (item.getName() != null) ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD) : "";
                                    name = name.replaceAll("[^\\p{ASCII}]", "");

                                    String id = String.valueOf(item.getId());
                                    id = Normalizer.normalize(id.toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD)
                                            .replaceAll("[^\\p{ASCII}]", "");

                                    // Substring match on either name or id; typing "1" keeps every
                                    // item whose id contains 1.
                                    if (name.contains(filterText) ||
                                            id.contains(filterText)) {
                                        filteredProvinces.add(item);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                            // If filtering throws, the full copy is appended so that rows are
                            // still shown.
                            filteredProvinces.addAll(provinces);
                        }

                        List filteredItems = filteredProvinces;
                        ArrayList itemsProcessed = new ArrayList();
                        // Items with a null or empty name are left out of the shown rows, even
                        // when they matched by id.
                        if (filteredItems != null && !filteredItems.isEmpty()) {
                            for (int i = 0; i < filteredItems.size(); i++) {
                                ConceptModel concept = new ConceptModel();
                                ProvinciaModel provincia = (ProvinciaModel) filteredItems.get(i);
                                if (provincia.getName() != null && !provincia.getName().isEmpty()) {
                                    concept.setDescription(provincia.getName());
                                    concept.setCode(String.valueOf(provincia.getId()));
                                    itemsProcessed.add(concept);
                                }
                            }
                        }
                        // Each text change rebuilds the adapter through showConcepts.
                        showConcepts(itemsProcessed);
                        break;
                    // Same steps as the province case, applied to cantons and billItems.
                    case CANTON:
                        filter = s.toString();
                        try {
                            String filterText = Normalizer.normalize(filter.toLowerCase(Locale.getDefault()),
                                    Normalizer.Form.NFD)
                                    .replaceAll("[^\\p{ASCII}]", "");

                            filteredCantons.clear();

                            if (filterText.length() == 0) {
                                filteredCantons.addAll(cantons);
                            } else {
                                for (CantonModel item : (ArrayList<CantonModel>) cantons) {
                                    String name = (item.getName() != null) ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD) : "";
                                    name = name.replaceAll("[^\\p{ASCII}]", "");

                                    String id = String.valueOf(item.getId());
                                    id = Normalizer.normalize(id.toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD)
                                            .replaceAll("[^\\p{ASCII}]", "");

                                    if (name.contains(filterText) ||
                                            id.contains(filterText)) {
                                        filteredCantons.add(item);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                            filteredCantons.addAll(cantons);
                        }
                        filteredItems = filteredCantons;
                        itemsProcessed = new ArrayList();
                        if (filteredItems != null && !filteredItems.isEmpty()) {
                            for (int i = 0; i < filteredItems.size(); i++) {
                                ConceptModel concept = new ConceptModel();
                                CantonModel canton = (CantonModel) filteredItems.get(i);
                                if (canton.getName() != null && !canton.getName().isEmpty()) {
                                    concept.setDescription(canton.getName());
                                    concept.setCode(String.valueOf(canton.getId()));
                                    itemsProcessed.add(concept);
                                }
                            }
                        }
                        showConcepts(itemsProcessed);
                        break;

                    // Same steps again, applied to districts and paymentItems.
                    case DISTRITO:
                        filter = s.toString();
                        try {
                            String filterText = Normalizer.normalize(filter.toLowerCase(Locale.getDefault()),
                                    Normalizer.Form.NFD)
                                    .replaceAll("[^\\p{ASCII}]", "");

                            filteredDistricts.clear();

                            if (filterText.length() == 0) {
                                filteredDistricts.addAll(districts);
                            } else {
                                for (DistritoModel item : (ArrayList<DistritoModel>) districts) {
                                    String name = (item.getName() != null) ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD) : "";
                                    name = name.replaceAll("[^\\p{ASCII}]", "");

                                    String id = String.valueOf(item.getId());
                                    id = Normalizer.normalize(id.toLowerCase(Locale.getDefault()),
                                            Normalizer.Form.NFD)
                                            .replaceAll("[^\\p{ASCII}]", "");

                                    if (name.contains(filterText) ||
                                            id.contains(filterText)) {
                                        filteredDistricts.add(item);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                            filteredDistricts.addAll(districts);
                        }
                        filteredItems = filteredDistricts;
                        itemsProcessed = new ArrayList();
                        if (filteredItems != null && !filteredItems.isEmpty()) {
                            for (int i = 0; i < filteredItems.size(); i++) {
                                ConceptModel concept = new ConceptModel();
                                DistritoModel distrito = (DistritoModel) filteredItems.get(i);
                                if (distrito.getName() != null && !distrito.getName().isEmpty()) {
                                    concept.setDescription(distrito.getName());
                                    concept.setCode(String.valueOf(distrito.getId()));
                                    itemsProcessed.add(concept);
                                }
                            }
                        }
                        showConcepts(itemsProcessed);
                        break;
                    default:
                        break;
                }
            }
        });
        // Setting empty text fires afterTextChanged, which refills the filtered list with the full
        // copy and redraws it.
        binding.clearSearch.setOnClickListener(v -> binding.searchInput.setText(""));
    }

    /**
     * Builds a new ConceptAdapter on every call rather than updating the existing one. It passes
     * this fragment as the listener for row taps and selectedItemId for the current choice.
     */
    public final void showConcepts(ArrayList items) {
        adapter = new ConceptAdapter(items, BCRMovil.instance.currentActivity, this, selectedItemId);
        binding.conceptList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Acts only when the shared OnTouchView flag is clear, and sets the flag while handling the
     * tap so another tap in that time is ignored.
     */
    @Override
    public final void onClick(View view) {
        boolean release = false;
        try {
            if(!OnTouchView.isTouched()){
                OnTouchView.setTouched(true);
                release = true;
                int i = view.getId();
                // Without a previous screen, the back tap does nothing and the flag is released in
                // finally.
                if (i == R.id.toolbarLeftOption) {
                    if (previousFragment != null) {
                        // Toolbar back passes 0 here, while onConceptClick passes 1.
                        BackNavigationRunnable runnable = new BackNavigationRunnable(this,0);
                        OnTouchView.setTouched(true);
                        // Back navigation runs 350 ms later, wrapped in a ResetTouchRunnable.
                        new Handler().postDelayed(new ResetTouchRunnable(runnable,1), 350);
                        release = false;
                        // Empty text refills the shared view model list with the full copy.
                        binding.searchInput.setText("");
                    }
                } else if (i == R.id.toolbarMidOption) {
                    goHome();
                } else if (i == R.id.toolbarRightOption) {
                    showLogoutDialog();
                } else {
                    // Any other view, such as the search box, just releases the flag.
                    OnTouchView.setTouched(false);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            // The flag set by this call is released here, unless back navigation was posted, whose
            // runnable releases it later.
            if (release) {
                OnTouchView.setTouched(false);
            }
        }

    }
    /**
     * Order matters: the binding must exist before loadArguments calls setupToolbar and
     * showConcepts, and loadArguments must set itemType and viewModel before setupSearch reads
     * them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_bcr, container, false);
        loadArguments();
        setupSearch();
        return binding.getRoot();
    }

    /**
     * Besides hiding the loading indicator, it releases the touch flag so that taps are accepted
     * again.
     */
    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the bottom menu hiding done in loadArguments each time the fragment resumes.
        BaseFragment.setBottomMenuVisible(this, false);
    }

    /**
     * Ignored while the touch flag is set, for example during the 350 ms before an already posted
     * back navigation runs.
     */
    @Override
    public final void onConceptClick(ConceptModel item) {
        if(!OnTouchView.isTouched()) {
        switch (itemType) {
            case PROVINCIA: {
                MarchamoShippingFragment fragment = previousFragment;
                // A row keeps only description and code, so the full ProvinciaModel is looked up
                // again by id, ignoring case, in the previous screen's view model list; if several
                // items match, the last one wins.
                ProvinciaModel selected = new ProvinciaModel(item.getDescription(), item.getCode());
                for (ProvinciaModel provincia : (ArrayList<ProvinciaModel>) fragment.viewModel.selectedItems) {
                    if (provincia.getId().equalsIgnoreCase(selected.getId())) {
                        fragment.provincia = provincia;
                    }
                }
                // A new province clears the canton, office and district choices, and the canton
                // and district fields show their placeholder text again.
                fragment.canton = null;
                fragment.office = null;
                fragment.distrito = null;
                FragmentMarchamoShippingBinding shippingBinding = fragment.binding;
                shippingBinding.cantonValue.setText(shippingBinding.cantonPlaceholder.getText());
                FragmentMarchamoShippingBinding shippingBinding1 = fragment.binding;
                shippingBinding1.districtValue.setText(shippingBinding1.districtPlaceholder.getText());
                break;
            }
            case CANTON: {
                MarchamoShippingFragment fragment = previousFragment;
                CantonModel selected = new CantonModel(item.getDescription(), item.getCode());
                for (CantonModel canton : (ArrayList<CantonModel>) fragment.viewModel.billItems) {
                    if (canton.getId().equalsIgnoreCase(selected.getId())) {
                        fragment.canton = canton;
                    }
                }
                // A new canton clears only the office and district choices and resets the district
                // field.
                fragment.office = null;
                fragment.distrito = null;
                FragmentMarchamoShippingBinding shippingBinding = fragment.binding;
                shippingBinding.districtValue.setText(shippingBinding.districtPlaceholder.getText());
                break;
            }
            case DISTRITO: {
                MarchamoShippingFragment fragment = previousFragment;
                // Choosing a district clears nothing else; only the district field on the previous
                // screen changes.
                DistritoModel selected = new DistritoModel(item.getDescription(), item.getCode());
                for (DistritoModel distrito : (ArrayList<DistritoModel>) fragment.viewModel.paymentItems) {
                    if (distrito.getId().equalsIgnoreCase(selected.getId())) {
                        fragment.distrito = distrito;
                    }
                }
                break;
            }
            default:
                break;
        }
        // The flag is set before posting so that no second choice is taken during the 350 ms
        // delay.
        BackNavigationRunnable runnable = new BackNavigationRunnable(this,1);
        OnTouchView.setTouched(true);
        new Handler().postDelayed(new ResetTouchRunnable(runnable,1), 350);
            // Called after the choice so the full copies are written back into the view model
            // lists, undoing the in-place filtering before the delayed navigation runs.
            setupSearch();
        }
    }
}
