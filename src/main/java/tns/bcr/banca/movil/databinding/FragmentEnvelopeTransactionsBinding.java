/*
 * Abstract binding base for an envelope transactions screen. It holds day-filter buttons, option
 * and action image buttons with their labels, a RecyclerView inside a SwipeRefreshLayout, an
 * empty-state text, account number parts with a balance, and an included header toolbar binding.
 * The constructor copies each argument into the final field of the same name, except tvShortName,
 * which goes into tvAccountShortName. The non-final fields declared after them are not set here.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentEnvelopeTransactionsBinding extends ViewDataBinding {

    public final Button btnToday;

    public final Button btnYesteday;

    public final Button btnOthers;

    public final ImageButton imgOptions;

    public final ImageButton imgDelete;

    public final ImageView imgIcon;

    public final ImageButton imgDownload;

    public final ImageButton imgUpload;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshView;

    public final ConstraintLayout rootView;

    public final HeaderToolbarBinding toolbar;

    public final TextView tvEnvelopeDescription;

    public final TextView tvAccountShortName;

    public final TextView start;

    public final TextView highlight;

    public final TextView end;

    public final TextView balance;

    public final TextView tvEmptyTransactions;

    public final TextView tvDelete;

    public final TextView tvDownload;

    public final TextView tvUpload;
    /**
     * This constructor does not assign these fields, so they remain null unless other code sets
     * them. They are separate from toolbar, refreshView, start, highlight, end and balance.
     */
    public HeaderToolbarBinding headerToolbar;
    public SwipeRefreshLayout swipeRefresh;
    public TextView tvAccountEnd;
    public TextView tvAccountHighlight;
    public TextView tvAccountStart;
    public TextView tvBalance;

    /**
     * The parameters follow a different order from the field declarations: btnOthers, btnToday,
     * btnYesteday, then imgDelete, imgDownload, imgIcon, imgOptions, imgUpload, and end before
     * highlight. Each value is stored by parameter name, so the argument's position decides which
     * field a view lands in.
     */
    public FragmentEnvelopeTransactionsBinding(Object component, View view, Button btnOthers, Button btnToday, Button btnYesteday, ImageButton imgDelete, ImageButton imgDownload,
                                               ImageView imgIcon, ImageButton imgOptions, ImageButton imgUpload, LinearLayout linearLayout, RecyclerView recyclerView,
                                               SwipeRefreshLayout refreshView, ConstraintLayout rootView, HeaderToolbarBinding toolbar, TextView end, TextView highlight,
                                               TextView tvShortName, TextView start, TextView balance, TextView tvDelete, TextView tvDownload,
                                               TextView tvEmptyTransactions, TextView tvEnvelopeDescription, TextView tvUpload) {
        // A local field count of 1 means ViewDataBinding reserves one observed-field slot.
        super(component, view, 1);
        this.btnToday = btnToday;
        this.btnYesteday = btnYesteday;
        this.btnOthers = btnOthers;
        this.imgOptions = imgOptions;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.imgDownload = imgDownload;
        this.imgUpload = imgUpload;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvEnvelopeDescription = tvEnvelopeDescription;
        // The short-name view arrives as tvShortName but is stored as tvAccountShortName.
        this.tvAccountShortName = tvShortName;
        this.start = start;
        this.highlight = highlight;
        this.end = end;
        this.balance = balance;
        this.tvEmptyTransactions = tvEmptyTransactions;
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
        this.tvUpload = tvUpload;
    }
}
