/*
 * Shows a searchable list of offices taken from the shared MarchamoViewModel and hands the picked
 * office back to the shipping screen that opened it. onCreateView inflates the binding, then
 * initFragment reads the arguments and builds the first adapter, then setupListeners snapshots the
 * office list and installs the search filter; that order matters because both need binding, and
 * setupListeners needs the viewModel that initFragment sets. Each edit of the search text
 * refilters allModels into filteredModels and sets a fresh adapter. A tap on an item reaches
 * onAction, which stores the office in the previous fragment and returns to it, while toolbar taps
 * go through onClick under the shared OnTouchView flag.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentOfficeBcrBinding;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OfficeAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.util.RegexInputFilter;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

public class OfficeMarchamoBCRFragment extends BaseFragment implements OnClickListener<OfficeBCRModel> {

    public FragmentOfficeBcrBinding binding;
    public OfficeAdapter adapter;
    /**
     * Current search matches, a raw list whose elements are cast to OfficeBCRModel when used; the
     * text watcher clears and refills it on every edit.
     */
    public ArrayList filteredModels;
    /**
     * Unfiltered snapshot taken when setupListeners runs; every search starts from it, so offices
     * added to viewModel.officeList later only appear after setupListeners runs again.
     */
    public ArrayList allModels;
    /**
     * Screen to go back to; onAction casts it to MarchamoShippingFragment, so any other type there
     * throws ClassCastException.
     */
    public BaseFragment previousFragment;
    public MarchamoViewModel viewModel;
    /**
     * Handed to every OfficeAdapter built here; stays null when the arguments have no ID_OFFICE
     * entry.
     */
    public String officeId;

    @Override
    public void onAction(ActionEnum action, Object params) {
        ((MarchamoShippingFragment) previousFragment).provincia = null;
        ((MarchamoShippingFragment) previousFragment).canton = null;
        ((MarchamoShippingFragment) previousFragment).distrito = null;
        ((MarchamoShippingFragment) previousFragment).address = null;
        ((MarchamoShippingFragment) previousFragment).office = (OfficeBCRModel) params;
        returnToFragment(previousFragment);
        // Rebuilds allModels and filteredModels from viewModel.officeList.
        setupListeners();
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void initFragment() {
        registerScreen(this, false);
        // The view model is looked up only when unset, so one assigned before the view is created
        // is kept.
        if (viewModel == null) {
            viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
        }

        try {
            Bundle bundle = getArguments();
            if (bundle != null && !bundle.isEmpty()) {
                // Resolves to null when the key is absent.
                officeId = bundle.getString("ID_OFFICE") != null ? bundle.getString("ID_OFFICE") : null;

                Serializable serializable = bundle.getSerializable("previousFragment");
                // A value that is not a BaseFragment throws here; the catch below records it and
                // previousFragment keeps its earlier value.
                previousFragment = serializable != null ? (BaseFragment) serializable : null;


                // Clearing the arguments means a later initFragment call finds the bundle empty
                // and keeps officeId and previousFragment from this call.
                bundle.clear();
            }
        } catch (Exception e) {
            // A failure here is only recorded; the list is still built, possibly with officeId or
            // previousFragment null.
            ExceptionManager.recordException(e);
        }

        // The adapter gets its own list, so changes to it leave viewModel.officeList
        // untouched.
        ArrayList<OfficeBCRModel> modelList = new ArrayList<>();
        modelList.addAll(viewModel.officeList);
        adapter = new OfficeAdapter(modelList, BCRMovil.instance.currentActivity, this, officeId);
        binding.recyclerViewConcepts.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setupToolbar();
    }

    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.card_configuration_title_office));

        ArrayList<ToolbarOptionModel> toolbarOptionModelList = new ArrayList<>();
        // Every option uses this fragment as its click handler, so taps arrive in onClick keyed by
        // view id.
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModelList);
        // Replaces the title set at the top of the method, so this text is the one left on screen.
        binding.headerToolbar.titleView.setText(getString(R.string.marchamo_office_title));
    }

    public void setupListeners() {
        allModels = new ArrayList();

        ArrayList<OfficeBCRModel> modelList = new ArrayList<>();
        modelList.addAll(viewModel.officeList);


        // filteredModels and allModels hold the same offices in separate lists, so clearing
        // filteredModels during a search leaves allModels whole.
        filteredModels = modelList;
        allModels.addAll(filteredModels);

        // Clicks on the search field reach onClick, where its id falls to the default branch and
        // only releases the touch flag.
        binding.searchAccount.setOnClickListener(this);

        // Input is limited to characters accepted by the regex resource and to 50 characters.
        binding.searchAccount.setFilters(new InputFilter[]{new RegexInputFilter(BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search)), new InputFilter.LengthFilter(50)});

        binding.searchAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    binding.closeSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.closeSearch.setVisibility(View.GONE);
                }

                // Obtener texto de búsqueda
                String searchText = s.toString();

                // Actualizar la lista y el adaptador
                try {
                    // Normalizar texto de búsqueda:
                    // - Convertir a minúsculas
                    // - Eliminar tildes y diacríticos
                    String searchNormalize = Normalizer.normalize(
                            searchText.toLowerCase(Locale.getDefault()),
                            Normalizer.Form.NFD
                    ).replaceAll("[^\\p{ASCII}]", "");

                    // Example: "San José" lowercases to "san josé", NFD splits é into e plus a
                    // combining accent, and the non-ASCII replace drops the accent, leaving "san
                    // jose", which matches an office named "SAN JOSE" or "San José".
                    filteredModels.clear();
                    // A query that is empty, or empty once non-ASCII characters are removed, shows
                    // every office.
                    if (searchNormalize.length() == 0) {
                        filteredModels.addAll(allModels);
                    } else {
                        for (OfficeBCRModel model : (ArrayList<OfficeBCRModel>) allModels) {
                            // The code is compared as text, so typing "12" also matches code 112.
                            String codeNormalize = Normalizer.normalize(
                                    String.valueOf(model.getCode()).toLowerCase(Locale.getDefault()),
                                    Normalizer.Form.NFD
                            ).replaceAll("[^\\p{ASCII}]", "");

                            String nameNormalize = Normalizer.normalize(
                                    model.getName() != null ? model.getName().toLowerCase(Locale.getDefault()) : "",
                                    Normalizer.Form.NFD
                            ).replaceAll("[^\\p{ASCII}]", "");

                            // Filtrar por nombre o código de la oficina
                            if (nameNormalize.contains(searchNormalize) || codeNormalize.contains(searchNormalize)) {
                                filteredModels.add(model);
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // If normalizing fails, the full list replaces the partial matches so the
                    // user still has offices to pick from.
                    filteredModels.clear();
                    filteredModels.addAll(allModels);
                }

                ArrayList<OfficeBCRModel> modelList = new ArrayList<>();
                // Offices with a null or empty name are left out even when their code matched;
                // each shown item is built from the match through the
                // OfficeBCRModel(OfficeBCRModel) constructor.
                if (filteredModels != null && !filteredModels.isEmpty()) {
                    for (int i = 0; i < filteredModels.size(); i++) {
                        OfficeBCRModel currentItem = (OfficeBCRModel) filteredModels.get(i);
                        if (currentItem.getName() != null && !currentItem.getName().isEmpty()) {
                            modelList.add(new OfficeBCRModel(currentItem));
                        }
                    }
                }

                // A new adapter is set on every edit instead of updating the existing one.
                adapter = new OfficeAdapter(modelList, BCRMovil.instance.currentActivity, OfficeMarchamoBCRFragment.this, officeId);
                binding.recyclerViewConcepts.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }
        });

        // Setting empty text fires afterTextChanged, which hides this button and restores the full
        // list.
        binding.closeSearch.setOnClickListener(v -> binding.searchAccount.setText(""));
    }

    @Override
    public void onClick(View view) {
        try {
            // Only one tap is handled while the flag is set. The default branch and the left
            // option with nothing to return to release it at once, and onDismiss or the exception
            // path release it otherwise.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                switch (view.getId()) {
                    case R.id.toolbarLeftOption:
                        if (previousFragment != null) {
                            // The return is handed to runActionAfterTouch instead of running
                            // directly inside the click.
                            current().runActionAfterTouch(() -> returnToFragment(previousFragment));
                        } else {
                            OnTouchView.setTouched(false);
                        }
                        break;

                    case R.id.toolbarRightOption:
                        showLogoutDialog();
                        break;
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    default:
                        OnTouchView.setTouched(false);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // Released after an exception, so later taps still work.
            OnTouchView.setTouched(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_bcr, container, false);

        // Must precede setupListeners, which reads viewModel.officeList and would fail on a null
        // viewModel.
        initFragment();

        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Open dialogs are closed and the touch flag released, so the next screen accepts taps.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the screen again each time it comes back to the foreground.
        registerScreen(this, false);
    }
}
