/*
 * Gives the automatic-savings detail screen typed references to its views, with an included header
 * toolbar. The slot tables number 21 id-marked views after the root and the include. The
 * constructor passes 15 of them to the superclass and then looks up 14 further views by id, none
 * of which appears in the slot table. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and checked together with the header in hasPendingBindings, and the header's
 * bindings are the only ones executed.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentAutomaticSavingDetailBindingImpl extends FragmentAutomaticSavingDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero means this binding has a rebind pending. It is touched only under this object's
     * lock, set to 0x2 by invalidateAll and reset to zero by executeBindings.
     */
    public long mDirtyFlags;
    static {
        // Slot 0 is the root and slot 1 the header_toolbar include. The 21 ids below run from slot
        // 2 to slot 22, so 23 slots are allocated. Adding a view id here means extending that
        // count as well.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        // Each id gets its own slot, and the numbering follows the order in which the entries are
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.content_layout, 2);
        sViewsWithIds.put(bcr.movil.R.id.linear_search_view, 3);
        sViewsWithIds.put(bcr.movil.R.id.cardview_saving_detail_tittle, 4);
        sViewsWithIds.put(bcr.movil.R.id.account_content, 5);
        sViewsWithIds.put(bcr.movil.R.id.imageview_account, 6);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_plan_detail_name, 7);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_plan_detail_type, 8);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_plan_detail_renovation, 9);
        sViewsWithIds.put(bcr.movil.R.id.linearLayout19, 10);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_origin_account, 11);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_destination_account, 12);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_tax, 13);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_origin_acumulated, 14);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_origin_frequencyt, 15);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_origin_frequencyt_message, 16);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_renovation, 17);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_savind_detail_ammount, 18);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_amount, 19);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_detail_initial_date, 20);
        sViewsWithIds.put(bcr.movil.R.id.textview_saving_finish_date, 21);
        sViewsWithIds.put(bcr.movil.R.id.btn_acept_saving_detail, 22);
    }

    /**
     * The superclass receives the button, the amount row layout, 13 text views and the header. The
     * header argument comes last, after the views.
     */
    public FragmentAutomaticSavingDetailBindingImpl(Object bindingComponent, View root, Button btnAceptSavingDetail,
            LinearLayout linearLayoutSavindDetailAmmount, TextView textviewSavingPlanDetailName,
            TextView textviewSavingPlanDetailRenovation, TextView textviewSavingPlanDetailType,
            TextView textviewSavingDetailDestinationAccount, TextView textviewSavingDetailAmount,
            TextView textviewSavingDetailOriginAcumulated, TextView textviewSavingDetailInitialDate,
            TextView textviewSavingDetailOriginFrequencytMessage, TextView textviewSavingDetailOriginFrequencyt,
            TextView textviewSavingFinishDate, TextView textviewSavingDetailOriginAccount,
            TextView textviewSavingDetailRenovation, TextView textviewSavingDetailTax,
            HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnAceptSavingDetail, linearLayoutSavindDetailAmmount,
                textviewSavingPlanDetailName, textviewSavingPlanDetailRenovation, textviewSavingPlanDetailType,
                textviewSavingDetailDestinationAccount, textviewSavingDetailAmount,
                textviewSavingDetailOriginAcumulated, textviewSavingDetailInitialDate,
                textviewSavingDetailOriginFrequencytMessage, textviewSavingDetailOriginFrequencyt,
                textviewSavingFinishDate, textviewSavingDetailOriginAccount, textviewSavingDetailRenovation,
                textviewSavingDetailTax, headerToolbar);
        // These ids are absent from sViewsWithIds, so they are resolved here by searching the tree
        // under root. Each field is null when no view carries the id, and a cast fails with
        // ClassCastException if the view with that id is of another type.
        this.tvDebitAccount = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvDebitAccount);
        this.tvCreditAccount = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvCreditAccount);
        this.tvInstallmentAmount = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvInstallmentAmount);
        this.tvAccumulatedAmount = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvAccumulatedAmount);
        this.tvFrequency = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvFrequency);
        this.tvFrequencyDetail = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvFrequencyDetail);
        this.tvRenewalType = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvRenewalType);
        // This lookup is cast to LinearLayout rather than TextView, so the view with this id must
        // be a LinearLayout or a subclass.
        this.layoutPartialAmount = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.layoutPartialAmount);
        this.tvPartialAmount = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvPartialAmount);
        this.tvStartDate = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvStartDate);
        this.tvDueDate = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvDueDate);
        this.tvPlanName = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvPlanName);
        this.tvPlanCode = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvPlanCode);
        this.tvPlanType = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvPlanType);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The own flags are cleared first, so an invalidateAll arriving while the header runs
        // re-marks this binding and schedules another pass instead of being lost.
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before the header is invalidated and before requestRebind, so
                // hasPendingBindings is already true when the rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock and take precedence. The header is asked, outside
        // the lock, only when they are zero, so after executeBindings the header alone decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
