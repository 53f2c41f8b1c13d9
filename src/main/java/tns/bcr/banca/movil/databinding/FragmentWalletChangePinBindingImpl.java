/*
 * Binds the wallet change-PIN fragment layout. It has twelve single-digit EditText fields,
 * arranged as three groups of four for the current, new and confirmed PIN, plus a body
 * LinearLayout and a considerations TextView. With no variables and no included layouts, the
 * binding work is only flag bookkeeping. The constructor maps the views and invalidates,
 * executeBindings() zeroes the flags, and hasPendingBindings() reports whether any flag is set.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentWalletChangePinBindingImpl extends FragmentWalletChangePinBinding{

    /**
     * Maps ids to slots 1 to 14: the body layout in 1, current PIN digits in 2 to 5, new ones in 6
     * to 9, confirmed ones in 10 to 13, and the considerations text in 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L has all bits set, so hasPendingBindings() returns true until executeBindings() stores 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearLayout_body, 1);
        sViewsWithIds.put(R.id.et_current_pin_digit_1, 2);
        sViewsWithIds.put(R.id.et_current_pin_digit_2, 3);
        sViewsWithIds.put(R.id.et_current_pin_digit_3, 4);
        sViewsWithIds.put(R.id.et_current_pin_digit_4, 5);
        sViewsWithIds.put(R.id.et_new_pin_digit_1, 6);
        sViewsWithIds.put(R.id.et_new_pin_digit_2, 7);
        sViewsWithIds.put(R.id.et_new_pin_digit_3, 8);
        sViewsWithIds.put(R.id.et_new_pin_digit_4, 9);
        sViewsWithIds.put(R.id.et_confirmed_pin_digit_1, 10);
        sViewsWithIds.put(R.id.et_confirmed_pin_digit_2, 11);
        sViewsWithIds.put(R.id.et_confirmed_pin_digit_3, 12);
        sViewsWithIds.put(R.id.et_confirmed_pin_digit_4, 13);
        sViewsWithIds.put(R.id.tv_considerations, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so clearing the flags is the whole of the work.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0. With no included bindings, requestRebind() follows directly.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentWalletChangePinBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // No include table is passed, because this layout embeds no other bound layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, null, sViewsWithIds));
    }

    private FragmentWalletChangePinBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The superclass takes the confirmed digits from slots 10 to 13 first, then the current
        // and new digits from slots 2 to 9, then the body layout and the text.
        super(dataBindingComponent, view, (EditText) object[10], (EditText) object[11], (EditText) object[12], (EditText) object[13],
                (EditText) object[2], (EditText) object[3], (EditText) object[4], (EditText) object[5], (EditText) object[6],
                (EditText) object[7], (EditText) object[8], (EditText) object[9], (LinearLayout) object[1], (TextView) object[14]);
        // Assigns the same slots to the fields again after super() returns.
        this.confirmedPinDigit1 = (EditText) object[10];
        this.confirmedPinDigit2 = (EditText) object[11];
        this.confirmedPinDigit3 = (EditText) object[12];
        this.confirmedPinDigit4 = (EditText) object[13];
        this.considerationsText = (TextView) object[14];
        this.currentPinDigit1 = (EditText) object[2];
        this.currentPinDigit2 = (EditText) object[3];
        this.currentPinDigit3 = (EditText) object[4];
        this.currentPinDigit4 = (EditText) object[5];
        this.newPinDigit1 = (EditText) object[6];
        this.newPinDigit2 = (EditText) object[7];
        this.newPinDigit3 = (EditText) object[8];
        this.newPinDigit4 = (EditText) object[9];
        ((ScrollView) object[0]).setTag(null);
        // The root is tagged before invalidateAll() requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }
}
