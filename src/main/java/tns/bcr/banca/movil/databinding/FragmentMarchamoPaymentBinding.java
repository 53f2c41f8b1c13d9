/*
 * Declares final references to the payment form's button, input field, text labels, layouts, list
 * and four included bindings, each assigned once from a constructor argument. The Impl subclasses
 * decide which mapped slot fills each argument, and they drive the included bindings through their
 * overrides.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarchamoPaymentBinding extends ViewDataBinding {

    /**
     * Filled from slot 19 by both Impls.
     */
    public final Button btnGetBill;

    /**
     * Each included binding is driven by the Impl's executeBindings(), hasPendingBindings() and invalidateAll() together with the header.
     */
    public final CardviewConnectivityFavoriteBinding favoriteConnectivity;

    public final CardviewConnectivityMenuBinding menuConnectivity;

    public final CardviewItemCardBinding itemCard;

    public final EditText etServiceNumber;

    public final LinearLayout layoutPlateType;

    public final LinearLayout linearLayoutTop;

    public final LinearLayout linearLayoutBottom;

    /**
     * Filled from slot 17, the recyclerview id.
     */
    public final RecyclerView recyclerView;

    public final HeaderToolbarBinding headerToolbar;

    public final TextView tvPlateType;

    public final TextView tvPlateTypeValue;

    public final TextView tvServiceNumber;

    /**
     * Arguments are stored in order without null checks, so a null slot from the caller is kept as
     * null.
     */
    public FragmentMarchamoPaymentBinding(Object obj, View view, Button button, CardviewConnectivityFavoriteBinding cardviewConnectivityFavoriteBinding, CardviewConnectivityMenuBinding cardviewConnectivityMenuBinding,
                                          CardviewItemCardBinding cardviewItemCardBinding, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                          RecyclerView recyclerView, HeaderToolbarBinding headerToolbarBinding, TextView textView, TextView textView2, TextView textView3){
        // 4 is the local field count handed to ViewDataBinding.
        super(obj,view,4);
        this.btnGetBill=button;
        this.favoriteConnectivity=cardviewConnectivityFavoriteBinding;
        this.menuConnectivity=cardviewConnectivityMenuBinding;
        this.itemCard=cardviewItemCardBinding;
        this.etServiceNumber=editText;
        // The three LinearLayout arguments are positional: the Impls pass slots 10, 2 and 1, so
        // layoutPlateType is slot 10, linearLayoutTop slot 2 and linearLayoutBottom slot 1.
        this.layoutPlateType=linearLayout;
        this.linearLayoutTop=linearLayout2;
        this.linearLayoutBottom=linearLayout3;
        this.recyclerView=recyclerView;
        this.headerToolbar=headerToolbarBinding;
        // The TextViews likewise arrive from slots 9, 11 and 13 as tvPlateType, tvPlateTypeValue
        // and tvServiceNumber.
        this.tvPlateType=textView;
        this.tvPlateTypeValue=textView2;
        this.tvServiceNumber=textView3;
    }
}
