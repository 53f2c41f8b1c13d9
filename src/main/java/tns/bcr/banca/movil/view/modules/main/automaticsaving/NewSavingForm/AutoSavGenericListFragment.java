/*
 * Shows a titled list screen for the automatic saving form. The caller builds an
 * AutoSavGenericListAdapter and passes a title; this fragment puts the adapter on its RecyclerView
 * and the title in its toolbar. Item picks are handled by the adapter's listener, not here. The
 * toolbar's back option returns to AutoSavCreateFragment.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingGenericListBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.AutoSavGenericListAdapter;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class AutoSavGenericListFragment extends BaseFragment {
    /**
     * Supplied by the caller and already carrying the items, the marked choice and the selection
     * listener.
     */
    public final AutoSavGenericListAdapter adapter;

    public FragmentAutomaticSavingGenericListBinding binding;

    /**
     * Toolbar title. A FRAGMENTTYPE argument, when present, replaces it in setupViews.
     */
    public String title;

    public AutoSavGenericListFragment(AutoSavGenericListAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_saving_generic_list, container, false);
            // Registers this screen as the app's current fragment before its views are set up.
            BCRMovil.instance.currentFragment = this;
            setupViews();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        // Hides any loading indicator still showing, such as the one raised while hours were
        // fetched.
        hideLoading();
        //Check fragment bundle
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            bundle.getSerializable("SAVINGSLIST");
            // A FRAGMENTTYPE argument overrides the title, giving an empty title when the key is
            // absent.
            title = bundle.getString("FRAGMENTTYPE", "");

            // Clearing the arguments makes them apply once, so a later setupViews keeps the
            // current title.
            bundle.clear();
        }

        setupToolbar();
        // The adapter is attached before notifying, so the recycler draws its current items.
        binding.automaticSavingGenericListRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupToolbar() {

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(
                ToolbarOptionEnum.LEFT,
                R.drawable.ic_icon_backbutton,
                R.color.white,
                this));
        toolbarOptions.add(new ToolbarOptionModel(
                ToolbarOptionEnum.MID,
                R.drawable.ic_icon_homebutton,
                R.color.white,
                this));
        toolbarOptions.add(new ToolbarOptionModel(
                ToolbarOptionEnum.RIGHT,
                R.drawable.ic_icon_closebutton,
                R.color.white,
                this));
        binding.headerToolbar.titleView.setText(title);
        // All three options use this fragment as their listener, so taps reach onClick.
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public void onClick(View v) {
        // The left option goes back to the form, as its phases do. The mid and right options go
        // through the app's current activity.
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                returnToFragment(AutoSavCreateFragment.getInstance());
                break;
            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }
}
