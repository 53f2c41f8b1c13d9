/*
 * Declares the card consult screen's views as fields for its two concrete bindings, which pass
 * them in from their mapped slot arrays. The 23 final fields are set only by the constructor, in
 * parameter order; the five non-final layout fields are left unset here and are filled afterwards
 * by the subclass constructors, two of them as aliases of refreshView. The included toolbar is
 * exposed as its own binding, HeaderToolbarLongBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentCardConsultBinding extends ViewDataBinding {

    public final Button btnRequestTV;
    public final Button button_pay;
    public final Button credit_card_filter;
    public final Button debit_card_filter;
    public final View div_line;
    public final ImageView imgRestrict;
    public final LinearLayout layoutCardEmpty;
    public final LinearLayout layoutInfoRestrict;
    public final LinearLayout layoutRestrict;
    public final LinearLayout linearSearchView;
    public final LinearLayout llAvailableBallance;
    public final LinearLayout llRestict;
    public final LinearLayout llTvRequest;
    public final LinearLayout llsvCardOptionsList;
    public final ViewPager payment_card_slider;
    public final SwipeRefreshLayout refreshView;
    public final RecyclerView rvCardOptionsList;
    public final ScrollView scrollViewInviteVirtual;
    /**
     * The included header's binding rather than a view; the subclasses read its dirty state and
     * forward f() and p() to it.
     */
    public final HeaderToolbarLongBinding toolbar;
    public final TextView tvAvailableAmount;
    public final TextView tvNoCardMessage;
    public final TextView tvTitleRestrict;
    public final Button virtual_card_filter;
    /**
     * Non-final and not set by this constructor, so these five stay null until a subclass
     * constructor assigns them.
     */
    public LinearLayout sliderLayout;
    public LinearLayout filterLayout;
    public LinearLayout virtualNoCardsLayout;
    /**
     * Both of these end up referring to the same SwipeRefreshLayout instance as refreshView, so
     * code may use any of the three names.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Takes 23 views positionally; the subclasses pass them by slot index, so reordering these
     * parameters means reordering the casts in both subclass constructors too.
     */
    public FragmentCardConsultBinding(Object bindingComponent, View root, Button btnRequestTV, Button button_pay, Button credit_card_filter, Button debit_card_filter, View div_line, ImageView imgRestrict, LinearLayout layoutCardEmpty, LinearLayout layoutInfoRestrict, LinearLayout layoutRestrict, LinearLayout linearSearchView, LinearLayout llAvailableBallance, LinearLayout llRestict, LinearLayout llTvRequest, LinearLayout llsvCardOptionsList, ViewPager payment_card_slider, SwipeRefreshLayout refreshView, RecyclerView rvCardOptionsList, ScrollView scrollViewInviteVirtual, HeaderToolbarLongBinding toolbar, TextView tvAvailableAmount, TextView tvNoCardMessage, TextView tvTitleRestrict, Button virtual_card_filter) {
        // Passes 1 as the local field count to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.btnRequestTV = btnRequestTV;
        this.button_pay = button_pay;
        this.credit_card_filter = credit_card_filter;
        this.debit_card_filter = debit_card_filter;
        this.div_line = div_line;
        this.imgRestrict = imgRestrict;
        this.layoutCardEmpty = layoutCardEmpty;
        this.layoutInfoRestrict = layoutInfoRestrict;
        this.layoutRestrict = layoutRestrict;
        this.linearSearchView = linearSearchView;
        this.llAvailableBallance = llAvailableBallance;
        this.llRestict = llRestict;
        this.llTvRequest = llTvRequest;
        this.llsvCardOptionsList = llsvCardOptionsList;
        this.payment_card_slider = payment_card_slider;
        this.refreshView = refreshView;
        this.rvCardOptionsList = rvCardOptionsList;
        this.scrollViewInviteVirtual = scrollViewInviteVirtual;
        this.toolbar = toolbar;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvNoCardMessage = tvNoCardMessage;
        this.tvTitleRestrict = tvTitleRestrict;
        this.virtual_card_filter = virtual_card_filter;
    }
}
