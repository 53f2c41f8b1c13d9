/*
 * Declares the views a connectivity card exposes. The constructor stores the card, its icon and
 * four text views in final fields. ivIcon and the four tv-prefixed fields stay null here and are
 * filled by the subclass constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewConnectivityBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageIcon;
    public final TextView textAgreement;
    public final TextView textConnectivity;
    public final TextView textServiceNumber;
    public final TextView textTypeOfSearch;
    public ImageView ivIcon;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvDescription;
    public TextView tvAdditional;

    public CardviewConnectivityBinding(Object obj, View view, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageIcon = imageView;
        // The four text views are assigned in argument order, which differs from the order of the
        // field declarations above.
        this.textConnectivity = textView;
        this.textAgreement = textView2;
        this.textTypeOfSearch = textView3;
        this.textServiceNumber = textView4;
    }
}
