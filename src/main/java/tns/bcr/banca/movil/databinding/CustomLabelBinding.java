/*
 * Holds a label row's layout and left and right text views as final fields set once by the
 * constructor. valueText and titleText stay unset for a subclass. The constructor passes 0 as the
 * observed-field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomLabelBinding extends ViewDataBinding {
    public final LinearLayout labelLayout;
    public final TextView leftText;
    public final TextView rightText;
    public TextView valueText;
    public TextView titleText;

    public CustomLabelBinding(View _root
 , LinearLayout labelLayout, TextView leftText, TextView rightText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.labelLayout = labelLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
