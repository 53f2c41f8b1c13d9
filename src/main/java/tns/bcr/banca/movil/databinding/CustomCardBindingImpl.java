/*
 * Binds the custom card layout to CustomCardBinding. A nine-entry table maps ids to slots 1 to 9,
 * and mapBindings fills a ten-slot array with the root at slot 0. The constructor casts each slot
 * but keeps the views only in local variables. A dirty-flag word, raised by invalidateAll and
 * cleared by executeBindings, is the binding's only state.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

public class CustomCardBindingImpl extends CustomCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCard, 1);
        sViewsWithIds.put(R.id.linearLayout5, 2);
        sViewsWithIds.put(R.id.imageViewLogo, 3);
        sViewsWithIds.put(R.id.payment_card_icon, 4);
        sViewsWithIds.put(R.id.payment_card_number, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.payment_card_owner, 7);
        sViewsWithIds.put(R.id.payment_card_iban, 8);
        sViewsWithIds.put(R.id.payment_card_entity_logo, 9);
    }

    public CustomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots are the root plus the nine ids; a new id needs a new slot number and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CustomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        // the mapped views have no fields here; only their types are checked
        ImageView imageViewLogo = (ImageView) bindings[3];
        LinearLayout layoutCard = (LinearLayout) bindings[1];
        LinearLayout linearLayout4 = (LinearLayout) bindings[6];
        LinearLayout linearLayout5 = (LinearLayout) bindings[2];
        ImageView paymentCardEntityLogo = (ImageView) bindings[9];
        TextView paymentCardIban = (TextView) bindings[8];
        ImageView paymentCardIcon = (ImageView) bindings[4];
        TextView paymentCardNumber = (TextView) bindings[5];
        // These locals go out of scope when the constructor ends, so this binding keeps no
        // reference to the card views. A view of the wrong type at any id still throws
        // ClassCastException here.
        TextView paymentCardOwner = (TextView) bindings[7];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root LinearLayout's tag is cleared, so the root then carries this
        // binding.
        setRootTag(root);
        // Field initializers have already set the flag to all ones; this lowers it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag only needs to be nonzero; no bit of it is tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass; no card view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
