/*
 * Shows an informational loan screen built from a list of LoansInfoModel entries. The list must be
 * handed over through setLoans before the view is created, because onCreateView inflates the
 * layout and immediately calls setupContent. setupContent takes up to four entries out of the list
 * with filters: one supplies the rows of the detail RecyclerView, and the others supply the title
 * and two subtitles. Both the accept button and the toolbar's back option go back, the middle
 * option goes home and the right option logs out. Clicks are ignored while OnTouchView reports a
 * touch.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentLoanInformativeBinding;
import tns.bcr.banca.movil.model.LoansInfoModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.GeneralDetailItemAdapter;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.KeyValueMapper;

public class LoanInformativeFragment extends BaseFragment {
    /**
     * Set on every onCreateView call, so it refers to the most recently created view's fragment.
     * Nothing in this class clears it.
     */
    public static LoanInformativeFragment instance;
    public FragmentLoanInformativeBinding binding;
    /**
     * setupContent streams this list directly, so it must be set before onCreateView; a null list
     * throws there.
     */
    public List loans;

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupContent() {
        LoansInfoModel loanInfoModel;
        hideLoading();
        BaseFragment.setNavigationVisible(this, false);
        setupToolbar();
        // Each lookup keeps the first element the filter accepts, or null if none does. Selector
        // 12 feeds the detail rows, 13 the title, and 14 and 15 the two subtitles.
        LoansInfoModel loanInfoModel2 = (LoansInfoModel) this.loans.stream().filter(new ItemFilter(12)).findFirst().orElse(null);
        LoansInfoModel loanInfoModel3 = (LoansInfoModel) this.loans.stream().filter(new ItemFilter(13)).findFirst().orElse(null);
        LoansInfoModel loanInfoModel4 = (LoansInfoModel) this.loans.stream().filter(new ItemFilter(14)).findFirst().orElse(null);
        LoansInfoModel loanInfoModel5 = (LoansInfoModel) this.loans.stream().filter(new ItemFilter(15)).findFirst().orElse(null);
        // Both branches install a new adapter. A missing entry or a null item list gives an empty
        // adapter, so the detail list shows no rows.
        if (loanInfoModel2 == null || loanInfoModel2.getItems() == null) {
            loanInfoModel = loanInfoModel3;
            ArrayList arrayList = new ArrayList();
            GeneralDetailItemAdapter generalDetailItemAdapter = new GeneralDetailItemAdapter(arrayList);
            this.binding.rvDetails.setAdapter(generalDetailItemAdapter);
            generalDetailItemAdapter.notifyDataSetChanged();
        } else {
            loanInfoModel = loanInfoModel3;
            // Each item is turned into a detail row by KeyValueMapper, and the collected rows go
            // straight to the adapter in their original order.
            List arrayList2 = (List) loanInfoModel2.getItems().stream().map(new KeyValueMapper(1)).collect(Collectors.toList());
            GeneralDetailItemAdapter generalDetailItemAdapter2 = new GeneralDetailItemAdapter(arrayList2);
            this.binding.rvDetails.setAdapter(generalDetailItemAdapter2);
            generalDetailItemAdapter2.notifyDataSetChanged();
        }
        this.binding.btnAccept.setOnClickListener(this);
        // A missing entry leaves the text empty instead of setting null.
        this.binding.title.setText(loanInfoModel != null ? loanInfoModel.getValue() : "");
        this.binding.subtext1.setText(loanInfoModel4 != null ? loanInfoModel4.getValue() : "");
        this.binding.subtext2.setText(loanInfoModel5 != null ? loanInfoModel5.getValue() : "");
        // The background follows the app-wide showLoader flag: shape_button_alert when it is true,
        // shape_red_btn_enabled otherwise.
        this.binding.btnAccept.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_button_alert : R.drawable.shape_red_btn_enabled));
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupToolbar() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(arrayList);
        this.binding.headerToolbarPay.title.setText(R.string.loans_title);
    }

    public final void setLoans(List list) {
        this.loans = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole handler is skipped while a touch is flagged.
        if (!OnTouchView.isTouched()) {
            int id = view.getId();
            // btnAccept shares the back behaviour with the toolbar's left option, so accepting
            // simply leaves the screen.
            if (id != R.id.btnAccept && id != R.id.toolbarLeftOption) {
                if (id != R.id.toolbarMidOption) {
                    if (id == R.id.toolbarRightOption) {
                        // Only logout sets the touch flag, so clicks that arrive after it are
                        // dropped until the flag is cleared elsewhere.
                        OnTouchView.setTouched(true);
                        logout();
                        return;
                    }
                    return;
                }
                goHome();
            } else {
                goBack();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_loan_informative, viewGroup, false);
        // Assigned before setupContent, so the static reference is already in place while the
        // content is built.
        instance = this;
        setupContent();
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }
}
