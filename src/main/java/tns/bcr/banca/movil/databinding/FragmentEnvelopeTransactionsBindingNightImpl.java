/*
 * Night variant of the envelope-transactions binding, with the same slot tables, constructor
 * forwarding and dirty-flag handling as FragmentEnvelopeTransactionsBindingImpl. The root is slot
 * 0 and the header include is slot 1. The ids fill slots 2 to 25 within 26 declared slots. The
 * constructor passes 23 views and the header binding to the parent. invalidateAll sets flag 0x2
 * and schedules a rebind, hasPendingBindings reports that flag or the header's pending state, and
 * executeBindings clears the flag and then runs the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

public class FragmentEnvelopeTransactionsBindingNightImpl extends FragmentEnvelopeTransactionsBinding {

    /**
     * Include table: the header include is under slot 0 and its binding is in slot 1.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The slot count is one more than the highest index used, 25 for swipeRefresh.
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewIdMap = new SparseIntArray();
        // These slot numbers match the day variant's table entry for entry, so the same fields
        // line up in both themes.
        viewIdMap.put(R.id.cardview, 2);
        viewIdMap.put(R.id.img_icon, 3);
        viewIdMap.put(R.id.tvEnvelopeDescription, 4);
        viewIdMap.put(R.id.tvAccountShortName, 5);
        viewIdMap.put(R.id.tvAccountStart, 6);
        viewIdMap.put(R.id.tvAccountHighlight, 7);
        viewIdMap.put(R.id.tvAccountEnd, 8);
        viewIdMap.put(R.id.tvBalance, 9);
        viewIdMap.put(R.id.linearLayout, 10);
        viewIdMap.put(R.id.btnToday, 11);
        viewIdMap.put(R.id.btnYesteday, 12);
        viewIdMap.put(R.id.btnOthers, 13);
        viewIdMap.put(R.id.refreshView, 14);
        viewIdMap.put(R.id.tvEmptyTransactions, 15);
        viewIdMap.put(R.id.recyclerview, 16);
        viewIdMap.put(R.id.linearBackground, 17);
        viewIdMap.put(R.id.imgOptions, 18);
        viewIdMap.put(R.id.tvDelete, 19);
        viewIdMap.put(R.id.imgDelete, 20);
        viewIdMap.put(R.id.tvDownload, 21);
        viewIdMap.put(R.id.imgDownload, 22);
        viewIdMap.put(R.id.tvUpload, 23);
        viewIdMap.put(R.id.imgUpload, 24);
        viewIdMap.put(R.id.swipeRefresh, 25);
    }

    /**
     * Only forwards views to the parent; no tags are cleared and no invalidation happens here.
     */
    public FragmentEnvelopeTransactionsBindingNightImpl(Object component, View view, Button btnToday, Button btnYesteday, Button btnOthers, ImageButton imgOptions, ImageButton imgDelete,
                                                        ImageView imgIcon, ImageButton imgDownload, ImageButton imgUpload, LinearLayout linearLayout, RecyclerView recyclerView,
                                                        SwipeRefreshLayout refreshView, ConstraintLayout rootView, HeaderToolbarBinding toolbar, TextView tvEnvelopeDescription,
                                                        TextView tvShortName, TextView start, TextView highlight, TextView end,
                                                        TextView balance, TextView tvEmptyTransactions, TextView tvDelete, TextView tvDownload,
                                                        TextView tvUpload) {
        super(component, view, btnToday, btnYesteday, btnOthers, imgOptions, imgDelete, imgIcon, imgDownload, imgUpload,
                linearLayout, recyclerView, refreshView, rootView, toolbar, tvEnvelopeDescription, tvShortName,
                start, highlight, end, balance, tvEmptyTransactions, tvDelete, tvDownload, tvUpload);
    }

    /**
     * Zero until the first invalidateAll call.
     */
    public long mDirtyFlags;

    /**
     * True while this binding's flag is set, or while the header reports pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
