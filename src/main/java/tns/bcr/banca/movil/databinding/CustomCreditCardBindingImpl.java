/*
 * Turns an inflated credit card layout into typed view references, filled once when the binding is
 * built. The public constructor has mapBindings collect views into a 50-slot array using the
 * id-to-slot table in sViewsWithIds. The private constructor casts those slots into base-class
 * fields and fields of its own, then marks the binding dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: the first sets
 * it to 0x1, the second tests it and the third resets it to zero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Holds fourteen view references and binds no variables, so executeBindings() has nothing to apply and only
 * clears the dirty flags.
 */
public class CustomCreditCardBindingImpl extends CustomCreditCardBinding  {

    /**
     * Maps each layout id to its slot in the bindings array, with slot 0 left for the root so
     * indexes start at 1; every index here must stay below the array size given to mapBindings,
     * and two ids given the same index could not both be held, since an array slot takes one view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.payment_card_iban, 16);
        sViewsWithIds.put(R.id.payment_card_entity_logo, 17);
        sViewsWithIds.put(R.id.ibanNumberText, 18);
        sViewsWithIds.put(R.id.embossedNameText, 19);
        sViewsWithIds.put(R.id.cardNumberText, 20);
        sViewsWithIds.put(R.id.cardTypeText, 21);
        sViewsWithIds.put(R.id.cardRelationText, 22);
        sViewsWithIds.put(R.id.sensitiveDataLayout, 23);
        sViewsWithIds.put(R.id.cvvImage, 24);
        sViewsWithIds.put(R.id.sensitiveDataMessage, 25);
        sViewsWithIds.put(R.id.cardBackground, 26);
        sViewsWithIds.put(R.id.cardTitleText, 27);
        sViewsWithIds.put(R.id.cardLabelText, 28);
        sViewsWithIds.put(R.id.sensitiveDataTitle, 29);
        sViewsWithIds.put(R.id.digitalIndicator, 30);
        sViewsWithIds.put(R.id.ibanText, 31);
        sViewsWithIds.put(R.id.expirationDateText, 32);
        sViewsWithIds.put(R.id.cvvText, 33);
        sViewsWithIds.put(R.id.franchiseLogo, 34);
        sViewsWithIds.put(R.id.cvvLabel, 35);
        sViewsWithIds.put(R.id.divider, 36);
        sViewsWithIds.put(R.id.expirationLabel, 37);
        sViewsWithIds.put(R.id.tvCardNumber, 38);
        sViewsWithIds.put(R.id.tvCardName, 39);
        sViewsWithIds.put(R.id.tvIban, 40);
        sViewsWithIds.put(R.id.tvCardType, 41);
        sViewsWithIds.put(R.id.tvCardRelation, 42);
        sViewsWithIds.put(R.id.ivFranchise, 43);
        sViewsWithIds.put(R.id.digitalCardIndicator, 44);
        sViewsWithIds.put(R.id.cardContainer, 45);
        sViewsWithIds.put(R.id.labelCardType, 46);
        sViewsWithIds.put(R.id.labelIban, 47);
        sViewsWithIds.put(R.id.labelCardName, 48);
        sViewsWithIds.put(R.id.labelCardNumber, 49);
    }

    public CustomCreditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 50 covers the root at index 0 plus the highest index here, 49.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field needs, so a layout change that puts another view type
     * under one of these ids throws ClassCastException here. The thirteen views given to the base
     * constructor follow its parameter order, and since nine of them are TextViews, swapping two
     * would still compile and wire the wrong view.
     */
    private CustomCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , bindingComponent
            );
        // The remaining views are kept in this binding's own fields, and each index must match the
        // one its id got in sViewsWithIds: for example, tvCardNumber reads slot 38 because
        // R.id.tvCardNumber maps to 38.
        this.tvCardNumber = (android.widget.TextView) bindings[38];
        this.tvCardName = (android.widget.TextView) bindings[39];
        this.tvIban = (android.widget.TextView) bindings[40];
        this.tvCardType = (android.widget.TextView) bindings[41];
        this.tvCardRelation = (android.widget.TextView) bindings[42];
        this.ivFranchise = (android.widget.ImageView) bindings[43];
        this.digitalCardIndicator = (android.widget.ImageView) bindings[44];
        this.cardContainer = (android.widget.LinearLayout) bindings[45];
        this.labelCardType = (android.widget.TextView) bindings[46];
        this.labelIban = (android.widget.TextView) bindings[47];
        this.labelCardName = (android.widget.TextView) bindings[48];
        this.labelCardNumber = (android.widget.TextView) bindings[49];
        this.ibanNumberText = (android.widget.TextView) bindings[18];
        this.embossedNameText = (android.widget.TextView) bindings[19];
        this.cardNumberText = (android.widget.TextView) bindings[20];
        this.cardTypeText = (android.widget.TextView) bindings[21];
        this.cardRelationText = (android.widget.TextView) bindings[22];
        this.sensitiveDataLayout = (android.widget.LinearLayout) bindings[23];
        this.cvvImage = (android.widget.ImageView) bindings[24];
        this.sensitiveDataMessage = (android.widget.TextView) bindings[25];
        // cardBackground and divider are cast to plain View, so any view type under those ids
        // passes the cast.
        this.cardBackground = (android.view.View) bindings[26];
        this.cardTitleText = (android.widget.TextView) bindings[27];
        this.cardLabelText = (android.widget.TextView) bindings[28];
        this.sensitiveDataTitle = (android.widget.TextView) bindings[29];
        this.digitalIndicator = (android.widget.ImageView) bindings[30];
        this.ibanText = (android.widget.TextView) bindings[31];
        this.expirationDateText = (android.widget.TextView) bindings[32];
        this.cvvText = (android.widget.TextView) bindings[33];
        this.franchiseLogo = (android.widget.ImageView) bindings[34];
        this.cvvLabel = (android.widget.TextView) bindings[35];
        this.divider = (android.view.View) bindings[36];
        this.expirationLabel = (android.widget.TextView) bindings[37];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-bits value that mDirtyFlags holds from its field initializer with 0x1
        // and asks for a rebind, so hasPendingBindings reports true from here until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs the flag, since this binding has no variable bits to keep; the
        // lock keeps this write from interleaving with executeBindings resetting the same field,
        // and requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so a reset made by executeBindings
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // A call with no invalidation since the last pass finds mDirtyFlags already zero and
        // changes nothing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
