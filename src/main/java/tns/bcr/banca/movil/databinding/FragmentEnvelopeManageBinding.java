/*
 * Holds references to an envelope-management layout: a submit button, an amount input, an icon, a
 * card container, several text views and the toolbar binding. The abstract class receives these
 * from a subclass through its constructor and stores each in a final field. A second group of
 * public, non-final fields is declared but not filled by this class.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentEnvelopeManage bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentEnvelopeManageBinding extends ViewDataBinding {

    public final Button btnSubmit;
    public final EditText etAmount;
    public final ImageView icon;
    /**
     * The card is typed as ConstraintLayout, so it is a layout container rather than a CardView
     * widget.
     */
    public final ConstraintLayout cardView;
    public final HeaderToolbarBinding toolbar;
    public final TextView envelopeDescription;
    public final TextView tvShortName;
    public final TextView start;
    public final TextView highlight;
    public final TextView end;
    public final TextView balance;
    public final TextView tvAmount;
    /**
     * This field and the rest below are not final and the constructor does not set them; each
     * holds null until other code assigns it.
     */
    public EditText amountInput;
    public TextView amountLabel;
    public Button confirmButton;
    public ImageView ivEnvelopeImage;
    public HeaderToolbarBinding layoutHeader;
    public TextView tvAccountName;
    public TextView tvEnvelopeBalance;
    public TextView tvEnvelopeDescription;
    public TextView tvIbanFirst;
    public TextView tvIbanSecond;
    public TextView tvIbanThird;

    /**
     * The parameter order matches neither the field order nor name order. After toolbar come end,
     * highlight, tvShortName, start, tvAmount, balance and envelopeDescription. For example, the
     * sixth view argument goes into end, not envelopeDescription, even though envelopeDescription
     * is the sixth field declared.
     */
    public FragmentEnvelopeManageBinding(Object _bindingComponent, View _root, Button btnSubmit, EditText etAmount, ImageView icon, ConstraintLayout cardView, HeaderToolbarBinding toolbar, TextView end, TextView highlight, TextView tvShortName, TextView start, TextView tvAmount, TextView balance, TextView envelopeDescription) {
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.icon = icon;
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.envelopeDescription = envelopeDescription;
        this.tvShortName = tvShortName;
        this.start = start;
        this.highlight = highlight;
        this.end = end;
        this.balance = balance;
        this.tvAmount = tvAmount;
    }
}
