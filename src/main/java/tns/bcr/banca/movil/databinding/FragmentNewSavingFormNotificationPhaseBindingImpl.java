/*
 * Concrete notification-step binding: mapBindings walks the root into a 9-slot array. The private
 * constructor casts the slots into the base fields, clears the layout tags on the fields container
 * and the root, attaches itself to the root and calls invalidateAll. With nothing observed or
 * included, a binding pass only resets the single dirty flag and the pending check only reads it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;
import android.widget.LinearLayout;
import android.widget.ImageView;

public class FragmentNewSavingFormNotificationPhaseBindingImpl extends FragmentNewSavingFormNotificationPhaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        // Ids start at 2 because slot 0 is the root and slot 1 is the fields container, which has
        // no id entry here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.notification_fields, 2);
        viewIds.put(R.id.notificationPhaseItemClic, 3);
        viewIds.put(R.id.imvArrowNotificationPhase, 4);
        viewIds.put(R.id.lineNotificationPhase, 5);
        viewIds.put(R.id.lineDownNotificationPhase, 6);
        viewIds.put(R.id.notificationDividerLayout, 7);
    }

    /**
     * All bits set at first, so the binding is pending until its first executeBindings;
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewSavingFormNotificationPhaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8; viewIds covers 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private FragmentNewSavingFormNotificationPhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIds: notificationDivider takes bindings[2], the view with id
        // notification_fields, while notificationFields takes bindings[1], the container in slot
        // 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            );
        this.notificationDividerLayout = (LinearLayout) bindings[7];
        // Same view as arrowNotification: both read bindings[4], imvArrowNotificationPhase.
        this.notificationPhaseArrow = (ImageView) bindings[4];
        // Slot 1 has no viewIds entry, so it was located through its layout tag; that tag is
        // cleared here like the root's.
        this.notificationFields.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag becomes 0x1 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions: the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
