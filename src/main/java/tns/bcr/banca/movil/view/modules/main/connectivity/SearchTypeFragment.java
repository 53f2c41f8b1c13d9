/*
 * Shows a list of connectivity search types, records the one the user taps in shared payment state
 * and then navigates back. onCreateView reads the "list" and "title" arguments and then runs
 * setupViews, which needs models to be set because it loops over them. setupViews fetches the view
 * models from the current activity, works out which code to preselect, builds the adapter with
 * this fragment as its click target, rebuilds the list area and installs the toolbar. The adapter
 * reports a tap through onAction, which keeps at most one selection per parent key in errorData.
 * Toolbar taps reach onClick.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConceptListBinding;
import tns.bcr.banca.movil.model.ConnectivityComponentsModelEntity;
import tns.bcr.banca.movil.model.ConnectivityModel;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.FavoriteModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ConnectivityCategoryEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConnectivitySearchTypeAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityPaymentSharedDataViewModel;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityViewModel;

public class SearchTypeFragment extends BaseFragment implements OnClickListener<ConnectivitySearchTypeModel>, Serializable {
    /**
     * Both view models are obtained from the current activity in setupViews, so their state is
     * shared with the other connectivity screens of that activity.
     */
    public ConnectivityViewModel viewModel;
    public ConnectivityPaymentSharedDataViewModel paymentSharedDataViewModel;

    public FragmentConceptListBinding binding;
    /**
     * Code the adapter marks as selected: taken from paymentResult, then overridden by an earlier
     * selection in errorData that has the same parent key.
     */
    public String selectedCode;
    /**
     * Raw list taken from the "list" argument; setupViews casts it to ArrayList of
     * ConnectivitySearchTypeModel, so any other element type fails there.
     */
    public List models;
    public String title;

    @Override
    public final void onAction(ActionEnum action, Object object) {
        ConnectivitySearchTypeModel model = (ConnectivitySearchTypeModel) object;

        // Stays set until onExit or onDismiss clears it.
        OnTouchView.setTouched(true);
        if (paymentSharedDataViewModel.hubMenuData != null && paymentSharedDataViewModel.hubMenuData.getValue() != null) {
            // Each component whose config ID equals the model's parent key copies its catalog key
            // into the model; if several match, the last one wins.
            for (ConnectivityComponentsModelEntity entity : ((ConnectivityModel) paymentSharedDataViewModel.hubMenuData.getValue()).ConnectivityComponentsModel) {
                if (entity.getConfigID().equals(model.getParentKey())) {
                    model.setKey(entity.getCatalogKey());
                }
            }
        }

        // Replace the selection that belongs to the same parent, if there is one
        MutableLiveData errorData = paymentSharedDataViewModel.errorData;
        // Example: the list holds A (parent p1) and B (parent p2), and C with parent p2 is tapped,
        // so the list becomes A, C. The list is changed in place and the method returns before
        // setValue.
        if (errorData != null && errorData.getValue() != null && ((List) errorData.getValue()).size() > 0 && model != null) {
            List<ConnectivitySearchTypeModel> selected = (List<ConnectivitySearchTypeModel>) errorData.getValue();
            for (ConnectivitySearchTypeModel item : selected) {
                // getParentKey() is dereferenced, so a tapped model needs a non-null parent key.
                if (model.getParentKey().equals(item.getParentKey())) {
                    selected.set(selected.indexOf(item), model);
                    goBack();
                    return;
                }
            }
        }

        // The first selection creates the list; the model is then appended.
        if (errorData.getValue() == null) {
            errorData.setValue(new ArrayList<>());
        }
        ((List) errorData.getValue()).add(model);
        // Setting the same list instance again makes LiveData dispatch the change to its
        // observers.
        errorData.setValue((List) errorData.getValue());
        goBack();
    }

    @Override
    public final void setupViews() {
        if (viewModel == null)
            viewModel = (ConnectivityViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityViewModel.class);

        if (paymentSharedDataViewModel == null)
            paymentSharedDataViewModel = (ConnectivityPaymentSharedDataViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityPaymentSharedDataViewModel.class);

        // Select by default
        if (paymentSharedDataViewModel.paymentResult.getValue() != null) {
            // paymentResult must hold a ConnectivitySearchTypeModel, or this cast throws.
            selectedCode = ((ConnectivitySearchTypeModel) paymentSharedDataViewModel.paymentResult.getValue()).getCode();
        }

        String auxSelectedCode = "";
        // Labelled so that the first stored selection sharing a parent key with any shown model
        // ends both loops at once.
        search:
        for (ConnectivitySearchTypeModel model : (List<ConnectivitySearchTypeModel>) models) {
            if (paymentSharedDataViewModel.errorData.getValue() != null && !((List) paymentSharedDataViewModel.errorData.getValue()).isEmpty()) {
                for (ConnectivitySearchTypeModel errorSearchTypeModel : (List<ConnectivitySearchTypeModel>) paymentSharedDataViewModel.errorData.getValue()) {
                    if (errorSearchTypeModel != null && model.getParentKey().equals(errorSearchTypeModel.getParentKey())) {
                        auxSelectedCode = errorSearchTypeModel.getCode();
                        break search;
                    }
                }
            }
        }

        // An empty result means no stored selection matched, so the paymentResult code is kept.
        if (!auxSelectedCode.equals("")) {
            selectedCode = auxSelectedCode;
        }

        // -1 marks the index as unset: it is filled from the hub menu category first, else from
        // the favorite's category, and stays -1 if both are absent.
        if (paymentSharedDataViewModel.selectedIndex == -1) {
            if (paymentSharedDataViewModel.hubMenuData != null && paymentSharedDataViewModel.hubMenuData.getValue() != null) {
                paymentSharedDataViewModel.selectedIndex = ((ConnectivityModel) paymentSharedDataViewModel.hubMenuData.getValue()).getIdCategory();
            } else if (paymentSharedDataViewModel.paymentData != null && paymentSharedDataViewModel.paymentData.getValue() != null) {
                paymentSharedDataViewModel.selectedIndex = ((FavoriteModel) paymentSharedDataViewModel.paymentData.getValue()).getIdCategory();
            }
        }
        ConnectivityCategoryEnum.TV_CABLE.getCode();
        ConnectivitySearchTypeAdapter adapter = new ConnectivitySearchTypeAdapter((ArrayList<ConnectivitySearchTypeModel>) models, BCRMovil.instance.currentActivity, this, selectedCode);

        ViewParent parent;
        // The list's parent is emptied when parentLayout has children, then the list and the
        // legend are added back in that order, which puts the legend below the list.
        parent = binding.conceptsList.getParent();

        if (binding.parentLayout.getChildCount() > 0) {
            ((ViewGroup) parent).removeAllViews();
        }

        // Example: title "Cable" gives the search_type_selection text followed by " cable"; a null
        // or empty title uses search_type_selection_title.
        binding.headerBinding.titleView.setText(
                title != null && !title.isEmpty()
                        ? getString(R.string.search_type_selection) + " " + title.toLowerCase()
                        : getString(R.string.search_type_selection_title));
        binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.conceptsList.setAdapter(adapter);

        RecyclerView temp = binding.conceptsList;
        ArrayList<ConnectivitySearchTypeModel> searchTypes = new ArrayList<>();
        searchTypes.add(new ConnectivitySearchTypeModel("e3", "Factura"));
        searchTypes.add(new ConnectivitySearchTypeModel("e2", "NISE"));
        searchTypes.add(new ConnectivitySearchTypeModel("e", "Localizaci\u00f3n + abonado"));
        // The view cache is sized to that list's length, three.
        temp.setItemViewCacheSize(searchTypes.size());

        ((ViewGroup) parent).addView(binding.conceptsList);
        ((ViewGroup) parent).addView(binding.legendText);

        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // Each option is given this fragment as its listener, so its taps arrive in onClick.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onExit() {
        super.onExit();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onClick(View v) {
        int id;

        id = v.getId();
        switch (id) {
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                // The fragment stack is cleared before goHome so the home screen is not opened on
                // top of old fragments.
                BaseFragmentActivity.clearAllFragments();
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list, container, false);

        try {
            Bundle b = getArguments();
            if (b != null) {
                // The title is read with getSerializable and cast, so it has to be stored as a
                // String.
                models = (List) b.getSerializable("list");
                title = (String) b.getSerializable("title");
                b.getInt("position", -1);
            }
            // Any exception from reading the arguments or from setupViews is recorded, and the
            // inflated view is still returned.
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // Handler() binds to the calling thread's looper, so onPause runs on that thread 500 ms
        // after the view is created.
        new Handler().postDelayed(this::onPause, 500);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Dismissal hides any loading indicator and clears the touched flag that onAction sets.
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The navigation bar is hidden each time the fragment resumes.
        setNavigationVisible(false);
    }
}
