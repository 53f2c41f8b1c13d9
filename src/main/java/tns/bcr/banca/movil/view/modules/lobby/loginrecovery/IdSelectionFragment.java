/*
 * Lets the user pick an identification type during login recovery and sends that choice back to
 * LoginRecoveryFragment. initView reads optional arguments, including ID_SELECTED for the current
 * choice. It turns each CatalogItemModel in viewModel.userList into a ConceptModel and lists them.
 * A null or empty userList shows an error alert instead. A tap, guarded by the shared OnTouchView
 * flag, clears the id input on LoginRecoveryFragment, sets the chosen type, and returns there. The
 * toolbar back option returns to the same fragment when backEnabled is true.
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
import tns.bcr.banca.movil.databinding.FragmentConceptListLobbyScreensBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CatalogItemModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapterLobby;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginRecoveryViewModel;

public class IdSelectionFragment extends BaseFragment implements OnConceptClickListener, Serializable {
    public FragmentConceptListLobbyScreensBinding binding;
    public boolean backEnabled = false;
    public LoginRecoveryViewModel viewModel;
    /**
     * Code of the type currently chosen, passed to the adapter. It stays null when no ID_SELECTED
     * argument was given.
     */
    public String selectedId;

    @Override
    public void onConceptClick(ConceptModel concept) {
        try {
            // Ignores the tap while the flag is set, for example a second tap during navigation.
            // The finally block resets the flag to false on every path, including when it was
            // already true on entry.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                // Clears the id input before the new type is applied, then goes back to the
                // recovery form.
                LoginRecoveryFragment.getInstance().clearIdInput();
                LoginRecoveryFragment.getInstance().selectIdType(concept);
                returnToFragment(LoginRecoveryFragment.getInstance());
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void initView() {
        // Get ViewModel using utility fun
        viewModel = (LoginRecoveryViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
        // getArguments returns null when the fragment was created without arguments, hence the
        // null and empty check.
        Bundle bundle = getArguments();
        AccountBaseModel destiny;
        AccountModel origin;
        if (bundle != null && !bundle.isEmpty()) {
            Serializable originTemp = bundle.getSerializable("ORIGIN");
            if (originTemp != null) {
                // The cast throws ClassCastException if ORIGIN holds some other Serializable. The
                // catch here does not cover initView.
                origin = (AccountModel) originTemp;
            }
            Serializable destinyTemp = bundle.getSerializable("DESTINY");
            if (destinyTemp != null) {
                destiny = (AccountBaseModel) destinyTemp;
            }

            String idSelected = bundle.getString("ID_SELECTED");
            selectedId = idSelected != null ? idSelected : null;
            // Clears the arguments once read. When initView runs again on this instance, the block
            // is skipped and selectedId keeps its earlier value.
            bundle.clear();
        }

        binding.headerBinding.titleText.setText(getString(R.string.choose_a_identification_type));
        setupToolbar();
        // Both null and empty lists lead to the error alert branch.
        if (viewModel.userList != null && !viewModel.userList.isEmpty()) {
            ArrayList<ConceptModel> concepts = new ArrayList<>();
            // Get user idType list from viewModel
            ArrayList<CatalogItemModel> userList = viewModel.userList;

            for (CatalogItemModel item : userList) {
                ConceptModel conceptModel = new ConceptModel();
                // Each catalog value becomes the concept code and each label becomes the
                // description. For example, value "1" with label "Cédula" maps to code "1" and
                // description "Cédula".
                conceptModel.setCode(item.getValue());
                conceptModel.setDescription(item.getLabel());
                concepts.add(conceptModel);
            }
            // selectedId lets the adapter tell which concept is the current choice. It is null
            // when none was passed.
            ConceptAdapterLobby adapter = new ConceptAdapterLobby(concepts, getContext(), this, selectedId);
            binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.conceptsList.setAdapter(adapter);
            // The cache size comes from TransferFragment's concept list, not from concepts.size().
            binding.conceptsList.setItemViewCacheSize(TransferFragment.getInstance().getConceptList().size());
            (new Handler()).postDelayed(new DelayedActionRunnable(3, this), 800);
        } else {
            // Without identification types there is nothing to choose, so a default error alert is
            // shown with a RecoverDataAlertListener.
            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new RecoverDataAlertListener(0, this));
        }
    }

    @Override
    public void setupToolbar() {
        // Unblocks activity back navigation before installing the single back option.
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
                        // Back always targets LoginRecoveryFragment, and only when backEnabled is
                        // true.
                        returnToFragment(LoginRecoveryFragment.getInstance());
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures are recorded and swallowed, so the user stays on this list.
            ExceptionManager.recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list_lobby_screens, container, false);
        // initView runs after inflation because it uses binding for the title and the list.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Closes open dialogs, then clears the touch flag so taps are accepted on the next screen.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
