/*
 * Binds a tree with a RelativeLayout root and eight ids mapped to slots 1 to 8. mapBindings fills
 * a nine-slot array. The superclass receives only the Button, EditText and TextView from slots 8,
 * 7 and 6, and the other views are cast into locals. The flag methods track only whether a rebind
 * is pending, because nothing is written into the views.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class FragmentRecoverPasswordStep1BindingImpl extends FragmentRecoverPasswordStep1Binding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.title_row, 3);
        sViewsWithIds.put(R.id.tv_title_message, 4);
        sViewsWithIds.put(R.id.tv_right_text_row3, 5);
        sViewsWithIds.put(R.id.tvUser, 6);
        sViewsWithIds.put(R.id.etUser, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
    }

    public FragmentRecoverPasswordStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentRecoverPasswordStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the reverse of slot order (8, 7, 6), so each cast must stay paired
        // with its own index.
        super(bindingComponent, root
                , (Button) bindings[8]
                , (EditText) bindings[7]
                , (TextView) bindings[6]
                );
        // views with ids that get no field of their own
        ImageView imageContainer = (ImageView) bindings[2];
        LinearLayout linearLayoutTop = (LinearLayout) bindings[1];
        LinearLayout titleRow = (LinearLayout) bindings[3];
        TextView tvRightTextRow3 = (TextView) bindings[5];
        TextView tvTitleMessage = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // This runs after the slot-0 view's tag is set to null, so the root tag is applied last.
        setRootTag(root);
        // invalidateAll() comes after the superclass has its views, so any rebind it requests sees
        // fields that are fully assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll() and executeBindings()
            // use to write them, so a check cannot see a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single bit 0x1 before calling requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
