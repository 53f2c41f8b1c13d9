/*
 * Shows a list of due-date options in a RecyclerView and passes the user's pick back through a
 * shared view model. newInstance stores the list in the fragment arguments, and onCreateView reads
 * it back before calling loadData. loadData fetches both view models from the current activity,
 * reads the earlier choice from shareData so the adapter can mark it, and then builds the list and
 * the toolbar. When a row is picked, onAction writes the item into shareData and pops the back
 * stack, so the screen underneath reads the choice from the same view model. binding must be
 * inflated before loadData runs.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConceptListBinding;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConnectivitySearchTypeAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationShareViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public class ConfigurationSearchExpiration extends BaseFragment implements OnClickListener<ConnectivitySearchTypeModel>, Serializable {
    /**
     * Filled from the "list" argument in onCreateView; stays null when no arguments were set,
     * which loadData handles the same way as an empty list.
     */
    public List items;
    public FragmentConceptListBinding binding;


    public ConfigurationViewModel configViewModel;
    public ConfigurationShareViewModel shareViewModel;
    /**
     * Code of the item already held in shareData, given to the adapter so it can mark that row;
     * null when nothing has been shared yet.
     */
    public String selectedCode;


    public ConfigurationSearchExpiration() {
        // Required empty public constructor
    }

    /**
     * The list goes into the arguments bundle under "list", the key onCreateView reads, so a
     * fragment rebuilt from its arguments gets the same items.
     */
    public static ConfigurationSearchExpiration newInstance(ArrayList items) {
        Bundle args = new Bundle();
        args.putSerializable("list", items);
        ConfigurationSearchExpiration fragment = new ConfigurationSearchExpiration();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // Both view models are looked up on the current activity, so they are the same instances
        // other fragments of that activity use; shareViewModel is looked up only once,
        // configViewModel on every call.
        if (shareViewModel == null)
            shareViewModel = (ConfigurationShareViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationShareViewModel.class);
        configViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);

        if (shareViewModel.shareData.getValue() != null) {
            ConnectivitySearchTypeModel item = (ConnectivitySearchTypeModel) shareViewModel.shareData.getValue();
            selectedCode = item.getCode();
        }

        // With a null or empty list no adapter is built and the toolbar is not set up; an error
        // alert with ConfigurationFragmentAlertView mode 1 is shown instead.
        if (items != null && items.size() > 0) {
            ConnectivitySearchTypeAdapter adapter = new ConnectivitySearchTypeAdapter((ArrayList<ConnectivitySearchTypeModel>) items, BCRMovil.instance.currentActivity, this, selectedCode);
            binding.headerBinding.titleView.setText(getString(R.string.select_due_date));
            binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.conceptsList.setAdapter(adapter);
            // Keeps as many off-screen rows cached as there are items, so rows that scroll away
            // are kept rather than rebound.
            binding.conceptsList.setItemViewCacheSize(items.size());
            binding.legendText.setVisibility(View.VISIBLE);
            setupToolbar();
        } else
            showAlert(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message), new ConfigurationFragmentAlertView(this, 1));

    }

    @Override
    public void setupToolbar() {

        ArrayList<ToolbarOptionModel> options;
        options = new ArrayList<>();

        // Reads configViewModel, so this must run after loadData has assigned it; when enabled is
        // true only the back button is shown, otherwise home and logout are added.
        if (configViewModel.enabled) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
            setToolbarOptions(options);
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.menu_bcr_blue, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.dashboard_exit, R.color.white, this));
            setToolbarOptions(options);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back pops this screen without touching shareData, so the earlier selection stays as
            // it was.
            case R.id.toolbarLeftOption:
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public void onAction(ActionEnum action, Object data) {
        // The cast is unchecked, so the adapter must pass a ConnectivitySearchTypeModel as data.
        ConnectivitySearchTypeModel item = (ConnectivitySearchTypeModel) data;

        // Creates the LiveData if it is missing so setValue below cannot hit null; setValue has to
        // run on the main thread.
        if (shareViewModel.shareData == null)
            shareViewModel.shareData = new MutableLiveData<>();
        shareViewModel.shareData.setValue(item);

        // The value is stored before the pop, so the screen below already sees the new choice when
        // it comes back.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list, container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            items = (List) arguments.getSerializable("list");
        }

        loadData();

        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        // Clears the touch guard so taps are accepted again once the dialog is gone.
        OnTouchView.setTouched(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground hides the loading indicator and clears the touch guard.
        setLoading(false);
        OnTouchView.setTouched(false);
    }


}
