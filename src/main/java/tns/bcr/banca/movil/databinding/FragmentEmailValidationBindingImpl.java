/*
 * Binds an email one-time-code validation layout that has no includes. The public constructor maps
 * the inflated view tree into a 29-slot array. The private constructor casts those slots to typed
 * views, passes some to the superclass and assigns others to fields. Construction ends by tagging
 * the root and calling invalidateAll, so a fresh binding holds flag 1 and has a rebind requested.
 * executeBindings only clears the flag word under the lock, and hasPendingBindings reports whether
 * that word is nonzero.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentEmailValidationBindingImpl extends FragmentEmailValidationBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 2 to 19 come from view ids. Slots 0 and 1 are cast to the root RelativeLayout and
        // a LinearLayout further down and are not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.timer, 2);
        viewIdMap.put(R.id.linearlayout_top, 3);
        viewIdMap.put(R.id.image_container, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.info_content_layout, 6);
        viewIdMap.put(R.id.first_row, 7);
        viewIdMap.put(R.id.tv_left_text_row1, 8);
        viewIdMap.put(R.id.tv_right_text_row1, 9);
        viewIdMap.put(R.id.second_row, 10);
        viewIdMap.put(R.id.tv_left_text_row2, 11);
        viewIdMap.put(R.id.tv_right_text_row2, 12);
        viewIdMap.put(R.id.third_row, 13);
        viewIdMap.put(R.id.tv_left_text_row3, 14);
        viewIdMap.put(R.id.tv_right_text_row3, 15);
        viewIdMap.put(R.id.etEmailOTP, 16);
        viewIdMap.put(R.id.validate_button, 17);
        viewIdMap.put(R.id.ivRecoveryIcon, 18);
        viewIdMap.put(R.id.recoveryDataLayout, 19);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1. A new
     * instance therefore holds 1 until executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailValidationBindingImpl(DataBindingComponent component, View view) {
        // Passing null means there are no included layouts. 29 is the array length, which is above
        // the highest mapped slot, 19.
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, null, viewIdMap));
    }

    private FragmentEmailValidationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EditText) bindings[16], (ImageView) bindings[4], (LinearLayout) bindings[6],
                (LinearLayout) bindings[10], (LinearLayout) bindings[13], (View) bindings[2],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14],
                (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15],
                (TextView) bindings[5], (Button) bindings[17]);
        this.ivRecoveryIcon = (ImageView) bindings[18];
        this.recoveryDataLayout = (LinearLayout) bindings[19];
        // Slots 10 and 13 and the text views in slots 8 to 15 go both to the superclass and to
        // these fields. Each field therefore refers to the same view object as the matching
        // superclass argument.
        this.secondDataRow = (LinearLayout) bindings[10];
        this.thirdDataRow = (LinearLayout) bindings[13];
        this.timerLayout = (View) bindings[2];
        this.tvFirstTag = (TextView) bindings[8];
        this.tvFirstValue = (TextView) bindings[9];
        this.tvSecondTag = (TextView) bindings[11];
        this.tvSecondValue = (TextView) bindings[12];
        this.tvThirdTag = (TextView) bindings[14];
        this.tvThirdValue = (TextView) bindings[15];

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view. This
        // happens before invalidateAll requests the first rebind.
        setRootTag(view);
        invalidateAll();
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
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, including the initial all-ones
            // value. 1 is the only bit this class sets.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            // No view is written here.
            mDirtyFlags = 0;
        }
    }
}
