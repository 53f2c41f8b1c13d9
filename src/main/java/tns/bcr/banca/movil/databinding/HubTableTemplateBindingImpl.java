/*
 * Concrete binding for the hub table layout that binds no data, so its only work is a
 * pending-rebind flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class HubTableTemplateBindingImpl extends HubTableTemplateBinding {

    /**
     * Maps six view ids of the layout to indexes 1 to 6, in the order they are put.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lbHubTableTemplate, 1);
        viewIds.put(R.id.content_origin, 2);
        viewIds.put(R.id.llHubTableSectionTemplate, 3);
        viewIds.put(R.id.lbHintHubTableTemplate, 4);
        viewIds.put(R.id.imgSelection, 5);
        viewIds.put(R.id.llContainerRowSelectedHubTableTemplate, 6);
    }

    public HubTableTemplateBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough because 0x1 is the only flag value this
            // class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
