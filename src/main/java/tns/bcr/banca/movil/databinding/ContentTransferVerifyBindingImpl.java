package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Binding for the transfer verification screen. The card layout is included inside it, and its
 * binding is held in a slot rather than a view.
 */
public class ContentTransferVerifyBindingImpl extends ContentTransferVerifyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot layout: 0 is the root, 1 the container holding the include, 2 the included card
        // binding, and 3 to 41 the plain views. That gives 42 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The container in slot 1 includes cardview_item_card; its binding lands in slot 2. The
        // name, slot and layout arrays must have equal length.
        sIncludes.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{2}, new int[]{R.layout.cardview_item_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.transference_title_type, 4);
        sViewsWithIds.put(R.id.transference_label_type, 5);
        sViewsWithIds.put(R.id.transference__card_origin_account, 6);
        sViewsWithIds.put(R.id.tvTitleOriginAccount, 7);
        sViewsWithIds.put(R.id.transference_origin_account_type_account_type, 8);
        sViewsWithIds.put(R.id.textview_account_number_start, 9);
        sViewsWithIds.put(R.id.textview_account_number_mid, 10);
        sViewsWithIds.put(R.id.textview_account_number_end, 11);
        sViewsWithIds.put(R.id.transference_origin_account_owner_name, 12);
        sViewsWithIds.put(R.id.transference_origin_account_balance, 13);
        sViewsWithIds.put(R.id.transference_origin_entity, 14);
        sViewsWithIds.put(R.id.transference__card_destiny_account, 15);
        sViewsWithIds.put(R.id.tvTitleDestinyAccount, 16);
        sViewsWithIds.put(R.id.transference_destiny_account_type_account_type, 17);
        sViewsWithIds.put(R.id.textview_account_number_destiny, 18);
        sViewsWithIds.put(R.id.textview_product_destiny_number, 19);
        sViewsWithIds.put(R.id.transference_destiny_account_owner_name, 20);
        sViewsWithIds.put(R.id.transference_destiny_entity, 21);
        sViewsWithIds.put(R.id.transference_destiny_account_balance, 22);
        sViewsWithIds.put(R.id.transference_card_phone_destiny, 23);
        sViewsWithIds.put(R.id.tvTitleText, 24);
        sViewsWithIds.put(R.id.content_destiny, 25);
        sViewsWithIds.put(R.id.transference_destiny_contact_name, 26);
        sViewsWithIds.put(R.id.transference_destiny_phone_number, 27);
        sViewsWithIds.put(R.id.linearlayout_type, 28);
        sViewsWithIds.put(R.id.tv_type, 29);
        sViewsWithIds.put(R.id.tv_title_debit, 30);
        sViewsWithIds.put(R.id.tv_debit, 31);
        sViewsWithIds.put(R.id.layout_exchange_rate, 32);
        sViewsWithIds.put(R.id.tv_exchange_rate, 33);
        sViewsWithIds.put(R.id.layout_commission, 34);
        sViewsWithIds.put(R.id.tv_commission, 35);
        sViewsWithIds.put(R.id.tv_title_credit, 36);
        sViewsWithIds.put(R.id.tv_transfer, 37);
        sViewsWithIds.put(R.id.layout_reason, 38);
        sViewsWithIds.put(R.id.tv_reason, 39);
        sViewsWithIds.put(R.id.btn_to_correct, 40);
        sViewsWithIds.put(R.id.btn_apply, 41);
    }

    public ContentTransferVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 42 here must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ContentTransferVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[41]
                , (android.widget.Button) bindings[40]
                , (android.widget.LinearLayout) bindings[3]
                , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[29]
        );
        // the included card binding is driven by this binding
        ViewDataBinding card = this.cardviewItemCard;
        // The null check covers only this link. invalidateAll, hasPendingBindings and
        // executeBindings use cardviewItemCard directly, so they rely on the include being
        // present.
        if (card != null) {
            card.i = this;
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 have no fields, so only their tags are cleared before this binding is
        // attached to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is used here rather than 0x1. Any nonzero value reads as pending.
            mDirtyFlags = 0x2L;
        }
        // The included card is invalidated too, so both layouts are marked for the next pass.
        cardviewItemCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this screen as well.
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after clearing its flags it only reaches
        // into the included card.
        cardviewItemCard.g();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
