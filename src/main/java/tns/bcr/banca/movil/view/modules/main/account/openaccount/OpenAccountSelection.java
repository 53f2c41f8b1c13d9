/*
 * Lets the user pick one province, canton or district for the account-opening form from a
 * searchable list, with the kind chosen by the itemType argument. setupViews reads the arguments
 * and shows the viewModel's list for that kind as ConceptModel rows. setupSearchAndLists then
 * copies the full list into a local snapshot and a working filtered list, and a text watcher
 * refills the filtered list through the search methods on every edit. A tap writes the choice into
 * both the calling OpenAccountFragment and its view model, clears the levels below it, and
 * rebuilds the search state. A shared OnTouchView flag makes taps be ignored while set, and
 * onCreateView must run setupViews before setupSearchAndLists, because the latter reads type and
 * viewModel.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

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
import java.util.Locale;

import br.com.bravodex.vcs.jobs.ViewClickListener;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentOfficeBcrBinding;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.OpenAccountEnum;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ResetTouchRunnable;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.util.RegexInputFilter;
import tns.bcr.banca.movil.viewmodel.main.account.openaccount.OpenAccountViewModel;

/**
 * Serves as its own row listener and click listener, so adapter rows come back through
 * onConceptClick and toolbar options through onClick.
 */
public class OpenAccountSelection extends BaseFragment implements OnConceptClickListener {
    public FragmentOfficeBcrBinding binding;
    public ConceptAdapter adapter;
    /**
     * selectedId comes from the ID_ITEM_SELECTED argument and goes to every adapter built by
     * showConcepts; title is picked per type in setupViews and shown by setupToolbar.
     */
    public String selectedId, title;
    /**
     * Decides which of the three lists each switch in this class works on; it is only assigned
     * from the itemType argument.
     */
    public OpenAccountEnum type;
    public OpenAccountViewModel viewModel;
    /**
     * The form that opened this list; picks are written straight into its fields, its view model
     * and its bound text views.
     */
    public OpenAccountFragment previousFragment;
    /**
     * Raw snapshots of the full lists, taken by setupSearchAndLists; the search methods filter
     * from these, and only the one matching type is filled.
     */
    public ArrayList provinciaList, cantonList, distritoList;

    @Override
    public final void onConceptClick(ConceptModel item) {
        // While the shared touch flag is set, the tap is dropped, so a second tap before the flag
        // is released does nothing.
        if (!OnTouchView.isTouched()) {
            switch (type) {
                case PROVINCIA:
                    // Wraps the tapped row's description and code in a new model; setupViews put
                    // each item's id into the code, so it can be matched back against the list.
                    ProvinciaModel provinceModel = new ProvinciaModel(item.getDescription(), item.getCode());

                    // The loop does not stop at the first hit, so with duplicate ids the last one
                    // wins; with no hit the form keeps its old province, yet the canton and
                    // district below are still cleared. The form field gets the list's own object,
                    // while the view model gets the new wrapper.
                    for(Object model: previousFragment.viewModel.provinceList) {
                        if(((ProvinciaModel)model).getId().equalsIgnoreCase(provinceModel.getId())) {
                            previousFragment.provincia = (ProvinciaModel) model;
                            previousFragment.viewModel.selectedProvince = provinceModel;
                        }
                    }

                    // A new province makes the canton and district picked under the old one
                    // meaningless, so both the form and view model copies are dropped.
                    previousFragment.canton = null;
                    previousFragment.viewModel.selectedCanton = null;

                    previousFragment.distrito = null;
                    previousFragment.viewModel.selectedDistrict = null;

                    // Put the title text back into the canton and district value labels, since
                    // their picks were just dropped.
                    previousFragment.binding.tvCanton.setText(previousFragment.binding.tvCantonTitle.getText());
                    previousFragment.binding.tvDistrito.setText(previousFragment.binding.tvDistritoTitle.getText());
                    break;
                case CANTON:
                    CantonModel cantonModel = new CantonModel(item.getDescription(), item.getCode());

                    for(Object model: previousFragment.viewModel.cantonList) {
                        if(((CantonModel)model).getId().equalsIgnoreCase(cantonModel.getId())) {
                            previousFragment.canton = (CantonModel) model;
                            previousFragment.viewModel.selectedCanton = cantonModel;
                        }
                    }

                    // A new canton only drops the district; the province stays as it was.
                    previousFragment.distrito = null;
                    previousFragment.viewModel.selectedDistrict = null;

                    previousFragment.binding.tvDistrito.setText(previousFragment.binding.tvDistritoTitle.getText());
                    break;
                case DISTRITO:
                    DistritoModel districtoModel = new DistritoModel(item.getDescription(), item.getCode());

                    for(Object model: previousFragment.viewModel.districtList) {
                        if(((DistritoModel)model).getId().equalsIgnoreCase(districtoModel.getId())) {
                            previousFragment.distrito = (DistritoModel) model;
                            // Unlike the two branches above, both the form and the view model get
                            // the list's own object here.
                            previousFragment.viewModel.selectedDistrict = (DistritoModel) model;
                        }
                    }
                    break;
                default:
                    break;
            }

            // The flag is set before posting, so every tap on rows or toolbar is ignored from here
            // on until something clears it, such as onDismiss; onClick's back option builds the
            // same runnable class with 0 instead of 1.
            final OpenAccountFocusRunnable mRunnable =  new OpenAccountFocusRunnable(this, 1);
            OnTouchView.setTouched(true);
            new Handler().postDelayed(new ResetTouchRunnable(mRunnable, 1), 350);
            // Rebuilds the snapshots and working lists from the view model and attaches the search
            // listeners again.
            setupSearchAndLists();
        }
    }

    @Override
    public final void setupViews() {
        // Fetches the shared view model from the current activity only when none has been assigned
        // yet.
        if(viewModel == null)
            viewModel = (OpenAccountViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, OpenAccountViewModel.class);
        try {
            final Bundle backArguments = getArguments();
            if (backArguments!= null && !backArguments.isEmpty()) {
                final String id = backArguments.getString("ID_ITEM_SELECTED");
                selectedId = (id == null) ? null : id;
                final Serializable fragment = backArguments.getSerializable("previousFragment");
                previousFragment = (fragment == null) ? null : (OpenAccountFragment) fragment;

                final Serializable itemType = backArguments.getSerializable("itemType");
                type =  (itemType == null) ? null : (OpenAccountEnum) itemType;

                // Arguments are read once: the bundle is emptied here, so a later call skips this
                // block and keeps the fields from the first read.
                backArguments.clear();
            }
        } catch (Exception e) {
            // A failure part way, such as a failed cast, is only recorded; fields read after the
            // failing step keep their previous values.
            ExceptionManager.recordException(e);
        }

        ArrayList concepts;
        // Maps each model of the chosen list to a row with description set to the name and code
        // set to the id; onConceptClick relies on that code to find the model again.
        switch (type) {
            case PROVINCIA:
                title = BCRMovil.instance.getString(R.string.provincia_title);
                concepts = new ArrayList<ConceptModel>();
                for(ProvinciaModel obj: (ArrayList<ProvinciaModel>) viewModel.provinceList) {
                    ConceptModel item = new ConceptModel();
                    item.setDescription(obj.getName());
                    item.setCode(obj.getId());
                    concepts.add(item);
                }
                showConcepts(concepts);
                break;
            case CANTON:
                title = BCRMovil.instance.getString(R.string.canton_title);
                concepts = new ArrayList<ConceptModel>();

                for(CantonModel obj: (ArrayList<CantonModel>) viewModel.cantonList) {
                    ConceptModel item = new ConceptModel();
                    item.setDescription(obj.getName());
                    item.setCode(obj.getId());
                    concepts.add(item);
                }
                showConcepts(concepts);
                break;
            case DISTRITO:
                title = BCRMovil.instance.getString(R.string.distrito_title);
                concepts = new ArrayList<ConceptModel>();
                for(DistritoModel obj: (ArrayList<DistritoModel>) viewModel.districtList) {
                    ConceptModel item = new ConceptModel();
                    item.setDescription(obj.getName());
                    item.setCode(obj.getId());
                    concepts.add(item);
                }
                showConcepts(concepts);
                break;
            default:
                break;
        }
        // Runs after the switch because the toolbar shows the title picked there.
        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        // Each option is registered with this fragment, and onClick tells them apart by view id.
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(title);
    }

    /**
     * Working lists that the search methods clear and refill; setupSearchAndLists creates only the
     * one for the current type.
     */
    public ArrayList<ProvinciaModel> filteredProvincias = null;
    public ArrayList<CantonModel> filteredCantones = null;
    public ArrayList<DistritoModel> filteredDistritos = null;

    /**
     * Needs type and viewModel, so it must run after setupViews.
     */
    public final void setupSearchAndLists() {
        // On a repeat call the snapshot from the previous call becomes the view model list; on the
        // first call these fields are null and the view model lists are used as they are.
        if(provinciaList != null)
            viewModel.provinceList = provinciaList;
        if(cantonList != null)
            viewModel.cantonList = cantonList;
        if(distritoList != null)
            viewModel.districtList = distritoList;

        // New snapshot lists; only the one for type is filled below, so after this runs for a
        // province, cantonList and distritoList are empty.
        provinciaList = new ArrayList<>();
        cantonList = new ArrayList<>();
        distritoList = new ArrayList<>();

        switch (type) {
            case PROVINCIA:
                filteredProvincias = new ArrayList<>();
                // Working list and snapshot both start as full copies of the view model list, so
                // an empty search field shows every item.
                filteredProvincias.addAll(viewModel.provinceList);
                if(filteredProvincias != null)
                    provinciaList.addAll(filteredProvincias);
                break;
            case CANTON:
                filteredCantones = new ArrayList<>();
                filteredCantones.addAll(viewModel.cantonList);
                if(filteredCantones != null)
                    cantonList.addAll(filteredCantones);
                break;
            case DISTRITO:
                filteredDistritos = new ArrayList<>();
                filteredDistritos.addAll(viewModel.districtList);
                if(filteredDistritos != null)
                    distritoList.addAll(filteredDistritos);
                break;
            default:
                break;
        }

        binding.searchAccount.setOnClickListener(this);
        // Limits typed input to the pattern from the regex_alphanumeric_search resource and to at
        // most 50 characters.
        binding.searchAccount.setFilters(new InputFilter[]{
                new RegexInputFilter(BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search)),
                new InputFilter.LengthFilter(50)
        });
        // A new watcher is added on each call of this method, including the calls made from
        // onConceptClick after a pick.
        binding.searchAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not implemented method
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int coun) {
                // not implemented method
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                if(!s.toString().isEmpty())
                    binding.closeSearch.setVisibility(View.VISIBLE);
                else
                    binding.closeSearch.setVisibility(View.GONE);

                ArrayList<ProvinciaModel> listFiltered;
                ArrayList provinces;
                switch (type) {
                    case PROVINCIA:
                        // The returned list is the filteredProvincias field itself, just refilled
                        // by searchProvinceBy.
                        listFiltered = searchProvinceBy(String.valueOf(s));
                        provinces = new ArrayList<ConceptModel>();
                        if (listFiltered != null && !listFiltered.isEmpty()) {
                            for (int i = 0; i < listFiltered.size(); i++) {
                                ConceptModel item = new ConceptModel();
                                ProvinciaModel model = listFiltered.get(i);
                                // Rows without a name are left out, so an item that matched only
                                // by its id but has a null or empty name is not shown.
                                if(model.getName() != null && !model.getName().isEmpty()) {
                                    item.setDescription(model.getName());
                                    // String.valueOf yields the text null for a null id instead of
                                    // throwing.
                                    item.setCode(String.valueOf(model.getId()));
                                    provinces.add(item);
                                }
                            }
                        }
                        showConcepts(provinces);
                        break;
                    case CANTON:
                        // The canton and district branches repeat the province steps over their
                        // own search method and model type.
                        ArrayList<CantonModel> listFilteredC =  searchCantonBy(String.valueOf(s));
                        provinces = new ArrayList<ConceptModel>();
                        if (listFilteredC != null && !listFilteredC.isEmpty()) {
                            for (int i = 0; i < listFilteredC.size(); i++) {
                                ConceptModel item = new ConceptModel();
                                CantonModel model = listFilteredC.get(i);
                                if(model.getName() != null && !model.getName().isEmpty()) {
                                    item.setDescription(model.getName());
                                    item.setCode(String.valueOf(model.getId()));
                                    provinces.add(item);
                                }
                            }
                        }
                        showConcepts(provinces);
                        break;
                    case DISTRITO:
                        ArrayList<DistritoModel> listFilteredD =  searchDistritoBy(String.valueOf(s));
                        provinces = new ArrayList<ConceptModel>();
                        if (listFilteredD != null && !listFilteredD.isEmpty()) {
                            for (int i = 0; i < listFilteredD.size(); i++) {
                                ConceptModel item = new ConceptModel();
                                DistritoModel model = listFilteredD.get(i);
                                if(model.getName() != null && !model.getName().isEmpty()) {
                                    item.setDescription(model.getName());
                                    item.setCode(String.valueOf(model.getId()));
                                    provinces.add(item);
                                }
                            }
                        }
                        showConcepts(provinces);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.closeSearch.setOnClickListener(new ViewClickListener(this, 13));
    }

    // Accent-insensitive match on name or id; the filtered list is refilled in place
    @SuppressWarnings("unchecked")
    private ArrayList<ProvinciaModel> searchProvinceBy(String searchText) {
        String filterPattern;
        try {
            // Example: José lowercases to josé, NFD splits é into e plus a combining accent, and
            // dropping non-ASCII leaves jose; names get the same treatment, so jose matches San
            // José.
            filterPattern = Normalizer.normalize(searchText.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            // Cleared first because the caller keeps using this same list object.
            filteredProvincias.clear();
            // Text that is empty after stripping, such as a field holding only non-ASCII symbols
            // with no base letter, shows the full snapshot.
            if (filterPattern.length() == 0) {
                filteredProvincias.addAll(provinciaList);
            } else {
                for (ProvinciaModel item : (ArrayList<ProvinciaModel>) provinciaList) {
                    // A null name becomes empty, so such an item can match only by its id.
                    String name = item.getName() != null ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                    String id = Normalizer.normalize(String.valueOf(item.getId()).toLowerCase(Locale.getDefault()), Normalizer.Form.NFD);
                    name = name.replaceAll("[^\\p{ASCII}]", "");
                    id = id.replaceAll("[^\\p{ASCII}]", "");

                    // Plain substring test: the pattern 1 keeps every item whose name or id
                    // contains a 1 anywhere.
                    if(name.contains(filterPattern) || id.contains(filterPattern))
                        filteredProvincias.add(item);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // On a failure the full snapshot is appended to whatever was already added, so rows
            // still appear.
            filteredProvincias.addAll(provinciaList);
        }
        return filteredProvincias;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<CantonModel> searchCantonBy(String searchText) {
        String filterPattern;
        try {
            filterPattern = Normalizer.normalize(searchText.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            // filteredCantones exists here because setupSearchAndLists creates it when type is
            // CANTON, the only case whose watcher calls this method.
            filteredCantones.clear();
            if (filterPattern.length() == 0) {
                filteredCantones.addAll(cantonList);
            } else {
                for (CantonModel item : (ArrayList<CantonModel>) cantonList) {
                    String name = item.getName() != null ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                    String id = Normalizer.normalize(String.valueOf(item.getId()).toLowerCase(Locale.getDefault()), Normalizer.Form.NFD);
                    name = name.replaceAll("[^\\p{ASCII}]", "");
                    id = id.replaceAll("[^\\p{ASCII}]", "");

                    if(name.contains(filterPattern) || id.contains(filterPattern))
                        filteredCantones.add(item);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            filteredCantones.addAll(cantonList);
        }
        return filteredCantones;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<DistritoModel> searchDistritoBy(String searchText) {
        String filterPattern;
        try {
            filterPattern = Normalizer.normalize(searchText.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            // filteredDistritos exists here because setupSearchAndLists creates it when type is
            // DISTRITO, the only case whose watcher calls this method.
            filteredDistritos.clear();
            if (filterPattern.length() == 0) {
                filteredDistritos.addAll(distritoList);
            } else {
                for (DistritoModel item : (ArrayList<DistritoModel>) distritoList) {
                    String name = item.getName() != null ? Normalizer.normalize(item.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                    String id = Normalizer.normalize(String.valueOf(item.getId()).toLowerCase(Locale.getDefault()), Normalizer.Form.NFD);
                    name = name.replaceAll("[^\\p{ASCII}]", "");
                    id = id.replaceAll("[^\\p{ASCII}]", "");

                    if(name.contains(filterPattern) || id.contains(filterPattern))
                        filteredDistritos.add(item);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            filteredDistritos.addAll(distritoList);
        }
        return filteredDistritos;
    }

    public final void showConcepts(ArrayList data) {
        // A new adapter is built on every call instead of updating the old one; data holds
        // ConceptModel rows from setupViews or the text watcher, and selectedId is passed along
        // with them.
        adapter = new ConceptAdapter(data, BCRMovil.instance.currentActivity, this, selectedId);
        binding.recyclerViewConcepts.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View v) {
        boolean keepTouched = false;
        try {
            if(OnTouchView.isTouched()) {
                keepTouched = true;
                return;
            }
            OnTouchView.setTouched(true);

            switch (v.getId()) {
                // Back leaves through the delayed runnable instead of a direct return, and only
                // when a calling form exists; without one this option does nothing.
                case R.id.toolbarLeftOption:
                    if(previousFragment != null) {
                        final OpenAccountFocusRunnable mRunnable =  new OpenAccountFocusRunnable(this, 0);
                        OnTouchView.setTouched(true);
                        new Handler().postDelayed(new ResetTouchRunnable(mRunnable, 1), 350);
                        keepTouched = true;
                    }
                    break;
                case R.id.toolbarRightOption:
                    // Leaving the flow through logout or home first drops every selection held by
                    // the form's view model.
                    OpenAccountFragment.getInstance().viewModel.clearSelections();
                    showLogoutDialog();
                    break;
                case R.id.toolbarMidOption:
                    OpenAccountFragment.getInstance().viewModel.clearSelections();
                    goHome();
                    break;
                default:
                    // Views with no case of their own release the flag at once.
                    OnTouchView.setTouched(false);
                    break;
            }
        } catch (Exception  e) {
            ExceptionManager.recordException(e);
        }finally {
            // Runs on every exit and clears the flag, except when it was already set on entry or
            // the left option posted its 350 ms delayed reset.
            if (!keepTouched)
                OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before setupViews, whose toolbar setup writes the title into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_bcr, container, false);
        // The form set the touch lock when it opened this list; shown, the list takes taps again.
        OnTouchView.setTouched(false);
        setupViews();

        // Runs after setupViews so that type, viewModel and the read arguments are in place.
        setupSearchAndLists();
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        // Releases the touch flag so the screen underneath takes taps again.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides navigation on every resume, not only on first display.
        super.setNavigationVisible(false);
    }
}
