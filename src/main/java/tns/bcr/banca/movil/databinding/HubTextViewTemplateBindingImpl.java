/*
 * Binding for the hub text view layout that carries no variables; one dirty flag marks a rebind as
 * pending, set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class HubTextViewTemplateBindingImpl extends HubTextViewTemplateBinding {

    /**
     * Maps four view ids to indexes 1 to 4 in the order they are put.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lbHubTextView, 1);
        viewIds.put(R.id.rlHubTextView, 2);
        viewIds.put(R.id.lbHintHubTextView, 3);
        viewIds.put(R.id.txtHubTextView, 4);
    }

    public HubTextViewTemplateBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this holds true from invalidateAll until
            // the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
