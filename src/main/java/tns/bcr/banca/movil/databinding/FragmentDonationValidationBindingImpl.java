/*
 * Handles rebinds for the donation-validation layout over one flag word and two included bindings,
 * the header toolbar and the origin-account card. The constructor passes the resolved views to the
 * superclass and aliases originAccount and header to the two child bindings. It also looks up four
 * more views by id inside the given root. invalidateAll() flags this binding and both children
 * before scheduling a rebind, and executeBindings() clears the flag and flushes the header, then
 * the card. hasPendingBindings() reports work when any of the three is dirty.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

public class FragmentDonationValidationBindingImpl extends FragmentDonationValidationBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public FragmentDonationValidationBindingImpl(Object obj, View view, LinearLayout linearlayout, CardviewAccountOriginBinding cardviewaccountoriginbinding, Button button, EditText edittext, EditText edittext1, FlexboxLayout flexboxlayout, TextView textview, TextView textview1, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, linearlayout, cardviewaccountoriginbinding, button, edittext, edittext1, flexboxlayout, textview, textview1, headertoolbarbinding);
        // originAccount and header become second references to the same child binding objects, so
        // invalidating one name affects the other.
        this.originAccount = this.cardviewAccountOrigin;
        this.header = this.headerToolbar;
        // findViewById searches only the subtree under view; when no view has the id it returns
        // null, and the cast then stores null in the field.
        this.reasonField = (android.widget.EditText) view.findViewById(R.id.reasonField);
        this.amountsContainer = (android.widget.LinearLayout) view.findViewById(R.id.amountsContainer);
        this.donationLabelOriginAccount = (android.widget.TextView) view.findViewById(R.id.donation_label_origin_account);
        this.anotherAmountLabel = (android.widget.TextView) view.findViewById(R.id.anotherAmountLabel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;        
        }
        // Flushes the children after the flag reset and outside the lock, header first.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewAccountOrigin);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)        
                return true;
        }
        // Reached only when this binding's own flags are 0; the card is checked only when the
        // header is clean.
        if(headerToolbar.hasPendingBindings())        
            return true;
        if(cardviewAccountOrigin.hasPendingBindings())        
            return true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only bit 2 (value 4); any non-zero value makes hasPendingBindings() true.
            dirtyFlags = 4L;        
        }
        // Children are invalidated before requestRebind() so one scheduled pass covers all three.
        headerToolbar.invalidateAll();
        cardviewAccountOrigin.invalidateAll();
        requestRebind();
    }

    static 
    {
        // 14 slots cover the root, the two includes and the id indices up to 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        String headerNames[] = new String[1];
        headerNames[0] = "header_toolbar";
        int headerIndexes[] = new int[1];
        headerIndexes[0] = 2;
        int headerIds[] = new int[1];
        headerIds[0] = R.layout.header_toolbar;
        FragmentDonationValidationBindingImpl.includedLayouts.setIncludes(0, headerNames, headerIndexes, headerIds);
        String cardNames[] = new String[1];
        cardNames[0] = "cardview_account_origin";
        // The header binding goes to slot 2; the card registered below goes to slot 3.
        int cardIndexes[] = new int[1];
        cardIndexes[0] = 3;
        int cardIds[] = new int[1];
        cardIds[0] = R.layout.cardview_account_origin;
        FragmentDonationValidationBindingImpl.includedLayouts.setIncludes(1, cardNames, cardIndexes, cardIds);
        viewIdMap = new SparseIntArray();
        // Id slots 4 to 13 cover the container, the labels, the amount table and flexbox, the two
        // edit texts and the validate button.
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.layout_contenedor, 4);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_label_origin_account, 5);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_amount_title, 6);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_table_amount_option, 7);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_flexbox_amounts, 8);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_label_other_amount, 9);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_edittext_another_amount, 10);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_label_reason, 11);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_edittext_reason_detail, 12);
        FragmentDonationValidationBindingImpl.viewIdMap.put(R.id.donation_button_validate, 13);
    }
}
