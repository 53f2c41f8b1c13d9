/*
 * Binds a card row with a ConstraintLayout root and forty-one views found by id, exposed through
 * many alias fields. The public constructor lets mapBindings fill a 73-slot array from viewIds.
 * The private one passes ten slots to the superclass and assigns more slots to fields, several of
 * which point at one view; it then clears the root tag, stores the binding on the root and
 * invalidates. There are no bound variables, so the flag methods only set, clear and test
 * dirtyFlags under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Day layout binding for a card row. It has seventy-three slots: the root at 0 and ids 1 to 72.
 */
public class CardviewItemCardBindingImpl extends CardviewItemCardBinding {

    /**
     * -1 sets all bits; it reads as pending until invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardviewItemCardBindingImpl(DataBindingComponent component, View view) {
        // 73 equals the highest index in viewIds (72) plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 73, (IncludedLayouts) null, viewIds));
    }

    private CardviewItemCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Superclass slots in order: 4 content, 5 imageview_card_mark, 1 imvArrow, 3
        // linearLayout8, then 11 balance, 10 iban, 7 number, 9 owner, 6 relation and 8
        // digital-card text. Each cast must match the view class in the layout or construction
        // throws ClassCastException.
        super(component, view, (LinearLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8]);
        // Every field below reads a slot named in viewIds. Slot 2 (card_selected) is mapped but
        // stored in no field, and gaps such as 13 to 16 are read by none.
        this.changeIndicator = (android.widget.ImageView) bindings[70];
        // tvBalance, textBalance, cardBalance, balanceText and balanceAmount all hold slot 11
        // (textview_card_balance), so a change made through one shows through all of them.
        this.tvBalance = (android.widget.TextView) bindings[11];
        this.tvName = (android.widget.TextView) bindings[72];
        // Seven fields alias slot 6, textview_card_relation: cardRelationship, textRelationship,
        // cardRelation, relationText, labelRelationship, tvRelationship and relationship.
        this.cardRelationship = (android.widget.TextView) bindings[6];
        this.cardExtraInfo = (android.widget.TextView) bindings[65];
        // Seven fields alias slot 9, textview_card_owner: cardHolderName, cardEmbossedName,
        // cardOwner, embossedNameText, cardHolder, tvOwnerName and ownerName.
        this.cardHolderName = (android.widget.TextView) bindings[9];
        this.cardBrand = (android.widget.ImageView) bindings[67];
        this.cardEmbossedName = (android.widget.TextView) bindings[9];
        this.cardFranchise = (android.widget.ImageView) bindings[69];
        this.cardLayout = (android.widget.LinearLayout) bindings[12];
        // Slot 7, textview_card_number, is shared by textCardNumber, cardNumber, cardNumberText,
        // labelCardNumber and tvCardNumber.
        this.textCardNumber = (android.widget.TextView) bindings[7];
        this.textBalance = (android.widget.TextView) bindings[11];
        // Slot 10, textview_card_iban, is shared by textIban, cardIban, ibanText, labelIban,
        // tvIban, iban and ibanNumber.
        this.textIban = (android.widget.TextView) bindings[10];
        this.textRelationship = (android.widget.TextView) bindings[6];
        this.textCardName = (android.widget.TextView) bindings[17];
        this.imageFranchise = (android.widget.ImageView) bindings[18];
        this.imageArrow = (android.widget.ImageView) bindings[19];
        this.layoutCard = (android.widget.LinearLayout) bindings[20];
        // The view with id cardButton must be a Button for this cast to succeed.
        this.cardButton = (android.widget.Button) bindings[21];
        this.cardNumber = (android.widget.TextView) bindings[7];
        this.cardOwner = (android.widget.TextView) bindings[9];
        this.cardIban = (android.widget.TextView) bindings[10];
        this.cardBalance = (android.widget.TextView) bindings[11];
        this.cardRelation = (android.widget.TextView) bindings[6];
        this.franchiseIcon = (android.widget.ImageView) bindings[27];
        this.cardView = (android.widget.LinearLayout) bindings[28];
        this.cardNumberText = (android.widget.TextView) bindings[7];
        this.embossedNameText = (android.widget.TextView) bindings[9];
        this.ibanText = (android.widget.TextView) bindings[10];
        this.balanceText = (android.widget.TextView) bindings[11];
        this.relationText = (android.widget.TextView) bindings[6];
        this.franchiseLogo = (android.widget.ImageView) bindings[34];
        this.cardFooter = (android.widget.LinearLayout) bindings[35];
        this.cardHolder = (android.widget.TextView) bindings[9];
        this.cardFranchiseImage = (android.widget.ImageView) bindings[37];
        this.imgCardIndicator = (android.widget.ImageView) bindings[38];
        this.cardItemContainer = (android.widget.LinearLayout) bindings[39];
        this.labelCardNumber = (android.widget.TextView) bindings[7];
        this.labelCreditCard = (android.widget.TextView) bindings[41];
        this.labelRelationship = (android.widget.TextView) bindings[6];
        this.labelIban = (android.widget.TextView) bindings[10];
        this.labelCardName = (android.widget.TextView) bindings[44];
        this.imgFranchise = (android.widget.ImageView) bindings[45];
        this.ivSelectedIndicator = (android.widget.ImageView) bindings[46];
        this.cardContainer = (android.widget.LinearLayout) bindings[47];
        this.tvCardNumber = (android.widget.TextView) bindings[7];
        this.tvCardType = (android.widget.TextView) bindings[49];
        this.tvIban = (android.widget.TextView) bindings[10];
        this.tvRelationship = (android.widget.TextView) bindings[6];
        this.tvOwnerName = (android.widget.TextView) bindings[9];
        this.ivFranchise = (android.widget.ImageView) bindings[53];
        this.indicator = (android.widget.ImageView) bindings[54];
        this.accountType = (android.widget.TextView) bindings[55];
        this.iban = (android.widget.TextView) bindings[10];
        this.relationship = (android.widget.TextView) bindings[6];
        this.ownerName = (android.widget.TextView) bindings[9];
        this.selectIndicator = (android.widget.ImageView) bindings[59];
        this.itemContainer = (android.widget.LinearLayout) bindings[60];
        this.balanceAmount = (android.widget.TextView) bindings[11];
        this.ibanNumber = (android.widget.TextView) bindings[10];
        this.ibanLabel = (android.widget.TextView) bindings[63];
        // Reset to -1 after the field assignments; invalidateAll below then sets 1, so the binding
        // is pending either way.
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, after every field is set, so a scheduled pass never sees unassigned fields.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no bound expressions, no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        // Slots skip numbers (12 then 17, 21 then 27, and so on) but must stay below the 73 given
        // to mapBindings. An id placed at 73 or more would fall outside the array unless that
        // count is raised.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imvArrow, 1);
        viewIds.put(R.id.card_selected, 2);
        viewIds.put(R.id.linearLayout8, 3);
        viewIds.put(R.id.content, 4);
        viewIds.put(R.id.imageview_card_mark, 5);
        viewIds.put(R.id.textview_card_relation, 6);
        viewIds.put(R.id.textview_card_number, 7);
        viewIds.put(R.id.textview_digital_card, 8);
        viewIds.put(R.id.textview_card_owner, 9);
        viewIds.put(R.id.textview_card_iban, 10);
        viewIds.put(R.id.textview_card_balance, 11);
        viewIds.put(R.id.cardLayout, 12);
        viewIds.put(R.id.textCardName, 17);
        viewIds.put(R.id.imageFranchise, 18);
        viewIds.put(R.id.imageArrow, 19);
        viewIds.put(R.id.layoutCard, 20);
        viewIds.put(R.id.cardButton, 21);
        viewIds.put(R.id.franchiseIcon, 27);
        viewIds.put(R.id.cardView, 28);
        viewIds.put(R.id.franchiseLogo, 34);
        viewIds.put(R.id.cardFooter, 35);
        viewIds.put(R.id.cardFranchiseImage, 37);
        viewIds.put(R.id.imgCardIndicator, 38);
        viewIds.put(R.id.cardItemContainer, 39);
        viewIds.put(R.id.labelCreditCard, 41);
        viewIds.put(R.id.labelCardName, 44);
        viewIds.put(R.id.imgFranchise, 45);
        viewIds.put(R.id.ivSelectedIndicator, 46);
        viewIds.put(R.id.cardContainer, 47);
        viewIds.put(R.id.tvCardType, 49);
        viewIds.put(R.id.ivFranchise, 53);
        viewIds.put(R.id.indicator, 54);
        viewIds.put(R.id.accountType, 55);
        viewIds.put(R.id.selectIndicator, 59);
        viewIds.put(R.id.itemContainer, 60);
        viewIds.put(R.id.ibanLabel, 63);
        viewIds.put(R.id.cardExtraInfo, 65);
        viewIds.put(R.id.cardBrand, 67);
        viewIds.put(R.id.cardFranchise, 69);
        viewIds.put(R.id.changeIndicator, 70);
        viewIds.put(R.id.tvName, 72);
    }
}
