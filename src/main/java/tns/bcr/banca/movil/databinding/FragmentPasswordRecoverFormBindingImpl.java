/*
 * Builds FragmentPasswordRecoverFormBinding from a 21-slot array that mapBindings fills from the
 * root RelativeLayout in slot 0 and twenty id-tagged views in slots 1 to 20. Twelve of them go to
 * the base constructor, confirmPasswordError is set on the field right after, and the rest are
 * cast into locals. With no variables and no includes, the dirty flag is the binding's only state:
 * invalidateAll() raises it and queues a rebind, executeBindings() lowers it, and
 * hasPendingBindings() reports it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no included layouts, so mapBindings gets null, and executeBindings() and hasPendingBindings() deal only with own flags.
 */
public class FragmentPasswordRecoverFormBindingImpl extends FragmentPasswordRecoverFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered from 1 because slot 0 belongs to the root view, which is why the array
        // has 21 slots for 20 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.linear2, 3);
        sViewsWithIds.put(R.id.tv_newPSW, 4);
        sViewsWithIds.put(R.id.etNewPasswordUp, 5);
        sViewsWithIds.put(R.id.et_new_password, 6);
        sViewsWithIds.put(R.id.linear3, 7);
        sViewsWithIds.put(R.id.tv_confirmPSW, 8);
        sViewsWithIds.put(R.id.etConfirmPasswordUp, 9);
        sViewsWithIds.put(R.id.et_confirm_password, 10);
        sViewsWithIds.put(R.id.error_layout, 11);
        sViewsWithIds.put(R.id.tlSearchType, 12);
        sViewsWithIds.put(R.id.tvSearchType, 13);
        sViewsWithIds.put(R.id.layoutSearchType, 14);
        sViewsWithIds.put(R.id.tvSearchTypeValue, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.btn_row, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
        sViewsWithIds.put(R.id.confirmPasswordError, 20);
    }

    public FragmentPasswordRecoverFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentPasswordRecoverFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so cancelButton is slot 18 (btnCancel),
        // confirmButton 19 and errorLayout 11.
        super(bindingComponent, root
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (LinearLayout) bindings[11]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        this.confirmPasswordError = (TextView) bindings[20];
        // Each cast throws ClassCastException if the view at that id is of another type, so these
        // locals still check the layout's view classes at construction.
        FlexboxLayout btnRow = (FlexboxLayout) bindings[17];
        ImageView imageContainer = (ImageView) bindings[2];
        LinearLayout linear2 = (LinearLayout) bindings[3];
        LinearLayout linear3 = (LinearLayout) bindings[7];
        LinearLayout linearlayoutTop = (LinearLayout) bindings[1];
        TextView textView6 = (TextView) bindings[16];
        TableLayout tlSearchType = (TableLayout) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Root tag is set before invalidateAll() so the binding is tied to the root first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; only the flag is reset, which makes hasPendingBindings()
            // false until the next invalidateAll().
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
            // Replaces the all-ones start value from the field initializer; any nonzero value
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
