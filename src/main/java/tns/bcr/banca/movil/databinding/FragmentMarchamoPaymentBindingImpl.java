/*
 * Binds the payment form layout. mapBindings() fills twenty slots from the root view, and the
 * private constructor casts them into the parent's fields, links the four included bindings back
 * to this one and marks everything dirty. After that, executeBindings(), hasPendingBindings() and
 * invalidateAll() keep one local flag word and pass each call on to the header, the two
 * connectivity cards and the item card, always in that order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

public class FragmentMarchamoPaymentBindingImpl extends FragmentMarchamoPaymentBinding
{
    /**
     * Twenty slots, 0 to 19: 0 the root, 1 and 2 two containers without ids, 3 to 6 the includes
     * registered below, and 7 to 19 the ids in viewIdMap.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        // The first argument is the slot of the view that holds the include: the header sits under
        // the root, the connectivity cards under slot 1 (linearLayoutBottom) and the item card
        // under slot 2 (linearLayoutTop).
        includedLayouts.setIncludes(0,new String[]{"header_toolbar"},new int[]{3},new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(1,new String[]{"cardview_connectivity_favorite","cardview_connectivity_menu"},new int[]{4,5},new int[]{R.layout.cardview_connectivity_favorite,R.layout.cardview_connectivity_menu});
        includedLayouts.setIncludes(2,new String[]{"cardview_item_card"},new int[]{6},new int[]{R.layout.cardview_item_card});
        viewIdMap.put(R.id.flexbox_container,7);
        viewIdMap.put(R.id.tlPlateType,8);
        viewIdMap.put(R.id.tvPlateType,9);
        viewIdMap.put(R.id.layoutPlateType,10);
        viewIdMap.put(R.id.tvPlateTypeValue,11);
        viewIdMap.put(R.id.linear_service_number,12);
        viewIdMap.put(R.id.tvServiceNumber,13);
        viewIdMap.put(R.id.etServiceNumber,14);
        viewIdMap.put(R.id.label_card_title,15);
        viewIdMap.put(R.id.label_ensure_title,16);
        viewIdMap.put(R.id.recyclerview,17);
        viewIdMap.put(R.id.layoutButtons,18);
        viewIdMap.put(R.id.btnGetBill,19);
    }
    /**
     * All bits are set, so hasPendingBindings() is true until the constructor's invalidateAll() narrows the value to 0x10.
     */
    public long dirtyFlags= 0xffffffffffffffffL;

    public FragmentMarchamoPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view){
        // The 20 here must equal the IncludedLayouts size, so every index the private constructor
        // reads exists.
        this(dataBindingComponent, view,mapBindings(dataBindingComponent,view,20,includedLayouts,viewIdMap));
    }

    // Receives the views mapped from the layout, indexed as in viewIdMap
    private FragmentMarchamoPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings){
        // Casts follow the parent constructor's parameter order, not slot order; for example,
        // bindings[19] becomes btnGetBill and bindings[3] the header.
        super(dataBindingComponent, view,(Button) bindings[19],(CardviewConnectivityFavoriteBinding) bindings[4],
                (CardviewConnectivityMenuBinding) bindings[5],(CardviewItemCardBinding) bindings[6],(EditText) bindings[14],
                (LinearLayout) bindings[10],(LinearLayout) bindings[2],(LinearLayout) bindings[1],(RecyclerView) bindings[17],
                (HeaderToolbarBinding) bindings[3],(TextView) bindings[9],(TextView) bindings[11],(TextView) bindings[13]);
        // Views without a field are only cast to their layout type
        FlexboxLayout flexboxContainer=(FlexboxLayout) bindings[7];
        TextView labelCardTitle=(TextView) bindings[15];
        TextView labelEnsureTitle=(TextView) bindings[16];
        LinearLayout layoutButtons=(LinearLayout) bindings[18];
        TableLayout linearServiceNumber=(TableLayout) bindings[12];
        TableLayout tlPlateType=(TableLayout) bindings[8];
        // Each include is linked only when its slot is non-null, yet executeBindings(), hasPendingBindings() and invalidateAll() later call
        // all four without a check.
        if(this.favoriteConnectivity!=null){
            this.favoriteConnectivity.mContainingBinding=this;
        }
        if(this.menuConnectivity!=null){
            this.menuConnectivity.mContainingBinding=this;
        }
        if(this.itemCard!=null){
            this.itemCard.mContainingBinding=this;
        }
        // Slots 1 and 2 and the root have no viewIdMap entry; their binding tags are cleared once
        // mapping is done.
        this.linearLayoutTop.setTag(null);
        this.linearLayoutBottom.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if(this.headerToolbar!=null){
            this.headerToolbar.mContainingBinding=this;
        }
        // The root view is tied to this binding before invalidateAll() requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized (this){
            this.dirtyFlags=0;
        }
        // This layout has no expressions of its own, so after dirtyFlags is cleared the pass only
        // runs the includes, in the order header, favorite card, menu card, item card.
        executeBindingsOn(this.headerToolbar);
        executeBindingsOn(this.favoriteConnectivity);
        executeBindingsOn(this.menuConnectivity);
        executeBindingsOn(this.itemCard);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags!=0){
                return true;
            }
        }
        // The children are queried one at a time and the first true returns at once, so later
        // includes are not asked; all of these calls happen outside the lock.
        if(this.headerToolbar.hasPendingBindings()){
            return true;
        }
        if(this.favoriteConnectivity.hasPendingBindings()){
            return true;
        }
        if(this.menuConnectivity.hasPendingBindings()){
            return true;
        }
        if(this.itemCard.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll(){
        synchronized (this){
            // 0x10 is 1 << 4, the bit just above the four local fields. Because it is nonzero, hasPendingBindings()
            // stays true until executeBindings() resets it.
            this.dirtyFlags=0x10;
        }
        // Every include is invalidated before requestRebind(), so the single scheduled pass finds
        // all five flag sets dirty.
        this.headerToolbar.invalidateAll();
        this.favoriteConnectivity.invalidateAll();
        this.menuConnectivity.invalidateAll();
        this.itemCard.invalidateAll();
        requestRebind();
    }
}
