/*
 * Lets the user pick a periodicity for the certificate form from a list. The options come from the
 * static concepts field, which must be filled before the view is created, and the current choice
 * comes from the "current_selection_extra" argument. Tapping an option hands it to
 * CdpFormFragment.currentInstance through selectPeriodicity, then returns to that form. The
 * toolbar offers back, home and logout, and onClick here does not check the touch flag.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentConceptListBinding;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;

public class CDPeriodicityConcepts extends BaseFragment implements OnConceptClickListener, Serializable
{
    public FragmentConceptListBinding binding;
    public String selectedValue;
    
    /**
     * Static, so every instance shares it. It must be non-null when setupViews runs, because
     * setupViews reads its size.
     */
    public static ArrayList concepts;
    
    @Override
    public void setupViews()
    {
        // The touch flag is reset on every setup, so taps from the previous screen don't block
        // later screens.
        OnTouchView.setTouched(false);

        setNavigationVisible(this, false);
    
        final Bundle args = getArguments();
    
        if(args != null && args.containsKey("current_selection_extra"))
        {
            selectedValue = args.getString("current_selection_extra");
        }
        
        // selectedValue stays null, or keeps an earlier value, when the extra is absent. The
        // adapter receives it as is.
        ConceptAdapter adapter = new ConceptAdapter(concepts, this.getContext(), this, selectedValue);
        
        binding.headerBinding.titleView.setText(getString(R.string.cdp_form_periodicity_concepts_title));
        binding.conceptsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.conceptsList.setAdapter(adapter);
        // The cache size equals the option count, so every row view is kept rather than recycled.
        binding.conceptsList.setItemViewCacheSize(concepts.size());
        
        this.setupToolbar();
    }
    
    @Override
    public void setupToolbar()
    {
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        CDPeriodicityConcepts.this.setToolbarOptions(options);
    }
    
    @Override
    public void onClick(final View view)
    {
        switch (view.getId())
        {
            case R.id.toolbarMidOption:
                clearAllFragments();
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            case R.id.toolbarLeftOption:
                // Back returns to the live form when there is one. Otherwise it only runs the
                // pending fragment transactions.
                final CdpFormFragment formFragment = CdpFormFragment.currentInstance;
                if(formFragment != null)
                {
                    this.returnToFragment(formFragment);
                }
                else
                {
                    getParentFragmentManager().executePendingTransactions();
                }
                break;
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list, container, false);
        setupViews();
        return binding.getRoot();
    }
    
    @Override
    public void onConceptClick(final ConceptModel concept)
    {
        final CdpFormFragment formFragment = CdpFormFragment.currentInstance;
        if(formFragment != null)
        {
            // The form records the choice before the screen returns to it.
            formFragment.selectPeriodicity(concept);
        }
        this.returnToFragment(formFragment);
    }
    
    @Override
    public void onDismiss()
    {
        super.onDismiss();

        // Also closes any open dialogs through BaseFragmentActivity before taps are allowed again.
        BaseFragmentActivity.dismissDialogs();

        OnTouchView.setTouched(false);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        setMenuVisible(false);
    }
}
