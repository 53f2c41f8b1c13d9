/*
 * Base holder for the donation payment layout. It keeps two buttons, a container, a frame and the
 * two included bindings for the header and the origin-account card, and it declares two observed
 * local fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDonationPaymentBinding extends ViewDataBinding
{
    public final Button btnApply;
    public final Button btnToCorrect;
    public final LinearLayout containerLayout;
    public final CardviewAccountOriginBinding cardviewAccountOrigin;
    public final FrameLayout frameContent;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentDonationPaymentBinding(Object obj, View view, Button button, Button button1, LinearLayout linearlayout, CardviewAccountOriginBinding cardviewaccountoriginbinding, FrameLayout framelayout, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, 2);
        // The first Button argument becomes btnToCorrect and the second becomes btnApply, the
        // reverse of the field declaration order, so callers must follow the constructor's order.
        btnToCorrect = button;
        btnApply = button1;
        containerLayout = linearlayout;
        cardviewAccountOrigin = cardviewaccountoriginbinding;
        frameContent = framelayout;
        headerToolbar = headertoolbarbinding;
    }
}
