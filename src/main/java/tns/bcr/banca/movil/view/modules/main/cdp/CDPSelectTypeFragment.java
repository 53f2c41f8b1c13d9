/*
 * Lets the user pick a certificate-of-deposit type from a catalog, passed in through the fragment
 * arguments, that holds separate colones and dollar lists. initView reads the catalog and decides
 * which currency controls appear. showTypes rebuilds the list adapter with the current
 * selectedIndex, and row taps and the currency buttons change that state and redraw. Picking a
 * type is validated and, if complete, opens CdpFormFragment with this fragment as its back target,
 * while OnTouchView's shared flag gates clicks.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.GetCDPCatalogResponse;
import tns.bcr.banca.movil.databinding.FragmentSelectInvestmentBinding;
import tns.bcr.banca.movil.model.CatalogInvestmentTypeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CDPTypeAdapter;

public class CDPSelectTypeFragment extends BaseFragment implements CDPTypeAdapter.CDPListener {
    public BaseFragment previousFragment;
    public CDPTypeAdapter adapter;
    public FragmentSelectInvestmentBinding binding;
    public GetCDPCatalogResponse.InvestmentDataCatalog catalog;
    public ArrayList<CatalogInvestmentTypeModel> colonesList;
    public ArrayList<CatalogInvestmentTypeModel> dolaresList;
    public boolean colonesSelected = true;
    /**
     * -1 means no highlighted row. It is reset on each currency switch, because a position in one
     * list means nothing in the other.
     */
    public int selectedIndex = -1;
    /**
     * Forces colones only on the first initView that has both currencies. Later calls on the same
     * instance, when the view is rebuilt, keep colonesSelected as the user left it.
     */
    public boolean firstLoad = true;

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void initView() {
        BaseFragment.setNavigationVisible(this, false);
        setupToolbar();
        try {
            Bundle arguments = getArguments();
            if (arguments != null && !arguments.isEmpty()) {
                this.catalog = (GetCDPCatalogResponse.InvestmentDataCatalog) arguments.getSerializable("CDP_CATALOG_DATA");
                // The arguments are cleared once read, so a later initView on this instance finds
                // them empty and keeps the catalog already held in the field.
                arguments.clear();
            }
        } catch (Exception e) {
            // Errors while reading are recorded, not thrown; catalog must already be non-null for
            // the lines below.
            ExceptionManager.recordException(e);
        }
        this.binding.btnColones.setOnClickListener(this);
        this.binding.btnDolares.setOnClickListener(this);
        this.colonesList = (ArrayList) this.catalog.getColones();
        this.dolaresList = (ArrayList) this.catalog.getDolares();
        boolean z = true;
        // z2 and z mark non-empty colones and dollar lists. Example: three colones types and a
        // null dollar list show the fixed colón label, hide both buttons and list the three types.
        // When both lists are empty, no label text and no adapter are set.
        boolean z2 = this.colonesList != null && !this.colonesList.isEmpty();
        if (this.dolaresList == null || this.dolaresList.isEmpty()) {
            z = false;
        }
        if (z2 && !z) {
            this.binding.currencyLabel.setText(BCRMovil.instance.getString(R.string.colon));
            this.binding.currencyLabel.setVisibility(View.VISIBLE);
            this.binding.btnColones.setVisibility(View.GONE);
            this.binding.btnDolares.setVisibility(View.GONE);
            this.colonesSelected = true;
            showTypes(this.colonesList);
            return;
        }
        if (!z2 && z) {
            this.binding.currencyLabel.setText(BCRMovil.instance.getString(R.string.dollar));
            this.binding.currencyLabel.setVisibility(View.VISIBLE);
            this.binding.btnColones.setVisibility(View.GONE);
            this.binding.btnDolares.setVisibility(View.GONE);
            this.colonesSelected = false;
            showTypes(this.dolaresList);
            return;
        }
        if (z2 && z) {
            if (this.firstLoad) {
                this.colonesSelected = true;
                this.firstLoad = false;
            }
            // With both currencies, the buttons stay visible and are styled to match
            // colonesSelected.
            if (this.colonesSelected) {
                showTypes(this.colonesList);
                updateCurrencyButtons(true);
            } else {
                showTypes(this.dolaresList);
                updateCurrencyButtons(false);
            }
        }
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupToolbar() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(arrayList);
        this.binding.toolbar.title.setText(R.string.cdp_type_main_title);
    }

    @Override // tns.bcr.banca.movil.view.adapter.CDPTypeAdapter.CDPListener
    public final void onPositionSelected(int i) {
        this.selectedIndex = i;
        // The whole adapter is rebuilt with the new index, so the highlight moves to the tapped
        // row of the currency list now shown.
        showTypes(this.colonesSelected ? this.colonesList : this.dolaresList);
    }

    public final void updateCurrencyButtons(boolean isColones) {
        // When showLoader is true, the selected button gets the night red shape and the unselected
        // one keeps white text; otherwise the unselected text is red. The unselected button always
        // gets the white shape.
        boolean z = BCRMovil.instance.showLoader;
        int color = ContextCompat.getColor(requireContext(), R.color.white);
        int color2 = ContextCompat.getColor(requireContext(), R.color.bcrRed);
        if (isColones) {
            this.binding.btnColones.setTextColor(color);
            this.binding.btnDolares.setTextColor(true != z ? color2 : color);
            this.binding.btnColones.setBackgroundResource(z ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled);
            this.binding.btnDolares.setBackgroundResource(R.drawable.shape_white_btn_enabled);
            return;
        }
        this.binding.btnDolares.setTextColor(color);
        this.binding.btnColones.setTextColor(true != z ? color2 : color);
        this.binding.btnDolares.setBackgroundResource(z ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled);
        this.binding.btnColones.setBackgroundResource(R.drawable.shape_white_btn_enabled);
    }

    public final void showTypes(ArrayList<CatalogInvestmentTypeModel> currencyList) {
        try {
            // A new adapter is made on each call, carrying the list, this fragment as listener and
            // selectedIndex as the highlighted position; lastItem is always false here.
            int selectedIndex = this.selectedIndex;
            CDPTypeAdapter typeAdapter = new CDPTypeAdapter();
            typeAdapter.lastItem = false;
            typeAdapter.items = currencyList;
            typeAdapter.listener = this;
            typeAdapter.selectedPosition = selectedIndex;
            this.adapter = typeAdapter;
            this.binding.investmentList.recycler.setAdapter(typeAdapter);
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Failures while building the list are recorded, not thrown.
            ExceptionManager.recordException(e);
        }
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment, android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are ignored while the shared touched flag is set. The flag is cleared 500 ms
        // after this view is created and set just before navigateBack on the right option.
        if (OnTouchView.isTouched()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_colones) {
            this.colonesSelected = true;
            // Switching currency drops the selected position and redraws with the other list.
            this.selectedIndex = -1;
            showTypes(this.colonesList);
            updateCurrencyButtons(true);
            return;
        }
        if (id == R.id.btn_dolares) {
            this.colonesSelected = false;
            this.selectedIndex = -1;
            showTypes(this.dolaresList);
            updateCurrencyButtons(false);
            return;
        }
        if (id == R.id.toolbarLeftOption) {
            // Without a previousFragment, the back option does nothing.
            if (this.previousFragment != null) {
                returnToFragment(this.previousFragment);
                return;
            }
            return;
        }
        if (id == R.id.toolbarMidOption) {
            onToolbarMidOption();
        } else if (id == R.id.toolbarRightOption) {
            OnTouchView.setTouched(true);
            navigateBack();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_investment, container, false);
        // initView must follow inflation because it reads binding. It runs on every view creation,
        // and after the first run the arguments are already cleared.
        initView();
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        hideLoading();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                OnTouchView.setTouched(false);
            }
        }, 500L);
    }

    @Override // tns.bcr.banca.movil.view.adapter.CDPTypeAdapter.CDPListener
    public final void onInvestmentSelected(CatalogInvestmentTypeModel investmentCdDepositType) {
        // Every required part must be non-null, and every string must be non-blank: currency type,
        // type description, and the validation messages for days term and certificate amount; the
        // interest payment periodicity must be non-empty. Any gap shows the error alert instead of
        // opening the form.
        if (investmentCdDepositType == null || investmentCdDepositType.getCurrencyType() == null || investmentCdDepositType.getCurrencyType().trim().isEmpty() || investmentCdDepositType.getCdpType() == null || investmentCdDepositType.getCdpType().getDescription() == null || investmentCdDepositType.getCdpType().getDescription().trim().isEmpty() || investmentCdDepositType.getDaysTerm() == null || investmentCdDepositType.getDaysTerm().getMessageValidation() == null || investmentCdDepositType.getDaysTerm().getMessageValidation().trim().isEmpty() || investmentCdDepositType.getCertificteAmount() == null || investmentCdDepositType.getCertificteAmount().getMessageValidation() == null || investmentCdDepositType.getCertificteAmount().getMessageValidation().trim().isEmpty() || investmentCdDepositType.getPaymentPeriodicityInterest() == null || investmentCdDepositType.getPaymentPeriodicityInterest().isEmpty()) {
            showErrorAlert(new AlertDismissListener(2, this));
            return;
        }
        CdpFormFragment cdpFormFragment = new CdpFormFragment();
        Bundle bundle = new Bundle();
        // The selected type travels as a Serializable under CDP_TYPE_SELECTED. previousFragment
        // lets the form return to this instance, whose rebuilt view keeps the earlier currency
        // choice.
        bundle.putSerializable("CDP_TYPE_SELECTED", investmentCdDepositType);
        cdpFormFragment.setArguments(bundle);
        cdpFormFragment.previousFragment = this;
        cdpFormFragment.resetState();
        navigateTo(cdpFormFragment);
    }
}
