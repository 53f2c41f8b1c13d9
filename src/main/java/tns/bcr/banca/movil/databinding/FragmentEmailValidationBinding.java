/*
 * Holds references to an email code-validation layout: the code input, an image, rows of paired
 * left and right texts, a timer view, a title and the validate button. The abstract class gets its
 * views from a subclass through the constructor, which stores each in a final field. Another group
 * of public, non-final fields is declared alongside and is left unset by this class.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentEmailValidation bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentEmailValidationBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, like every field down to validateButton.
     */
    public final EditText etEmailOTP;
    public final ImageView imageContainer;
    public final LinearLayout infoContentLayout;
    /**
     * Only the second and third rows have their own layout fields here. Row 1's texts are reached
     * only through tvLeftTextRow1 and tvRightTextRow1.
     */
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    /**
     * Typed as a plain View, so code can use only View methods on it unless it casts to a narrower
     * type.
     */
    public final View timer;
    public final TextView tvLeftTextRow1;
    public final TextView tvLeftTextRow2;
    public final TextView tvLeftTextRow3;
    public final TextView tvRightTextRow1;
    public final TextView tvRightTextRow2;
    public final TextView tvRightTextRow3;
    public final TextView tvTitle;
    public final Button validateButton;
    /**
     * Not final and not set by the constructor; this field and those after it stay null until code
     * elsewhere assigns them.
     */
    public ImageView ivRecoveryIcon;
    public LinearLayout recoveryDataLayout;
    public LinearLayout secondDataRow;
    public LinearLayout thirdDataRow;
    public View timerLayout;
    public TextView tvFirstTag;
    public TextView tvFirstValue;
    public TextView tvSecondTag;
    public TextView tvSecondValue;
    public TextView tvThirdTag;
    public TextView tvThirdValue;

    /**
     * The 14 view arguments follow name order, with the row texts grouped left 1–3 and then right
     * 1–3. For example, the 10th view argument is tvRightTextRow1.
     */
    public FragmentEmailValidationBinding(Object _bindingComponent, View _root, EditText etEmailOTP, ImageView imageContainer, LinearLayout infoContentLayout, LinearLayout secondRow, LinearLayout thirdRow, View timer, TextView tvLeftTextRow1, TextView tvLeftTextRow2, TextView tvLeftTextRow3, TextView tvRightTextRow1, TextView tvRightTextRow2, TextView tvRightTextRow3, TextView tvTitle, Button validateButton) {
        super(_bindingComponent, _root, 0);
        this.etEmailOTP = etEmailOTP;
        this.imageContainer = imageContainer;
        this.infoContentLayout = infoContentLayout;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.timer = timer;
        this.tvLeftTextRow1 = tvLeftTextRow1;
        this.tvLeftTextRow2 = tvLeftTextRow2;
        this.tvLeftTextRow3 = tvLeftTextRow3;
        this.tvRightTextRow1 = tvRightTextRow1;
        this.tvRightTextRow2 = tvRightTextRow2;
        this.tvRightTextRow3 = tvRightTextRow3;
        this.tvTitle = tvTitle;
        this.validateButton = validateButton;
    }
}
