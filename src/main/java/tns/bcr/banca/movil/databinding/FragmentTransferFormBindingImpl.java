/*
 * Binds the transfer form layout to its view fields and its two included account cards. The static
 * tables tell mapBindings which of the 37 slots each view fills. The private constructor casts
 * those slots into fields and links both cards back to this binding. The three overrides keep one
 * dirty-flag word for this binding and pass execution, pending checks and invalidation on to the
 * origin card first, then the destiny card. No expressions are evaluated here: executeBindings
 * only clears the flag and runs the cards.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentTransferFormBindingImpl extends FragmentTransferFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 37 is the length of the bindings array that mapBindings fills, so every slot number
        // used below must be smaller than it.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 holds the includes: its origin card goes to slot 2 and its destiny
        // card to slot 3, each inflated from the layout at the same position in the third array,
        // so the three arrays must keep the same length and order.
        sIncludes.setIncludes(1,
                new String[]{"cardview_account_origin", "cardview_account_destiny"},
                new int[]{2, 3},
                new int[]{R.layout.cardview_account_origin,
                        R.layout.cardview_account_destiny});
        // Keys are view ids and values are slot indices, so mapBindings puts the view with a given
        // id into that slot; for example the view with id linearLayout3 ends up in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.transference_label_origin_account, 5);
        sViewsWithIds.put(R.id.transference_label_destiny_account, 6);
        sViewsWithIds.put(R.id.tvTypeIdentification, 7);
        sViewsWithIds.put(R.id.transference_label_type_id, 8);
        sViewsWithIds.put(R.id.tvIdentification, 9);
        sViewsWithIds.put(R.id.transference_label_id, 10);
        sViewsWithIds.put(R.id.content_dialog, 11);
        sViewsWithIds.put(R.id.transference_tv_phone_number, 12);
        sViewsWithIds.put(R.id.sinpe_box_phone_number, 13);
        sViewsWithIds.put(R.id.sinpe_label_phone_owner, 14);
        sViewsWithIds.put(R.id.sinpe_label_phone_number, 15);
        sViewsWithIds.put(R.id.sinpe_contact_option, 16);
        sViewsWithIds.put(R.id.transference_tv_account_amount, 17);
        sViewsWithIds.put(R.id.transference_label_account_amount, 18);
        sViewsWithIds.put(R.id.transference_tv_account_reason, 19);
        sViewsWithIds.put(R.id.transference_label_account_reason, 20);
        sViewsWithIds.put(R.id.layout_msj_error, 21);
        sViewsWithIds.put(R.id.icon_msj_error, 22);
        sViewsWithIds.put(R.id.tv_msj_error, 23);
        sViewsWithIds.put(R.id.transference_button_validate, 24);
        // These four entries jump to slots 27, 29, 31 and 34, and the constructor reads exactly
        // those indices for contactName, identificationInput, originLabel and reasonLabel.
        sViewsWithIds.put(R.id.contactName, 27);
        sViewsWithIds.put(R.id.identificationInput, 29);
        sViewsWithIds.put(R.id.originLabel, 31);
        sViewsWithIds.put(R.id.reasonLabel, 34);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() first clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransferFormBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        // The public constructor walks the root's view tree once through mapBindings and hands the
        // filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentTransferFormBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The superclass takes the slots in its own parameter order, not slot order, so a slot
        // renumbered in the tables above must also change here and in the assignments below. Slots
        // 18, 20 and 24 each feed more than one field.
        super(bindingComponent,
                root,
                (CardviewAccountDestinyBinding) bindings[3],
                (CardviewAccountOriginBinding) bindings[2],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[13],
                (ImageButton) bindings[16],
                (EditText) bindings[15],
                (TextView) bindings[14],
                (Button) bindings[24],
                (EditText) bindings[18],
                (EditText) bindings[20],
                (TextView) bindings[6],
                (EditText) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[12],
                (TextView) bindings[23]);
        this.amountInput = (EditText) bindings[18];
        this.amountTitle = (TextView) bindings[17];
        this.contactName = (TextView) bindings[27];
        this.destinyAccount = (CardviewAccountDestinyBinding) bindings[3];
        this.destinyAccountLayout = (CardviewAccountDestinyBinding) bindings[3];
        this.destinyLabel = (TextView) bindings[6];
        this.identificationInput = (EditText) bindings[29];
        this.identificationTypeLabel = (TextView) bindings[8];
        this.originAccount = (CardviewAccountOriginBinding) bindings[2];
        this.originAccountLayout = (CardviewAccountOriginBinding) bindings[2];
        this.originLabel = (TextView) bindings[5];
        this.phoneNumberTitle = (TextView) bindings[12];
        this.reasonInput = (EditText) bindings[20];
        this.reasonLabel = (TextView) bindings[34];
        this.reasonTitle = (TextView) bindings[19];
        this.sinpeContactOption = (ImageButton) bindings[16];
        this.sinpeLabelPhoneNumber = (EditText) bindings[15];
        this.transferenceButtonValidate = (Button) bindings[24];
        this.transferenceLabelAccountAmount = (EditText) bindings[18];
        this.transferenceLabelAccountReason = (EditText) bindings[20];
        this.transferenceLabelOriginAccount = (TextView) bindings[5];
        this.validateButton = (Button) bindings[24];
        // Setting mContainingBinding makes a rebind requested by the card go up to this binding.
        // The null checks skip a card field that is not set.
        if (this.destinyAccountCard != null) {
            this.destinyAccountCard.mContainingBinding = this;
        }
        if (this.originAccountCard != null) {
            this.originAccountCard.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // invalidateAll() runs last, after every field and both cards are assigned, because it calls invalidateAll() on
        // each card.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll takes, and before the
            // cards run, so an invalidation that arrives while the cards execute leaves the flag
            // set for the next pass.
            mDirtyFlags = 0L;
        }
        // The origin card runs before the destiny card, and each runs its own pending bindings
        // through executeBindingsOn.
        executeBindingsOn(originAccountCard);
        executeBindingsOn(destinyAccountCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding checks its own flag first. Just after invalidateAll the flag is 4, so
            // the result is true without asking either card. Only when it is 0 does the answer
            // come from the origin card and then the destiny card.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (originAccountCard.hasPendingBindings()) {
            return true;
        }
        return destinyAccountCard.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters to hasPendingBindings, and 4 marks this binding dirty.
            mDirtyFlags = 4L;
        }
        // Both cards are invalidated too, so the next pass refreshes them. requestRebind then
        // schedules that pass rather than running it at once.
        originAccountCard.invalidateAll();
        destinyAccountCard.invalidateAll();
        requestRebind();
    }

}
