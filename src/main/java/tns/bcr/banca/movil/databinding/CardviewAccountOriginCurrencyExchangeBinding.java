/*
 * Keeps typed references to the views of an account card used in currency exchange, so callers
 * reach them without lookups. A concrete subclass passes the mapped views to the constructor,
 * which stores nine of them in final fields. The 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the CardviewAccountOriginCurrencyExchange bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewAccountOriginCurrencyExchangeBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView selectionImage;
    public final LinearLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    /**
     * This field and the others below it are not final, and this class does not set them, so as
     * Java reference fields they start as null. Code that reads them must assign them first or
     * check for null.
     */
    public LinearLayout accountContainer;
    public TextView accountName;
    public TextView accountNinckname;
    public TextView accountLabel;
    public TextView accountLabel2;
    public TextView accountLabel3;
    public TextView accountAmount;
    public LinearLayout contentOrigin;
    public LinearLayout cardContainer;
    public TextView ownerText;
    public TextView shortNameText;
    public TextView ibanFirstText;
    public TextView ibanSecondText;
    public TextView ibanThirdText;
    public TextView balanceText;
    public LinearLayout cardLayout;
    public ImageView arrowIcon;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public CardviewAccountOriginCurrencyExchangeBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, ImageView selectionImage, LinearLayout rootLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.selectionImage = selectionImage;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
