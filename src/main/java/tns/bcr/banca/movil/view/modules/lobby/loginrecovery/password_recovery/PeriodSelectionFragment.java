/*
 * Shows a vertical list of password-recovery periods from PswRecoverViewModel and passes the
 * period the user taps back to the recovery form. onCreateView inflates the binding first and then
 * calls setupPeriods, so the binding exists before setupPeriods reads the arguments, builds the
 * adapter and sets up the toolbar. Tapping a period and pressing the toolbar back arrow both leave
 * through navigateBack. A tap first stores the chosen period on the form's shared instance.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConceptListLobbyScreensBinding;
import tns.bcr.banca.movil.model.PswPeriod;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OnPswPeriodClickListener;
import tns.bcr.banca.movil.view.adapter.PswPeriodAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.lobby.PswRecoverViewModel;

public class PeriodSelectionFragment extends BaseFragment implements OnPswPeriodClickListener, Serializable {

    /**
     * Looked up in setupPeriods, so it is null until the view has been created.
     */
    public PswRecoverViewModel viewModel;
    public FragmentConceptListLobbyScreensBinding binding;
    /**
     * Id read from the "ID_SELECTED" argument; it keeps its earlier value when the arguments are
     * missing or empty.
     */
    public String selectedId;

    /**
     * Called by the adapter for a tapped row. The period is written into the form's shared
     * instance before navigating back, so the form already holds the new choice when it is shown
     * again.
     */
    @Override
    public final void onPeriodClick(PswPeriod period) {
        PswRecoverFormFragment.getInstance().selectedPeriod = null;
        PswRecoverFormFragment.getInstance().selectedPeriod = period;
        navigateBack();
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void setupPeriods() {
        // The touch flag is reset on each setup so a touch recorded on an earlier screen does not
        // carry over.
        OnTouchView.setTouched(false);
        // The view model is looked up with the current activity as its owner, not with this
        // fragment.
        viewModel = (PswRecoverViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,PswRecoverViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            String selectedId = bundle.getString("ID_SELECTED");
            this.selectedId = (selectedId == null) ? null : selectedId;
            // Clearing the bundle uses the argument up, so a later rebuild of the view keeps the
            // stored selectedId instead of reading it again.
            bundle.clear();
        }

        // A missing list becomes an empty one, so the adapter and the cache size below get a list
        // of size 0 instead of null.
        ArrayList<PswPeriod> list = viewModel.validationList;
        if(list==null)
            list = new ArrayList<>();

        PswPeriodAdapter adapter = new PswPeriodAdapter(list, getContext(), selectedId,this);
        binding.headerBinding.titleText.setText(getString(R.string.recover_password_periods_selector_title));
        RecyclerView recyclerView = binding.conceptsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.conceptsList.setAdapter(adapter);
        // The cache holds as many row views as there are periods, so with 5 periods all 5 rows
        // stay built.
        binding.conceptsList.setItemViewCacheSize(list.size());
        binding.legendText.setVisibility(View.VISIBLE);
        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        // Turns off the lobby activity's back blocking while this screen is shown.
        LobbyActivity.getInstance().setBlockBack(false);
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // This fragment is the click listener, so a tap on the arrow arrives in onClick below.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View v) {
        // Only the left toolbar option is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.toolbarLeftOption) {
            navigateBack();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list_lobby_screens, container, false);
       setupPeriods();
       return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // The base dismissal runs first, then open dialogs and the touch flag are cleared.
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
