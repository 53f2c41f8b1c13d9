/*
 * Lists the offices where a replacement card can be picked up, lets the user narrow the list by
 * typing, and hands the chosen office back to the lock screen. onCreateView turns
 * CardBaseFragment.getOffices() into ConceptModel rows (code = office id, description = office
 * name) for a ConceptAdapter and passes it officeId. readArguments fills officeId from the bundle.
 * Each edit rebuilds the adapter from a filtered list. Tapping a row stores an OfficeModel in
 * getInstance().office and navigates to a new LockCardFragment. Both directions write flags on the
 * view model of LockCardFragment.getLockCardInstance(), so that fragment's setupViews must have
 * run or those writes fail.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentOfficeBcrBinding;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.OfficeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.util.RegexInputFilter;

public class OfficeFragment extends CardFragment implements OnConceptClickListener {

    /**
     * Refilled in place on every edit from allOffices, and it is what the search loop iterates
     * into rows.
     */
    public List filteredOffices = null;

    public FragmentOfficeBcrBinding binding;
    public BaseFragment previousFragment;
    public ConceptAdapter adapter;
    /**
     * A new ArrayList filled once in onCreateView; every search starts from it, so filtering never
     * shrinks the source.
     */
    public ArrayList allOffices;
    /**
     * The "ID_OFFICE" argument, or null while the lock view model is unlocking.
     */
    public String officeId;
    @Override
    public final void onConceptClick(ConceptModel concept) {

        OfficeModel officeModel = new OfficeModel();
        // The code was written from getIdOffice, so parsing returns the same id. A non-numeric
        // code would throw NumberFormatException, which this method does not catch.
        officeModel.setIdOffice(Integer.parseInt(concept.getCode()));
        officeModel.setOffice(concept.getDescription());
        getInstance().office = officeModel;
        getInstance().register(OfficeFragment.this);
        // isLocked makes the new lock screen enable its office label, and clearing isUnlocking
        // lets a later readArguments keep "ID_OFFICE".
        LockCardFragment.getLockCardInstance().viewModel.isLocked = true;
        LockCardFragment.getLockCardInstance().viewModel.isUnlocking = false;
        UserCardModel selectedCard = getInstance().userCard;

        Bundle args = new Bundle();
        // A fresh LockCardFragment is built rather than returning to the old one. Its onCreateView
        // makes it the new getLockCardInstance() result.
        LockCardFragment fragment = new LockCardFragment();
        try {
            args.putBoolean("IS_DYNAMIC", false);
            args.putSerializable("OPTION", CardConfigurationEnum.CONFIG_LOCK);
            getInstance().userCard = selectedCard;
            getInstance().register(OfficeFragment.this);
            getInstance().unregister(this);
            fragment.setArguments(args);
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }finally {
            // Navigation sits in finally, so a failure while filling arguments still leaves this
            // screen.
            navigateTo(fragment);
        }

    }

    // Not expected to be called; the views are set up in onCreateView
    @Override
    public final void setupViews() {
        throw null;
    }

    @Override
    public final void setupToolbar() {

        // All three toolbar icons route to this fragment's onClick.
        binding.headerToolbar.titleView.setText(getString(R.string.card_configuration_title_office));

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_chevron_left, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_hamburger, R.color.white, this));
        setToolbarOptions(toolbarOptions);

    }


    @Override
    public final void onClick(View view) {


        try {
            if(!OnTouchView.isTouched()){

                OnTouchView.setTouched(true);

                switch (view.getId()) {

                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption:
                        // Cancel and the left arrow share one path. With a previous screen it goes
                        // back and sets isLocked so that screen's office label is enabled; without
                        // one it goes home.
                        if (previousFragment != null) {
                            LockCardFragment.getLockCardInstance().viewModel.isLocked = true;
                          goBackTo(previousFragment);
                        } else {
                            goHome();
                        }
                        break;
                    case R.id.toolbarMidOption:
                        onToolbarMidOption();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;

                    default:
                        // Unknown ids just release the tap lock, which finally also does.
                        OnTouchView.setTouched(false);
                        break;
                }

            }

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_bcr, container, false);
        currentFragment = this;

        // Calls the base class's setupViews directly; this class's own override is not used.
        super.setupViews();


        // Without an office response, no adapter, filters or search listeners are attached, and
        // the screen stays empty.
        if (getInstance().officeResponse != null) {

            ArrayList<ConceptModel> conceptModels = new ArrayList<>();
            List offices = CardBaseFragment.getOffices();

            if (offices != null && !offices.isEmpty()) {
                // A list element that is not an OfficeModel throws ClassCastException, which is
                // recorded; the rows built before it are kept. Offices with a null or empty name
                // get no row.
                try {
                    for (int i = 0; i < offices.size(); i++) {
                        ConceptModel conceptModel = new ConceptModel();
                        OfficeModel item = (OfficeModel) offices.get(i);
                        if (item.getOffice() != null && !item.getOffice().isEmpty()) {
                            conceptModel.setDescription(((OfficeModel) offices.get(i)).getOffice());
                            conceptModel.setCode(String.valueOf(((OfficeModel) offices.get(i)).getIdOffice()));
                            conceptModels.add(conceptModel);
                        }
                    }
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                }
            }

            adapter = new ConceptAdapter(conceptModels, BCRMovil.instance.currentActivity, this,officeId);
            binding.recyclerViewConcepts.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            allOffices = new ArrayList<>();
            filteredOffices = CardBaseFragment.getOffices();

            // A null source becomes an empty list, so searching never has a null list to clear.
            if (filteredOffices != null) {
                allOffices.addAll(filteredOffices);
            } else {
                filteredOffices = new ArrayList<>();
            }

            binding.searchAccount.setOnClickListener(this);
            // Input is limited by the alphanumeric-search regex from resources and to 50
            // characters.
            binding.searchAccount.setFilters(new InputFilter[]{
                    new RegexInputFilter(BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search)),
                    new InputFilter.LengthFilter(50)
            });

            binding.searchAccount.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // The clear icon shows only while there is text.
                    if (!editable.toString().isEmpty()) {
                        binding.closeSearch.setVisibility(View.VISIBLE);
                    } else {
                        binding.closeSearch.setVisibility(View.GONE);
                    }

                    String query = editable.toString();

                    try {
                        // Lowercases, splits accents off with NFD and drops every non-ASCII char,
                        // so "San José" and "san jose" compare equal.
                        String normalizedQuery = Normalizer
                                .normalize(query.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "");

                        filteredOffices.clear();

                        // An empty query, including one made only of non-ASCII marks that
                        // normalize away, shows every office again.
                        if (normalizedQuery.length() == 0) {
                            filteredOffices.addAll(allOffices);
                        } else {
                            for (OfficeModel account : (ArrayList<OfficeModel>) allOffices) {
                                String description = "";
                                String relation = "";

                                if (account.getOffice() != null) {
                                    description = Normalizer
                                            .normalize(account.getOffice().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                                            .replaceAll("[^\\p{ASCII}]", "");
                                }

                                if (String.valueOf(account.getIdOffice()) != null) {
                                    relation = Normalizer
                                            .normalize(String.valueOf(account.getIdOffice()).toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                                            .replaceAll("[^\\p{ASCII}]", "");
                                }

                                // Substring match on either the normalized name or the id digits:
                                // query "12" matches ids 12 and 312 and any name containing "12".
                                if (description.contains(normalizedQuery) || relation.contains(normalizedQuery)) {
                                    filteredOffices.add(account);
                                }
                            }
                        }

                    } catch (Exception exception) {
                        ExceptionManager.recordException(exception);
                        // On failure the full list replaces the partial matches so the picker is
                        // not left empty.
                        filteredOffices.clear();
                        filteredOffices.addAll(allOffices);
                    }

                    List offices = filteredOffices;
                    ArrayList<ConceptModel> conceptModels = new ArrayList<>();

                    if (offices != null && !offices.isEmpty()) {
                        for (int i = 0; i < offices.size(); i++) {
                            ConceptModel conceptModel = new ConceptModel();
                            OfficeModel item = (OfficeModel) offices.get(i);
                            if (item.getOffice() != null && !item.getOffice().isEmpty()) {
                                conceptModel.setDescription(((OfficeModel) offices.get(i)).getOffice());
                                conceptModel.setCode(String.valueOf(((OfficeModel) offices.get(i)).getIdOffice()));
                                conceptModels.add(conceptModel);
                            }
                        }
                    }

                    // A new adapter is built and set on every edit rather than updating the old
                    // one.
                    adapter = new ConceptAdapter(conceptModels, BCRMovil.instance.currentActivity, OfficeFragment.this, officeId);
                    binding.recyclerViewConcepts.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            });

            binding.closeSearch.setOnClickListener(v -> {
                // Clearing the text fires afterTextChanged with an empty query, which restores the
                // full list.
                binding.searchAccount.getEditableText().clear();
                binding.searchAccount.clearFocus();
                binding.closeSearch.setVisibility(View.GONE);
            });
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any loading state left over from the office request.
        setLoading(false);
    }

    @Override
    public final void readArguments() {
        try {
            Bundle args = getArguments();
            if(args != null && !args.isEmpty()) {
                // While unlocking, no office is passed on as officeId.
                officeId = LockCardFragment.getLockCardInstance().viewModel.isUnlocking ? null : args.getString("ID_OFFICE");
                Object object = args.getSerializable("previousFragment");
                previousFragment = object != null ? (BaseFragment) object : null;
                // The bundle is emptied after reading, so a second call finds it empty and keeps
                // the values already read.
                args.clear();
            }
        }catch (Exception exception){
            ExceptionManager.recordException(exception);
        }
    }


}
