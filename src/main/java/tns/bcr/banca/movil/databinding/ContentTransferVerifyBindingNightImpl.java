/*
 * Binds a layout with the same views as ContentTransferVerifyBindingImpl, covering accounts,
 * amounts, commission, exchange rate, reason and two buttons. It uses the same id-to-slot table,
 * the same two include entries and the same constructor casts, entry for entry. mapBindings fills
 * one 107-slot array from the inflated tree. The public constructor passes it to the private one,
 * which sends forty slots to the superclass and assigns the rest to fields. Later passes run
 * through the dirty flag, with invalidateAll, hasPendingBindings and executeBindings each also
 * forwarding to the card and header child bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * The static tables and the casts in the private constructor must name the same slot for each
 * view. A type mismatch at any slot throws a ClassCastException while the binding is being built.
 */
public class ContentTransferVerifyBindingNightImpl extends ContentTransferVerifyBinding {

    /**
     * Filled once per class load and shared across instances. It links a container slot to the
     * included layout name, the slot for that include's child binding, and the layout resource.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes. For example, R.id.btn_apply maps to 41, and
     * the super call passes slot 41 first, cast to Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 107 slots hold the root (0), the include container (1), the card binding (2) and
        // views 3 to 106.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(107);
        // The card include sits in container slot 1, and its child binding is placed in slot 2.
        // The super call casts slot 2 to CardviewItemCardBinding.
        sIncludes.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{2}, new int[]{R.layout.cardview_item_card});
        // The header include is entered under container index 106, with its child binding in slot
        // 43. Slot 43 therefore never appears as a value in the id map below.
        sIncludes.setIncludes(106, new String[]{"header_toolbar"}, new int[]{43}, new int[]{R.layout.header_toolbar});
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
        sViewsWithIds.put(R.id.tvTransferType, 42);
        // Ids continue at 44 because slot 43 belongs to the header binding. The mapped slots from
        // 44 to 105 have no gaps.
        sViewsWithIds.put(R.id.headerSpace, 44);
        sViewsWithIds.put(R.id.cardContainer, 45);
        sViewsWithIds.put(R.id.tvOriginTitle, 46);
        sViewsWithIds.put(R.id.tvDestinyTitle, 47);
        sViewsWithIds.put(R.id.tvDebitAmountLabel, 48);
        sViewsWithIds.put(R.id.tvDebitAmount, 49);
        sViewsWithIds.put(R.id.layoutDestinyAccount, 50);
        sViewsWithIds.put(R.id.layoutDestinyPhone, 51);
        sViewsWithIds.put(R.id.tvDestinyOwner, 52);
        sViewsWithIds.put(R.id.tvDestinyBalance, 53);
        sViewsWithIds.put(R.id.tvDestinyIban, 54);
        sViewsWithIds.put(R.id.tvDestinyAccount, 55);
        sViewsWithIds.put(R.id.tvDestinyShortName, 56);
        sViewsWithIds.put(R.id.tvDestinyBank, 57);
        sViewsWithIds.put(R.id.tvDestinyPhoneLabel, 58);
        sViewsWithIds.put(R.id.tvDestinyClientName, 59);
        sViewsWithIds.put(R.id.tvDestinyPhone, 60);
        sViewsWithIds.put(R.id.layoutOriginAccount, 61);
        sViewsWithIds.put(R.id.tvOriginOwner, 62);
        sViewsWithIds.put(R.id.tvOriginBalance, 63);
        sViewsWithIds.put(R.id.tvOriginShortName, 64);
        sViewsWithIds.put(R.id.tvOriginIbanStart, 65);
        sViewsWithIds.put(R.id.tvOriginIbanMiddle, 66);
        sViewsWithIds.put(R.id.tvOriginIbanEnd, 67);
        sViewsWithIds.put(R.id.tvTransferAmount, 68);
        sViewsWithIds.put(R.id.transferTypeTitle, 69);
        sViewsWithIds.put(R.id.transferTypeDivider, 70);
        sViewsWithIds.put(R.id.originAccountPrefix, 71);
        sViewsWithIds.put(R.id.originAccountMiddle, 72);
        sViewsWithIds.put(R.id.originAccountSuffix, 73);
        sViewsWithIds.put(R.id.originBank, 74);
        sViewsWithIds.put(R.id.originLayout, 75);
        sViewsWithIds.put(R.id.originName, 76);
        sViewsWithIds.put(R.id.originBalance, 77);
        sViewsWithIds.put(R.id.originShortName, 78);
        sViewsWithIds.put(R.id.destinyLayout, 79);
        sViewsWithIds.put(R.id.contactLayout, 80);
        sViewsWithIds.put(R.id.destinyName, 81);
        sViewsWithIds.put(R.id.destinyBalance, 82);
        sViewsWithIds.put(R.id.destinyAccount, 83);
        sViewsWithIds.put(R.id.destinyIban, 84);
        sViewsWithIds.put(R.id.destinyDescription, 85);
        sViewsWithIds.put(R.id.destinyBank, 86);
        sViewsWithIds.put(R.id.contactName, 87);
        sViewsWithIds.put(R.id.contactPhone, 88);
        sViewsWithIds.put(R.id.debitAmountValue, 89);
        sViewsWithIds.put(R.id.debitAmountLabel, 90);
        sViewsWithIds.put(R.id.transferAmountLabel, 91);
        sViewsWithIds.put(R.id.transferAmountValue, 92);
        sViewsWithIds.put(R.id.reasonValue, 93);
        sViewsWithIds.put(R.id.commissionValue, 94);
        sViewsWithIds.put(R.id.commissionLayout, 95);
        sViewsWithIds.put(R.id.exchangeRateValue, 96);
        sViewsWithIds.put(R.id.exchangeRateLayout, 97);
        sViewsWithIds.put(R.id.paymentTypeLayout, 98);
        sViewsWithIds.put(R.id.detailContainer, 99);
        sViewsWithIds.put(R.id.accountSectionTitle, 100);
        sViewsWithIds.put(R.id.destinyLabel, 101);
        sViewsWithIds.put(R.id.destinySectionTitle, 102);
        sViewsWithIds.put(R.id.additionalInfoLayout, 103);
        sViewsWithIds.put(R.id.paymentTypeValue, 104);
        // This is the highest slot any id maps to. Any new slot must stay below the 107 used for
        // both IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.destinySection, 105);
    }

    /**
     * A single mapBindings call walks the root's tree and builds the slot array. The 107 passed
     * here must equal the IncludedLayouts size. Slots with no match remain null.
     */
    public ContentTransferVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }

    /**
     * Reads each slot once and casts it to its field type. Only the resulting views and bindings
     * are stored, not the array.
     */
    private ContentTransferVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass constructor's order, not slot order. For example, the
        // two buttons from slots 41 and 40 come before the LinearLayout in slot 3, so reordering
        // lines here would swap fields.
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
        // Points cardLayout at the card binding the superclass just stored, so both fields share
        // one child binding object.
        this.cardLayout = this.cardviewItemCard;
        this.tvTransferType = (android.widget.TextView) bindings[42];
        // Slot 43 holds the header child binding produced by the header_toolbar include entry.
        // layoutHeader is later used without a null check.
        this.layoutHeader = (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[43];
        this.headerSpace = (android.widget.LinearLayout) bindings[44];
        this.cardContainer = (android.widget.LinearLayout) bindings[45];
        this.tvOriginTitle = (android.widget.TextView) bindings[46];
        this.tvDestinyTitle = (android.widget.TextView) bindings[47];
        this.tvDebitAmountLabel = (android.widget.TextView) bindings[48];
        this.tvDebitAmount = (android.widget.TextView) bindings[49];
        this.layoutDestinyAccount = (android.widget.LinearLayout) bindings[50];
        this.layoutDestinyPhone = (android.widget.LinearLayout) bindings[51];
        this.tvDestinyOwner = (android.widget.TextView) bindings[52];
        this.tvDestinyBalance = (android.widget.TextView) bindings[53];
        this.tvDestinyIban = (android.widget.TextView) bindings[54];
        this.tvDestinyAccount = (android.widget.TextView) bindings[55];
        this.tvDestinyShortName = (android.widget.TextView) bindings[56];
        this.tvDestinyBank = (android.widget.TextView) bindings[57];
        this.tvDestinyPhoneLabel = (android.widget.TextView) bindings[58];
        this.tvDestinyClientName = (android.widget.TextView) bindings[59];
        this.tvDestinyPhone = (android.widget.TextView) bindings[60];
        this.layoutOriginAccount = (android.widget.LinearLayout) bindings[61];
        this.tvOriginOwner = (android.widget.TextView) bindings[62];
        this.tvOriginBalance = (android.widget.TextView) bindings[63];
        this.tvOriginShortName = (android.widget.TextView) bindings[64];
        this.tvOriginIbanStart = (android.widget.TextView) bindings[65];
        this.tvOriginIbanMiddle = (android.widget.TextView) bindings[66];
        this.tvOriginIbanEnd = (android.widget.TextView) bindings[67];
        this.tvTransferAmount = (android.widget.TextView) bindings[68];
        this.transferTypeTitle = (android.widget.TextView) bindings[69];
        // Held as a plain View, so any view type at slot 70 passes the cast.
        this.transferTypeDivider = (android.view.View) bindings[70];
        this.originAccountPrefix = (android.widget.TextView) bindings[71];
        this.originAccountMiddle = (android.widget.TextView) bindings[72];
        this.originAccountSuffix = (android.widget.TextView) bindings[73];
        this.originBank = (android.widget.TextView) bindings[74];
        this.originLayout = (android.widget.LinearLayout) bindings[75];
        this.originName = (android.widget.TextView) bindings[76];
        this.originBalance = (android.widget.TextView) bindings[77];
        this.originShortName = (android.widget.TextView) bindings[78];
        this.destinyLayout = (android.widget.LinearLayout) bindings[79];
        this.contactLayout = (android.widget.LinearLayout) bindings[80];
        this.destinyName = (android.widget.TextView) bindings[81];
        this.destinyBalance = (android.widget.TextView) bindings[82];
        this.destinyAccount = (android.widget.TextView) bindings[83];
        this.destinyIban = (android.widget.TextView) bindings[84];
        this.destinyDescription = (android.widget.TextView) bindings[85];
        this.destinyBank = (android.widget.TextView) bindings[86];
        this.contactName = (android.widget.TextView) bindings[87];
        this.contactPhone = (android.widget.TextView) bindings[88];
        this.debitAmountValue = (android.widget.TextView) bindings[89];
        this.debitAmountLabel = (android.widget.TextView) bindings[90];
        this.transferAmountLabel = (android.widget.TextView) bindings[91];
        this.transferAmountValue = (android.widget.TextView) bindings[92];
        this.reasonValue = (android.widget.TextView) bindings[93];
        this.commissionValue = (android.widget.TextView) bindings[94];
        this.commissionLayout = (android.widget.LinearLayout) bindings[95];
        this.exchangeRateValue = (android.widget.TextView) bindings[96];
        this.exchangeRateLayout = (android.widget.LinearLayout) bindings[97];
        this.paymentTypeLayout = (android.widget.LinearLayout) bindings[98];
        this.detailContainer = (android.widget.LinearLayout) bindings[99];
        this.accountSectionTitle = (android.widget.TextView) bindings[100];
        this.destinyLabel = (android.widget.TextView) bindings[101];
        this.destinySectionTitle = (android.widget.TextView) bindings[102];
        this.additionalInfoLayout = (android.widget.LinearLayout) bindings[103];
        this.paymentTypeValue = (android.widget.TextView) bindings[104];
        // This is the final field assignment. Slots 2 through 105 have now all been consumed by
        // the super call or by the assignments above.
        this.destinySection = (android.widget.LinearLayout) bindings[105];
        // the included card binding is driven by this binding
        ViewDataBinding card = this.cardviewItemCard;
        // The card link is made only if slot 2 was filled. Once it is set, rebind requests raised
        // by the card are routed through this binding.
        if (card != null) {
            card.mContainingBinding = this;
        }
        // Assigned without a null check, so construction requires slot 43 to hold the header
        // binding. The header's rebind requests are then routed here too.
        this.layoutHeader.mContainingBinding = this;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Before this line, the tags on the root and include containers are cleared now that
        // mapping no longer needs them. setRootTag stores this binding on the root view so it can
        // be found from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x2, marks both children, and requests the first rebind.
        invalidateAll();
    }

    /**
     * Marks this binding and its two children as needing a pass, then requests a rebind. The flag
     * is guarded by the instance lock also used by the other two overrides.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only value written here. Readers only test whether the flag is nonzero.
            mDirtyFlags = 0x2L;
        }
        // Marks the included card and header as well, so one invalidate covers all layouts.
        cardviewItemCard.invalidateAll();
        // The header is invalidated after the card and still outside the lock, so this binding's
        // monitor is never held across a child call.
        layoutHeader.invalidateAll();
        // The rebind request comes after all three bindings are marked, so whatever pass it leads
        // to covers every binding marked above.
        requestRebind();
    }

    /**
     * Answers whether any pass is still due, checking this binding's flag, then the card, then the
     * header, and stopping at the first true. Right after construction, the flag value 0x2 alone
     * makes this return true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is compared while the lock is held, matching the locked writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card is asked only when this binding's own flag is zero, so a change pending inside
        // the card is still reported.
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding, the card and the header all have nothing pending.
        return false;
    }

    /**
     * Performs the pass by clearing the flag and then running the card and header passes. No view
     * values are written by this binding itself.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset before the children run. An invalidateAll that arrives during
            // their pass sets 0x2 again, so it leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings first and the header's second, inside this pass. This
        // depends on both children having been linked in the constructor.
        executeBindingsOn(cardviewItemCard);
        executeBindingsOn(layoutHeader);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
