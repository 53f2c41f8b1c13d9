/*
 * Shows the identification types held in the login-recovery view model's userList as a tappable
 * list. Tapping an item hands it to the AffiliationFragment singleton and moves forward to that
 * screen. The toolbar's back option goes back to backFragment, but only while backEnabled is true.
 * initView runs from onCreateView once the binding exists. It sets the shared OnTouchView flag,
 * and onDismiss clears that flag again.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentIdInfoBinding;
import tns.bcr.banca.movil.model.CatalogItemModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.IdInfoItemTypeAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.AffiliationFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginRecoveryViewModel;

public class IdInfoFragment extends BaseFragment implements OnConceptClickListener, Serializable {
    /**
     * Assigned in onCreateView before initView runs, because initView reads its toolbar title and
     * list views.
     */
    public FragmentIdInfoBinding binding;
    public static IdInfoFragment instance;
    /**
     * Fragment the toolbar back option returns to. It is used only when backEnabled is true.
     */
    public BaseFragment backFragment;
    /**
     * While this is false, pressing the toolbar back option has no effect.
     */
    public boolean backEnabled = false;

    @Override
    public void onConceptClick(ConceptModel concept) {
        // Clears the previous selection first, so selectConcept starts from a null
        // selectedConcept.
        AffiliationFragment.getInstance().selectedConcept = null;
        AffiliationFragment.getInstance().selectConcept(concept);
        // Navigates without popping the back stack, so this fragment stays beneath
        // AffiliationFragment.
        BCRMovil.instance.currentActivity.goWithoutPopBackFromRightToLeft(AffiliationFragment.getInstance());
    }

    @Override
    public void initView() {
        // Sets the touch flag while this screen is up. onDismiss sets it back to false.
        OnTouchView.setTouched(true);
        // The view model is fetched for the current activity, so the list shows that instance's
        // userList.
        LoginRecoveryViewModel viewModel = (LoginRecoveryViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
        ArrayList<CatalogItemModel> accounts = viewModel.userList;
        IdInfoItemTypeAdapter adapter = new IdInfoItemTypeAdapter(accounts, getActivity(), this);
        binding.headerToolbar.titleText.setText(getString(R.string.identification_types));
        binding.recyclerviewConcepts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewConcepts.setAdapter(adapter);

        // The cache size comes from TransferFragment's concept list, not from the number of
        // accounts shown here.
        binding.recyclerviewConcepts.setItemViewCacheSize(TransferFragment.getInstance().getConceptList().size());
        setupToolbar();
        (new Handler()).postDelayed(new DelayedActionRunnable(2, this), 800);
    }


    @Override
    public void setupToolbar() {
        // Unblocks back navigation at the activity level before the toolbar options are installed.
        LobbyActivity.getInstance().setBlockBack(false);
        ArrayList<ToolbarOptionModel> toolbarOptionArrayList = new ArrayList<>();
        ToolbarOptionModel leftOption = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this);
        toolbarOptionArrayList.add(leftOption);
        setToolbarOptions(toolbarOptionArrayList);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.toolbarLeftOption:
                    if (backEnabled) {
                        // Navigation only happens when both the back option was tapped and
                        // backEnabled is true.
                        returnToFragment(backFragment);
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions are recorded and swallowed, so a failed navigation leaves the user on
            // this screen.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_info, container, false);
        // initView depends on binding, which is why it runs only after inflation.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismisses open dialogs, then releases the touch flag set in initView.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
