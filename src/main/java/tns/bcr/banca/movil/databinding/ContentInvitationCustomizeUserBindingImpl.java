/*
 * Binds the user customization invitation layout: a one-entry id table lets mapBindings fill a
 * 2-slot array, and the constructor passes slot 1 to the base as its message view. Construction
 * ends with invalidateAll; executeBindings only clears the dirty flag, which is read and written
 * under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

/**
 * Day binding of content_invitation_customize_user: the root at slot 0 and the view by id at 1, in
 * field order.
 */
public class ContentInvitationCustomizeUserBindingImpl extends ContentInvitationCustomizeUserBinding {

    /**
     * Only one id is mapped, to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
    }

    public long mDirtyFlags;

    public ContentInvitationCustomizeUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentInvitationCustomizeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True after invalidateAll sets 0x1; false once executeBindings clears it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
