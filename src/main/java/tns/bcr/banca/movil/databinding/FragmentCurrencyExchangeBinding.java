/*
 * Holds the views of the currency exchange layout: two edit texts, their containers, images,
 * labels, a button and the header toolbar binding. The constructor stores each argument in the
 * field of the same name. Two extra EditText fields sit outside the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCurrencyExchangeBinding extends ViewDataBinding {
    public final Button button;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final HeaderToolbarBinding headerToolbar;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ConstraintLayout layoutFirst;
    public final LinearLayout layoutFirst2;
    public final LinearLayout layoutLinearCentral;
    public final LinearLayout layoutLists;
    public final View layoutSeparatorView;
    public final ConstraintLayout layoutTotals;
    public final TextView textView12;
    public final TextView textView14;
    public final TextView textView19;
    public final TextView textView22;
    public final TextView textView8;
    /**
     * These two fields are not final and the constructor never sets them, so they are null unless
     * other code assigns them.
     */
    public EditText etAmount;
    public EditText etEquivalentAmount;
    public FragmentCurrencyExchangeBinding(Object _bindingComponent, View _root
        , Button button
        , EditText firstEditText
        , EditText secondEditText
        , HeaderToolbarBinding headerToolbar
        , ImageView imageView
        , ImageView imageView2
        , ConstraintLayout layoutFirst
        , LinearLayout layoutFirst2
        , LinearLayout layoutLinearCentral
        , LinearLayout layoutLists
        , View layoutSeparatorView
        , ConstraintLayout layoutTotals
        , TextView textView12
        , TextView textView14
        , TextView textView19
        , TextView textView22
        , TextView textView8
        ) {
        // Passes 1 as the local observable-field count, so the base class reserves one slot.
        super(_bindingComponent, _root, 1);
        // Each assignment copies an argument to the field of the same name, in the same order as
        // the parameter list.
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.headerToolbar = headerToolbar;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.layoutFirst = layoutFirst;
        this.layoutFirst2 = layoutFirst2;
        this.layoutLinearCentral = layoutLinearCentral;
        this.layoutLists = layoutLists;
        this.layoutSeparatorView = layoutSeparatorView;
        this.layoutTotals = layoutTotals;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView8 = textView8;
    }
}
