/*
 * Binds a RelativeLayout tree with ten ids in slots 1 to 10, read from an eleven-slot array that
 * mapBindings fills. Only the TextInputLayout at slot 8 and the Button at slot 10 are passed to
 * the superclass. The TextInputEditText, ImageView, LinearLayouts and TextViews are only cast into
 * locals. The flag methods hold no view data: invalidateAll() marks a rebind as owed, and
 * executeBindings() clears the mark.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentRecoveryDataPreviewBindingImpl extends FragmentRecoveryDataPreviewBinding {

    /**
     * Maps ten ids to slots 1 to 10; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.title_row, 3);
        sViewsWithIds.put(R.id.tv_title_message, 4);
        sViewsWithIds.put(R.id.message_row, 5);
        sViewsWithIds.put(R.id.tv_right_text_row3, 6);
        sViewsWithIds.put(R.id.tv_user_info, 7);
        sViewsWithIds.put(R.id.etPasswordLayout, 8);
        sViewsWithIds.put(R.id.edittext_login_password, 9);
        sViewsWithIds.put(R.id.validate_button, 10);
    }

    public FragmentRecoveryDataPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten mapped ids. A slot index at 11 or above would
        // fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentRecoveryDataPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextInputLayout goes first even though its slot (8) comes before the Button's slot
        // (10), matching the order of the superclass parameters.
        super(bindingComponent, root
                , (TextInputLayout) bindings[8]
                , (Button) bindings[10]
                );
        // views with ids that get no field of their own
        TextInputEditText edittextLoginPassword = (TextInputEditText) bindings[9];
        // Each of these casts still checks the view's type, so a layout change to any of these
        // views throws ClassCastException here.
        ImageView imageContainer = (ImageView) bindings[2];
        LinearLayout linearLayoutTop = (LinearLayout) bindings[1];
        LinearLayout messageRow = (LinearLayout) bindings[5];
        LinearLayout titleRow = (LinearLayout) bindings[3];
        TextView tvRightTextRow3 = (TextView) bindings[6];
        TextView tvTitleMessage = (TextView) bindings[4];
        TextView tvUserInfo = (TextView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only after both superclass fields are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock and nothing else happens, since this binding sets
        // no view values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while any flag bit remains set after the constructor's invalidateAll().
     */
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
        synchronized (this) {
            // Exactly 0x1 is set over the all-ones start value, then requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
