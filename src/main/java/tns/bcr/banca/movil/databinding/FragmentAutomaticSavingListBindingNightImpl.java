package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAutomaticSavingListBindingNightImpl extends FragmentAutomaticSavingListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // seven slots, 0 to 6; the count must equal the 7 passed to mapBindings() below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // this include sits inside view slot 1, which is why bindings[1] becomes contentLayout
        // although slot 1 has no id entry.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {2}, new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[] {"adapter_automatic_saving_list"}, new int[] {3}, new int[] {R.layout.adapter_automatic_saving_list});
        sViewsWithIds = new SparseIntArray();
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.linear_search_view, 4);
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.add_new_automatic_saving, 5);
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.btn_more_savings, 6);
    }

    /**
     * -1 sets every bit; the initializer runs after super() returns and before the body, so the
     * constructor's invalidateAll() then replaces it with 4.
     */
    public long mDirtyFlags = -1;
    public FragmentAutomaticSavingListBindingNightImpl(DataBindingComponent field, View root) {
        this(field, root, ViewDataBinding.mapBindings(field, root, 7, FragmentAutomaticSavingListBindingNightImpl.sIncludes, FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private FragmentAutomaticSavingListBindingNightImpl(DataBindingComponent field, View root, Object[] bindings) {
        super(field, root, (LinearLayout) bindings[5],
                (Button) bindings[6],
                (ConstraintLayout) bindings[1],
                (AdapterAutomaticSavingListBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        // tags are cleared after mapping, so getTag() on these views returns null afterwards.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if(this.adapterSavingList != null){
            this.adapterSavingList.mContainingBinding = this;
        }
        if(this.headerToolbar != null){
            this.headerToolbar.mContainingBinding = this;
        }

        setRootTag(root);
        // invalidateAll() comes last, after super() has assigned both included bindings, because it calls invalidateAll()
        // on each of them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // cleared before the included bindings' executeBindingsOn() run, so an invalidateAll() that lands meanwhile keeps
            // its bit for the next hasPendingBindings().
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(adapterSavingList);
    }
    @Override
    public final boolean hasPendingBindings() {
        // only the own flags are read under the lock; it is released before the included bindings
        // are asked, and the first true answer stops the checks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (adapterSavingList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4 ;
        }
        headerToolbar.invalidateAll();
        adapterSavingList.invalidateAll();
        requestRebind();
    }


}
