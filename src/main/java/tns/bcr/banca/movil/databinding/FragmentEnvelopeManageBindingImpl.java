/*
 * Provides the envelope-manage screen's binding: the constructor forwards the resolved views to
 * its parent, and the overrides track whether a rebind is due. The static tables place the header
 * include in slot 1 under the root in slot 0, and map the card, text and input ids to slots 2 to
 * 12. invalidateAll sets a flag and schedules a rebind, hasPendingBindings checks the flag and
 * then the header, and executeBindings clears the flag before passing the work to the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentEnvelopeManageBindingImpl extends FragmentEnvelopeManageBinding {

    /**
     * Include table: the view in slot 0 includes the header in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewIdMap = new SparseIntArray();
        // Id-to-slot entries run from 2 (cardview) to 12 (btnSubmit), right after the include
        // slot.
        viewIdMap.put(R.id.cardview, 2);
        viewIdMap.put(R.id.img_icon, 3);
        viewIdMap.put(R.id.tvEnvelopeDescription, 4);
        viewIdMap.put(R.id.tvAccountShortName, 5);
        viewIdMap.put(R.id.tvAccountStart, 6);
        viewIdMap.put(R.id.tvAccountHighlight, 7);
        viewIdMap.put(R.id.tvAccountEnd, 8);
        viewIdMap.put(R.id.tvBalance, 9);
        viewIdMap.put(R.id.tv_amount, 10);
        viewIdMap.put(R.id.etAmount, 11);
        viewIdMap.put(R.id.btnSubmit, 12);
    }

    /**
     * No bindings array is built here; the caller supplies each view.
     */
    public FragmentEnvelopeManageBindingImpl(Object component, View view, Button btnSubmit, EditText etAmount, ImageView icon, ConstraintLayout cardView, HeaderToolbarBinding toolbar, TextView envelopeDescription, TextView tvShortName,
                                             TextView start, TextView highlight,
                                             TextView end, TextView balance, TextView tvAmount) {
        super(component, view, btnSubmit, etAmount, icon, cardView, toolbar, envelopeDescription, tvShortName, start,
                highlight, end, balance, tvAmount);
    }

    /**
     * Zero until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Returns true when its own flag is set or the header still has pending work.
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
