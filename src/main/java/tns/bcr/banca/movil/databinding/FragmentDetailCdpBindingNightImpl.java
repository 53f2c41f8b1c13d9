/*
 * Binds the night variant of the CDP detail layout. The public constructor maps the inflated view
 * tree into a 12-slot array, and the private constructor casts those slots into the superclass's
 * typed view fields. After that, one dirty-flag word tracks this binding and the included header
 * toolbar binding is driven alongside it. invalidateAll() flags this binding, invalidates the
 * header and schedules a rebind; executeBindings() clears the flag and flushes the header.
 * hasPendingBindings() reports work when either level is dirty, and every write to the flag word
 * happens under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDetailCdpBindingNightImpl extends FragmentDetailCdpBinding  {

    /**
     * Tells mapBindings() which slot indices hold included layouts, so those slots receive a
     * nested binding instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to slot indices in the bindings array; for example
     * R.id.btn_coupon_cdp maps to 5, which the private constructor casts to the first Button
     * argument.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll() call replaces it with 2L before
     * any rebind is asked for.
     */
    public long dirtyFlags = -1L;

    public FragmentDetailCdpBindingNightImpl(DataBindingComponent databindingcomponent, View view)
    {
        // The slot count of 12 covers the root at 0, the header include at 1 and the highest id
        // index in viewIdMap, 11.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 12, includedLayouts, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private FragmentDetailCdpBindingNightImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        super(databindingcomponent, view, 
                (Button) bindings[5], 
                (Button) bindings[4], 
                (LinearLayout) bindings[2], 
                (FrameLayout) bindings[11], 
                (LinearLayout) bindings[9], 
                (LinearLayout) bindings[7], 
                (LinearLayout) bindings[6], 
                (HeaderToolbarBinding) bindings[1], 
                (TextView) bindings[10], 
                (TextView) bindings[8]);
        // Makes toolbar a second reference to the same header binding object.
        this.toolbar = this.headerToolbar;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This runs before setRootTag and invalidateAll(), so the header already refers to this binding when
        // the first rebind is requested.
        ViewDataBinding header = headerToolbar;
        if (header != null) {
            header.mContainingBinding = this;
        }
        // Tags the root view with this binding so the data binding library can find the binding
        // again from its view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Cleared inside the lock, so a concurrent invalidateAll() either lands before the
            // reset and is consumed, or lands after it and stays pending.
            dirtyFlags = 0L;        
        }
        // Flushes the included header, whose state lives in its own binding rather than in this
        // flag word.
        executeBindingsOn(headerToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)        
                return true;
        }
        // Read outside the lock; a dirty header alone makes this return true even when this
        // binding's flags are 0.
        if(headerToolbar.hasPendingBindings())        
            return true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only bit 1 (value 2); any non-zero value is enough for hasPendingBindings() to
            // return true.
            dirtyFlags = 2L;        
        }
        // The header is invalidated before requestRebind() so the one scheduled pass finds it
        // dirty too.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    static 
    {
        // 12 matches the slot count passed to mapBindings().
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        String layoutNames[] = new String[1];
        layoutNames[0] = "header_toolbar";
        int layoutIndexes[] = new int[1];
        layoutIndexes[0] = 1;
        int layoutIds[] = new int[1];
        layoutIds[0] = R.layout.header_toolbar;
        // Registers the include under the root, slot 0, and places header_toolbar's binding in
        // slot 1.
        FragmentDetailCdpBindingNightImpl.includedLayouts.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        viewIdMap = new SparseIntArray();
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.cdp_info_container, 2);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.llButtonContainer, 3);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.btn_detail_cdp, 4);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.btn_coupon_cdp, 5);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.messageContainer, 6);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.llMessageContainerCDPDetail, 7);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.tvInformativeLegendCDPDetail, 8);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.llMessageContainerCDPCoupons, 9);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.tvInformativeLegendCDPCoupons, 10);
        FragmentDetailCdpBindingNightImpl.viewIdMap.put(R.id.flCdpContent, 11);
    }
}
