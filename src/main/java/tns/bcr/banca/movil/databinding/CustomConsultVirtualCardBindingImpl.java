/*
 * Holds the views of the virtual card layout: logo, card type, relation, number, owner, entity
 * logo, due date and CVV with labels, and the containers around them. The static table assigns
 * each of 26 ids a slot. The private constructor passes ten views to the
 * CustomConsultVirtualCardBinding constructor, stores ten more in fields and casts the rest. No
 * view content is set: executeBindings() only clears the dirty flags, and invalidateAll() marks a
 * rebind pending.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomConsultVirtualCardBindingImpl extends CustomConsultVirtualCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root LinearLayout, so the 26 ids take 1 to 26 and mapBindings is asked
        // for 27 slots; a new id needs a new index and a larger count.
        sViewsWithIds.put(R.id.layoutCard, 1);
        sViewsWithIds.put(R.id.linearLayout5, 2);
        sViewsWithIds.put(R.id.imageViewLogo, 3);
        sViewsWithIds.put(R.id.type_card, 4);
        sViewsWithIds.put(R.id.relation_card, 5);
        sViewsWithIds.put(R.id.payment_card_number, 6);
        sViewsWithIds.put(R.id.digitalCardInfo, 7);
        sViewsWithIds.put(R.id.test, 8);
        sViewsWithIds.put(R.id.dueDateCardLabel, 9);
        sViewsWithIds.put(R.id.dueDateCard, 10);
        sViewsWithIds.put(R.id.test1, 11);
        sViewsWithIds.put(R.id.cvvCardLabel, 12);
        sViewsWithIds.put(R.id.cvvCard, 13);
        sViewsWithIds.put(R.id.linearLayout4, 14);
        sViewsWithIds.put(R.id.payment_card_owner, 15);
        sViewsWithIds.put(R.id.payment_card_entity_logo, 16);
        sViewsWithIds.put(R.id.cardNumberView, 17);
        sViewsWithIds.put(R.id.ownerView, 18);
        sViewsWithIds.put(R.id.relationView, 19);
        sViewsWithIds.put(R.id.entityLogoView, 20);
        sViewsWithIds.put(R.id.digitalInfoLayout, 21);
        sViewsWithIds.put(R.id.cardLayout, 22);
        sViewsWithIds.put(R.id.cvvLabelView, 23);
        sViewsWithIds.put(R.id.cvvCodeView, 24);
        sViewsWithIds.put(R.id.dueDateLabelView, 25);
        sViewsWithIds.put(R.id.dueDateView, 26);
    }

    /**
     * All bits set until executeBindings() zeroes them, so hasPendingBindings() starts true.
     */
    public long mDirtyFlags = -1L;

    public CustomConsultVirtualCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 must equal the highest index in the table plus one. A smaller count would leave later
        // ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private CustomConsultVirtualCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order of these ten casts must follow the superclass constructor's parameter order.
        // Example: slot 13 (cvvCard) goes first and slot 4 (type_card) last. A mismatched view
        // class throws ClassCastException at construction.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
        );
        // Slots 17 to 26 are the second set of ids in the table, one per field. Each cast must
        // match the layout's view class for that id.
        this.cardNumberView = (android.widget.TextView) bindings[17];
        this.ownerView = (android.widget.TextView) bindings[18];
        this.relationView = (android.widget.TextView) bindings[19];
        this.entityLogoView = (android.widget.ImageView) bindings[20];
        this.digitalInfoLayout = (android.widget.LinearLayout) bindings[21];
        this.cardLayout = (android.widget.LinearLayout) bindings[22];
        this.cvvLabelView = (android.widget.TextView) bindings[23];
        this.cvvCodeView = (android.widget.TextView) bindings[24];
        this.dueDateLabelView = (android.widget.TextView) bindings[25];
        this.dueDateView = (android.widget.TextView) bindings[26];
        // The remaining mapped views are only cast, not kept in fields
        ImageView imageViewLogo2 = (ImageView) bindings[3];
        LinearLayout linearLayout42 = (LinearLayout) bindings[14];
        LinearLayout linearLayout52 = (LinearLayout) bindings[2];
        TextView relation_card2 = (TextView) bindings[5];
        // test and test1 sit at slots 8 and 11. The casts require both to be LinearLayout views in
        // this layout.
        LinearLayout test3 = (LinearLayout) bindings[8];
        LinearLayout test11 = (LinearLayout) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views are updated; clearing the flags makes hasPendingBindings() return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use.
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
            // One bit is enough; hasPendingBindings() only checks for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
