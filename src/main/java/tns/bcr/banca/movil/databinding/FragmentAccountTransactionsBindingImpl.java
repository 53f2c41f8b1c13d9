/*
 * Binds the account transactions screen. It keeps the views passed to its constructor, copies most
 * of them into a second field name, and drives rebinding of its included header toolbar. The
 * static tables lay out the slots: the root at 0, the included toolbar at 1, and twenty-two ids at
 * 2 through 23. Rebind state is the mDirtyFlags long, guarded by this object's lock. invalidateAll
 * marks it and schedules a pass, hasPendingBindings reads it along with the toolbar's own state,
 * and executeBindings clears it and then runs the toolbar's pending work.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public class FragmentAccountTransactionsBindingImpl extends FragmentAccountTransactionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: 0 for the root, 1 for the included toolbar, and 2 through 23 for the
        // ids below, so the count is 1 + 1 + 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 includes header_toolbar, whose own binding takes slot 1 and is built
        // from the header_toolbar layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        // Id viewpager_accountcards sits at slot 2, and parentTabs at slot 3, which the mapper
        // hands to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.viewpager_accountcards, 2);
        sViewsWithIds.put(bcr.movil.R.id.parentTabs, 3);
        sViewsWithIds.put(bcr.movil.R.id.tvPeriodTransactions, 4);
        sViewsWithIds.put(bcr.movil.R.id.tvAuthorizedTransactions, 5);
        sViewsWithIds.put(bcr.movil.R.id.optionSelected, 6);
        sViewsWithIds.put(bcr.movil.R.id.timeLineTabs, 7);
        sViewsWithIds.put(bcr.movil.R.id.btnRecent, 8);
        sViewsWithIds.put(bcr.movil.R.id.btnPrevious, 9);
        sViewsWithIds.put(bcr.movil.R.id.refreshView, 10);
        sViewsWithIds.put(bcr.movil.R.id.tvEmptyTransactions, 11);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 12);
        sViewsWithIds.put(bcr.movil.R.id.view_more_text_view, 13);
        sViewsWithIds.put(bcr.movil.R.id.linearBackground, 14);
        sViewsWithIds.put(bcr.movil.R.id.imgOptions, 15);
        sViewsWithIds.put(bcr.movil.R.id.tvTransSINPE, 16);
        sViewsWithIds.put(bcr.movil.R.id.imgTransSINPE, 17);
        sViewsWithIds.put(bcr.movil.R.id.tvTransDTR, 18);
        sViewsWithIds.put(bcr.movil.R.id.imgTransDTR, 19);
        sViewsWithIds.put(bcr.movil.R.id.tvTransTFT, 20);
        sViewsWithIds.put(bcr.movil.R.id.imgTransTFT, 21);
        sViewsWithIds.put(bcr.movil.R.id.tvTransBCR, 22);
        sViewsWithIds.put(bcr.movil.R.id.imgTransBCR, 23);
    }

    /**
     * Takes views that are already resolved rather than a slot array. The super call forwards them
     * in its own order and leaves out parentTabs, so that view reaches this class only through the
     * assignment below.
     */
    public FragmentAccountTransactionsBindingImpl(Object bindingComponent, View root, Button btnPrevious,
            Button btnRecent, ImageButton imgOptions, ImageButton imgTransBCR, ImageButton imgTransDTR,
            ImageButton imgTransSINPE, ImageButton imgTransTFT, LinearLayout linearBackground,
            View optionSelected, LinearLayout parentTabs, RecyclerView recyclerview, SwipeRefreshLayout refreshView,
            ConstraintLayout rootTransactionsContainer, LinearLayout timeLineTabs,
            HeaderToolbarBinding toolbarLayout, TextView tvAuthorizedTransactions,
            TextView tvEmptyTransactions, TextView tvPeriodTransactions, TextView tvTransBCR,
            TextView tvTransDTR, TextView tvTransSINPE, TextView tvTransTFT, TextView viewMoreTextView,
            ViewPager viewpagerAccounts) {
        super(bindingComponent, root, btnPrevious, btnRecent, imgOptions, imgTransBCR, imgTransDTR,
                imgTransSINPE, imgTransTFT, linearBackground, optionSelected, recyclerview, refreshView,
                rootTransactionsContainer, timeLineTabs, toolbarLayout, tvAuthorizedTransactions,
                tvEmptyTransactions, tvPeriodTransactions, tvTransBCR, tvTransDTR, tvTransSINPE, tvTransTFT,
                viewMoreTextView, viewpagerAccounts);
        // Looked up in the root rather than passed in; findViewById yields null when no view under
        // root has this id.
        this.overlay = root.findViewById(bcr.movil.R.id.overlay);
        // Each alias refers to the same object as the field it is read from, so the view can be
        // reached under either name.
        this.accountCardsPager = this.viewpagerAccounts;
        this.parentTabs = parentTabs;
        this.headerToolbar = this.toolbarLayout;
        this.swipeRefreshLayout = this.refreshView;
        this.optionsImage = this.imgOptions;
        this.sinpeImage = this.imgTransSINPE;
        this.dtrImage = this.imgTransDTR;
        this.bcrImage = this.imgTransBCR;
        this.tftImage = this.imgTransTFT;
        this.previousButton = this.btnPrevious;
        this.recentButton = this.btnRecent;
        // Each text alias takes the view in the field named on the right. Here
        // emptyTransactionsText is the tvPeriodTransactions view, and the next line makes
        // periodTransactionsText the tvAuthorizedTransactions view.
        this.emptyTransactionsText = this.tvPeriodTransactions;
        this.periodTransactionsText = this.tvAuthorizedTransactions;
        this.backgroundLayout = this.linearBackground;
        // The cast throws ClassCastException if the view found is not a LinearLayout; a missing id
        // gives null, which the cast lets through.
        this.tabsView = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.tabsView);
        this.timeLineLayout = this.timeLineTabs;
        this.recyclerView = this.recyclerview;
        // authorizedTransactionsText is the tvEmptyTransactions view.
        this.authorizedTransactionsText = this.tvEmptyTransactions;
        this.transSinpeText = this.tvTransSINPE;
        this.transBcrText = this.tvTransBCR;
        this.transDtrText = this.tvTransDTR;
        this.transTftText = this.tvTransTFT;
        this.viewMoreText = this.viewMoreTextView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding dirty, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so this lock and the toolbar's are not held together
        // here; requestRebind then schedules the pass that calls executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs means an invalidateAll that arrives during that run
            // leaves its mark in place rather than having it wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags;
}
