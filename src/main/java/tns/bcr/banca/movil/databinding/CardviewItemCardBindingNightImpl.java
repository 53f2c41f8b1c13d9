/*
 * Binds the Night-named card row layout: a ConstraintLayout root and forty views found by id,
 * exposed through many alias fields. This layout has no linearLayout8, so from content onward
 * every slot is one lower than in the day class, and the array has 72 slots. The private
 * constructor passes ten slots to the superclass, with null for the missing layout, then assigns
 * the alias fields, clears the root tag, stores the binding on the root and invalidates. With no
 * bound variables, the flag methods only set, clear and test dirtyFlags under the instance lock.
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

public class CardviewItemCardBindingNightImpl extends CardviewItemCardBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardviewItemCardBindingNightImpl(DataBindingComponent component, View view) {
        // 72 is one past the highest slot (71, tvName).
        this(component, view, ViewDataBinding.mapBindings(component, view, 72, (IncludedLayouts) null, viewIds));
    }

    private CardviewItemCardBindingNightImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The fourth argument is null because viewIds has no linearLayout8 entry. Other slots sit
        // one below the day layout's; for example, textview_card_owner is 8 here and 9 there.
        super(component, view, (LinearLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) null, (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7]);
        // All slots read below are named in viewIds; slot 2 (card_selected) is mapped but kept in
        // no field.
        this.changeIndicator = (android.widget.ImageView) bindings[69];
        // tvBalance, textBalance, cardBalance, balanceText and balanceAmount all hold slot 10
        // (textview_card_balance).
        this.tvBalance = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[71];
        // Slot 5, textview_card_relation, is shared by seven fields: cardRelationship,
        // textRelationship, cardRelation, relationText, labelRelationship, tvRelationship and
        // relationship.
        this.cardRelationship = (android.widget.TextView) bindings[5];
        this.cardExtraInfo = (android.widget.TextView) bindings[64];
        // Slot 8, textview_card_owner, is shared by cardHolderName, cardEmbossedName, cardOwner,
        // embossedNameText, cardHolder, tvOwnerName and ownerName.
        this.cardHolderName = (android.widget.TextView) bindings[8];
        this.cardBrand = (android.widget.ImageView) bindings[66];
        this.cardEmbossedName = (android.widget.TextView) bindings[8];
        this.cardFranchise = (android.widget.ImageView) bindings[68];
        this.cardLayout = (android.widget.LinearLayout) bindings[11];
        // Slot 6, textview_card_number, is shared by textCardNumber, cardNumber, cardNumberText,
        // labelCardNumber and tvCardNumber.
        this.textCardNumber = (android.widget.TextView) bindings[6];
        this.textBalance = (android.widget.TextView) bindings[10];
        // Slot 9, textview_card_iban, is shared by textIban, cardIban, ibanText, labelIban,
        // tvIban, iban and ibanNumber.
        this.textIban = (android.widget.TextView) bindings[9];
        this.textRelationship = (android.widget.TextView) bindings[5];
        this.textCardName = (android.widget.TextView) bindings[16];
        this.imageFranchise = (android.widget.ImageView) bindings[17];
        this.imageArrow = (android.widget.ImageView) bindings[18];
        this.layoutCard = (android.widget.LinearLayout) bindings[19];
        // The view with id cardButton must be a Button here too, or the cast throws.
        this.cardButton = (android.widget.Button) bindings[20];
        this.cardNumber = (android.widget.TextView) bindings[6];
        this.cardOwner = (android.widget.TextView) bindings[8];
        this.cardIban = (android.widget.TextView) bindings[9];
        this.cardBalance = (android.widget.TextView) bindings[10];
        this.cardRelation = (android.widget.TextView) bindings[5];
        this.franchiseIcon = (android.widget.ImageView) bindings[26];
        this.cardView = (android.widget.LinearLayout) bindings[27];
        this.cardNumberText = (android.widget.TextView) bindings[6];
        this.embossedNameText = (android.widget.TextView) bindings[8];
        this.ibanText = (android.widget.TextView) bindings[9];
        this.balanceText = (android.widget.TextView) bindings[10];
        this.relationText = (android.widget.TextView) bindings[5];
        this.franchiseLogo = (android.widget.ImageView) bindings[33];
        this.cardFooter = (android.widget.LinearLayout) bindings[34];
        this.cardHolder = (android.widget.TextView) bindings[8];
        this.cardFranchiseImage = (android.widget.ImageView) bindings[36];
        this.imgCardIndicator = (android.widget.ImageView) bindings[37];
        this.cardItemContainer = (android.widget.LinearLayout) bindings[38];
        this.labelCardNumber = (android.widget.TextView) bindings[6];
        this.labelCreditCard = (android.widget.TextView) bindings[40];
        this.labelRelationship = (android.widget.TextView) bindings[5];
        this.labelIban = (android.widget.TextView) bindings[9];
        this.labelCardName = (android.widget.TextView) bindings[43];
        this.imgFranchise = (android.widget.ImageView) bindings[44];
        this.ivSelectedIndicator = (android.widget.ImageView) bindings[45];
        this.cardContainer = (android.widget.LinearLayout) bindings[46];
        this.tvCardNumber = (android.widget.TextView) bindings[6];
        this.tvCardType = (android.widget.TextView) bindings[48];
        this.tvIban = (android.widget.TextView) bindings[9];
        this.tvRelationship = (android.widget.TextView) bindings[5];
        this.tvOwnerName = (android.widget.TextView) bindings[8];
        this.ivFranchise = (android.widget.ImageView) bindings[52];
        this.indicator = (android.widget.ImageView) bindings[53];
        this.accountType = (android.widget.TextView) bindings[54];
        this.iban = (android.widget.TextView) bindings[9];
        this.relationship = (android.widget.TextView) bindings[5];
        this.ownerName = (android.widget.TextView) bindings[8];
        this.selectIndicator = (android.widget.ImageView) bindings[58];
        this.itemContainer = (android.widget.LinearLayout) bindings[59];
        this.balanceAmount = (android.widget.TextView) bindings[10];
        this.ibanNumber = (android.widget.TextView) bindings[9];
        this.ibanLabel = (android.widget.TextView) bindings[62];
        // Reset to -1 after the assignments; invalidateAll then lowers it to 1.
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last so that any rebind it schedules comes after every field is assigned.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        // Any id added here must stay below slot 72 or the count passed to mapBindings must grow.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imvArrow, 1);
        viewIds.put(R.id.card_selected, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.imageview_card_mark, 4);
        viewIds.put(R.id.textview_card_relation, 5);
        viewIds.put(R.id.textview_card_number, 6);
        viewIds.put(R.id.textview_digital_card, 7);
        viewIds.put(R.id.textview_card_owner, 8);
        viewIds.put(R.id.textview_card_iban, 9);
        viewIds.put(R.id.textview_card_balance, 10);
        viewIds.put(R.id.cardLayout, 11);
        viewIds.put(R.id.textCardName, 16);
        viewIds.put(R.id.imageFranchise, 17);
        viewIds.put(R.id.imageArrow, 18);
        viewIds.put(R.id.layoutCard, 19);
        viewIds.put(R.id.cardButton, 20);
        viewIds.put(R.id.franchiseIcon, 26);
        viewIds.put(R.id.cardView, 27);
        viewIds.put(R.id.franchiseLogo, 33);
        viewIds.put(R.id.cardFooter, 34);
        viewIds.put(R.id.cardFranchiseImage, 36);
        viewIds.put(R.id.imgCardIndicator, 37);
        viewIds.put(R.id.cardItemContainer, 38);
        viewIds.put(R.id.labelCreditCard, 40);
        viewIds.put(R.id.labelCardName, 43);
        viewIds.put(R.id.imgFranchise, 44);
        viewIds.put(R.id.ivSelectedIndicator, 45);
        viewIds.put(R.id.cardContainer, 46);
        viewIds.put(R.id.tvCardType, 48);
        viewIds.put(R.id.ivFranchise, 52);
        viewIds.put(R.id.indicator, 53);
        viewIds.put(R.id.accountType, 54);
        viewIds.put(R.id.selectIndicator, 58);
        viewIds.put(R.id.itemContainer, 59);
        viewIds.put(R.id.ibanLabel, 62);
        viewIds.put(R.id.cardExtraInfo, 64);
        viewIds.put(R.id.cardBrand, 66);
        viewIds.put(R.id.cardFranchise, 68);
        viewIds.put(R.id.changeIndicator, 69);
        viewIds.put(R.id.tvName, 71);
    }
}
