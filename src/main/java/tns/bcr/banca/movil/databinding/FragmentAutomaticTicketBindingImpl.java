/*
 * Binds a layout with one header_toolbar include and 54 views found by id to
 * FragmentAutomaticTicketBinding. The public constructor maps the view tree once into a 57-entry
 * array using the two static tables. The private constructor then hands slots to the superclass
 * and to inherited fields, links the header back to this binding, tags the root and invalidates.
 * No values are written into views here: executeBindings() only clears the flag and runs the
 * header's bindings, and hasPendingBindings() checks the flag and then the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAutomaticTicketBindingImpl extends FragmentAutomaticTicketBinding  {

    /**
     * Static, so shared by every instance; it tells mapBindings() that the view in slot 0 contains
     * header_toolbar, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each put pairs an R.id with the array slot mapBindings() stores that view in, e.g.
     * R.id.content_layout goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 57 slots, 0 to 56, matching the count passed to mapBindings() below and the highest id slot, 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // slot 1 holds the header_toolbar include; the ids below fill slots 2 to 56 without gaps.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});

        sViewsWithIds = new SparseIntArray();
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.content_layout, 2);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.linear_search_view, 3);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.cardview_saving_detail_tittle, 4);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.account_content, 5);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.imageview_account, 6);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_plan_detail_name, 7);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_plan_detail_type, 8);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_plan_detail_renovation, 9);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.linearLayout19, 10);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_origin_account, 11);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_origin_name, 12);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_origin_number, 13);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_origin_holder, 14);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_destination_account, 15);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_destiny_name, 16);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_destiny_number, 17);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_destiny_holder, 18);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_tax, 19);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_interest, 20);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_initial_date, 21);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_initial_hour, 22);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_frequency_label, 23);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_frecuency, 24);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_finish_date, 25);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_renewal, 26);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.layout_renovation_amount, 27);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_renewal_amount, 28);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_email, 29);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.ll_notifications_other_email, 30);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.textview_saving_detail_other_email, 31);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.linearLayout11, 32);
        // Slot 33 is read twice in the constructor: as the second superclass argument and as
        // btnViewSaving.
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.button_viewSaving, 33);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.button_newSaving, 34);
        // Slot 35 is read only by the btnMoreSavings assignment after super().
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.btnMoreSavings, 35);
        // Slots 37 to 56 are each read by exactly one field assignment after super(), in the same
        // order as these puts.
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.planName, 37);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.planNumber, 38);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.planType, 39);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.originAccountShortName, 40);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.originAccountIban, 41);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.originAccountName, 42);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.destinyAccountShortName, 43);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.destinyAccountIban, 44);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.destinyAccountName, 45);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.feeAmount, 46);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.interestType, 47);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.startDate, 48);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.frequencyHour, 49);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.finalDate, 50);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.renovationType, 51);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.renovationAmount, 52);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.email, 53);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.secondEmail, 54);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.frequency, 55);
        FragmentAutomaticTicketBindingImpl.sViewsWithIds.put(R.id.weeklyDetail, 56);
    }

    /**
     * -1 sets every bit; the initializer runs after super() returns, so the constructor's invalidateAll() then
     * replaces it with 2.
     */
    public long mDirtyFlags = -1;
    /**
     * The array is built by a static call inside this(...), because nothing else may run before
     * the delegated constructor.
     */
    public FragmentAutomaticTicketBindingImpl(DataBindingComponent field, View root) {
        this(field, root, ViewDataBinding.mapBindings(field, root, 57, FragmentAutomaticTicketBindingImpl.sIncludes, FragmentAutomaticTicketBindingImpl.sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private FragmentAutomaticTicketBindingImpl(DataBindingComponent field, View root, Object[] bindings) {
        // Slots are listed in the superclass parameter order, not ascending: bindings[34]
        // (R.id.button_newSaving) comes first and bindings[33] (R.id.button_viewSaving) second.
        // Swapping two TextView lines still compiles but hands views to the wrong fields.
        super(  field, root, (Button) bindings[34]
                , (Button) bindings[33]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[31]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (HeaderToolbarBinding) bindings[1]);
        // These fields are inherited and not final, since they are assigned here after super();
        // while super() runs they are still null.
        this.btnMoreSavings = (android.widget.Button) bindings[35];
        // bindings[33] is the same Button already passed as the second superclass argument, so
        // both references point at one view.
        this.btnViewSaving = (android.widget.Button) bindings[33];
        this.planName = (android.widget.TextView) bindings[37];
        this.planNumber = (android.widget.TextView) bindings[38];
        this.planType = (android.widget.TextView) bindings[39];
        this.originAccountShortName = (android.widget.TextView) bindings[40];
        this.originAccountIban = (android.widget.TextView) bindings[41];
        this.originAccountName = (android.widget.TextView) bindings[42];
        this.destinyAccountShortName = (android.widget.TextView) bindings[43];
        this.destinyAccountIban = (android.widget.TextView) bindings[44];
        this.destinyAccountName = (android.widget.TextView) bindings[45];
        this.feeAmount = (android.widget.TextView) bindings[46];
        this.interestType = (android.widget.TextView) bindings[47];
        this.startDate = (android.widget.TextView) bindings[48];
        this.frequencyHour = (android.widget.TextView) bindings[49];
        this.finalDate = (android.widget.TextView) bindings[50];
        this.renovationType = (android.widget.TextView) bindings[51];
        this.renovationAmount = (android.widget.TextView) bindings[52];
        this.email = (android.widget.TextView) bindings[53];
        this.secondEmail = (android.widget.TextView) bindings[54];
        this.frequency = (android.widget.TextView) bindings[55];
        this.weeklyDetail = (android.widget.TextView) bindings[56];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // When the include is present, its mContainingBinding is pointed back at this binding.
        if(this.headerToolbar != null){
            this.headerToolbar.mContainingBinding = this;
        }

        // setRootTag() stores this binding on the root view, so it can later be looked up from
        // that view.
        setRootTag(root);
        // invalidateAll() comes last, after super() has assigned headerToolbar, because it calls
        // headerToolbar.invalidateAll().
        invalidateAll();
    }
    /**
     * Writes no view values itself; its only effects are clearing the flag and running the
     * header's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // cleared under the lock before executeBindingsOn(headerToolbar) runs, so an invalidateAll() that lands meanwhile
            // keeps its bit for the next hasPendingBindings().
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }
    /**
     * Example: right after construction mDirtyFlags is 2, so this returns true without asking the
     * header; after executeBindings() it is 0 and the answer is the header's.
     */
    @Override
    public final boolean hasPendingBindings() {
        // only the own flags are read under the lock; it is released before headerToolbar.hasPendingBindings() is
        // called.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Runs from the constructor and can be called again at any time; each call invalidates the
     * header too, even when it is already dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // assigned rather than OR-ed, so other pending bits are dropped; the include is marked
            // next, and requestRebind() runs only after that.
            mDirtyFlags = 2 ;
        }
        // Marking the header before requestRebind() means the scheduled pass finds both this
        // binding and the header dirty.
        headerToolbar.invalidateAll();
        // requestRebind() schedules executeBindings() rather than running it here, so the flag
        // stays 2 until that pass runs.
        requestRebind();
    }


}
