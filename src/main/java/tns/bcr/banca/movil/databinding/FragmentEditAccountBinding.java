/*
 * Holds references to an account-editing layout: a button, an input field, two linear layouts,
 * fourteen text views and the nested toolbar binding. The abstract class is filled through a
 * subclass's call to the single constructor, which stores each view in a final field whose name
 * says only its type and position. A second group of public, non-final fields with descriptive
 * names is declared here and gets no value from this class. So code that reads a view must pick
 * the group that has actually been filled.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

/**
 * Base of the FragmentEditAccount bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {

    /**
     * Final fields named only by type and index, set once by the constructor. Which widget each
     * one is depends entirely on the argument position the subclass uses.
     */
    public final Button button;
    public final EditText edittext;
    public final LinearLayout linearlayout;
    public final LinearLayout linearlayout1;
    public final TextView textview;
    public final TextView textview1;
    public final TextView textview2;
    public final TextView textview3;
    public final TextView textview4;
    public final TextView textview5;
    public final TextView textview6;
    public final TextView textview7;
    /**
     * The toolbar binding sits in the middle of the text views, between textview7 and textview8,
     * both here and in the parameter list.
     */
    public final HeaderToolbarBinding headertoolbarbinding;
    public final TextView textview8;
    public final TextView textview9;
    public final TextView textview10;
    public final TextView textview11;
    public final TextView textview12;
    public final TextView textview13;
    /**
     * These descriptive fields are not final and the constructor does not assign them, so each is
     * null until other code sets it.
     */
    public Button btnModify;
    public EditText etShortName;
    public LinearLayout layoutNoProductNumber;
    public LinearLayout layoutProductNumber;
    public ImageView nameClear;
    public EditText nameInput;
    public HeaderToolbarBinding toolbar;
    public TextView tvAccountCategory;
    public TextView tvCurrency;
    public TextView tvCurrentShortName;
    public TextView tvEntity;
    public TextView tvEntityIbanPart1;
    public TextView tvEntityIbanPart2;
    public TextView tvEntityIbanPart3;
    public TextView tvIbanPart1;
    public TextView tvIbanPart2;
    public TextView tvIbanPart3;
    public TextView tvIbanPrefix;
    public TextView tvOwnerName;
    public TextView tvProductNumber;
    public TextView tvShortNameLabel;

    /**
     * There are 19 view arguments after _root. headertoolbarbinding is the 13th, after button,
     * edittext, the two linear layouts and textview through textview7, and textview8 to textview13
     * follow it. Adding or removing a parameter shifts every later position for callers.
     */
    public FragmentEditAccountBinding(Object _bindingComponent, View _root, Button button, EditText edittext, LinearLayout linearlayout, LinearLayout linearlayout1, TextView textview, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, TextView textview6, TextView textview7, HeaderToolbarBinding headertoolbarbinding, TextView textview8, TextView textview9, TextView textview10, TextView textview11, TextView textview12, TextView textview13) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.edittext = edittext;
        this.linearlayout = linearlayout;
        this.linearlayout1 = linearlayout1;
        this.textview = textview;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview5 = textview5;
        this.textview6 = textview6;
        this.textview7 = textview7;
        this.headertoolbarbinding = headertoolbarbinding;
        this.textview8 = textview8;
        this.textview9 = textview9;
        this.textview10 = textview10;
        this.textview11 = textview11;
        this.textview12 = textview12;
        this.textview13 = textview13;
    }
}
