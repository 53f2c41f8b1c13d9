/*
 * Manages rebinds for the donation-payment layout, which has two included bindings, the header
 * toolbar and the origin-account card, over one flag word. invalidateAll() sets this binding's
 * flag, invalidates both children and schedules a rebind. executeBindings() clears the flag and
 * then flushes the header before the card. hasPendingBindings() returns true when this binding or
 * either child is dirty, checking them in that same order. All views arrive already resolved
 * through the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDonationPaymentBindingImpl extends FragmentDonationPaymentBinding  {

    /**
     * Sized for 7 slots, with the header include listed at slot 2 and the card at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives slots 4 to 6 to the content frame and the two buttons.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public FragmentDonationPaymentBindingImpl(Object obj, View view, Button button, Button button1, LinearLayout linearlayout, CardviewAccountOriginBinding cardviewaccountoriginbinding, FrameLayout framelayout, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, button, button1, linearlayout, cardviewaccountoriginbinding, framelayout, headertoolbarbinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;        
        }
        // The children are flushed after the flag reset and outside the lock, so their work never
        // runs while this object's monitor is held.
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
        // Short-circuits: the card is asked only when the header has nothing pending.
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
            // Sets only bit 2 (value 4), leaving bits 0 and 1 clear.
            dirtyFlags = 4L;        
        }
        headerToolbar.invalidateAll();
        cardviewAccountOrigin.invalidateAll();
        // Both children are invalidated first, so the single scheduled pass finds all three
        // bindings dirty.
        requestRebind();
    }

    static 
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String headerNames[] = new String[1];
        headerNames[0] = "header_toolbar";
        int headerIndexes[] = new int[1];
        headerIndexes[0] = 2;
        int headerIds[] = new int[1];
        headerIds[0] = R.layout.header_toolbar;
        FragmentDonationPaymentBindingImpl.includedLayouts.setIncludes(0, headerNames, headerIndexes, headerIds);
        String cardNames[] = new String[1];
        cardNames[0] = "cardview_account_origin";
        int cardIndexes[] = new int[1];
        cardIndexes[0] = 3;
        int cardIds[] = new int[1];
        cardIds[0] = R.layout.cardview_account_origin;
        FragmentDonationPaymentBindingImpl.includedLayouts.setIncludes(1, cardNames, cardIndexes, cardIds);
        viewIdMap = new SparseIntArray();
        FragmentDonationPaymentBindingImpl.viewIdMap.put(R.id.frame_content, 4);
        FragmentDonationPaymentBindingImpl.viewIdMap.put(R.id.btn_to_correct, 5);
        FragmentDonationPaymentBindingImpl.viewIdMap.put(R.id.btn_apply, 6);
    }
}
