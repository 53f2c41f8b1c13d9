/*
 * Builds the add-envelope binding: mapBindings collects twelve tagged views from the root, and the
 * constructor casts them into the base class fields. It then clears the tags of slots 0 and 1,
 * registers the binding on the root and marks it dirty. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the instance lock, and a pass only resets it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Maps the form's views by their binding_N tags (slot 0 is the NestedScrollView root, slot 1 the
 * form's column), so the id table is empty.
 */
public class ContentAddEnvelopeBindingImpl extends ContentAddEnvelopeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ContentAddEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count, slots 0 to 11. The empty sViewsWithIds means no view is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ContentAddEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: for example, bindings[11] is cast to Button and
        // becomes btnSave, and bindings[0] becomes svForm. A cast throws ClassCastException if the
        // layout puts another view type in that slot.
        super(bindingComponent, root
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[11]
            , (GridView) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        this.svForm.setTag(null);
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
