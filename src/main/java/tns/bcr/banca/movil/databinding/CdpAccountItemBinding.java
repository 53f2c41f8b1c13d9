/*
 * Abstract CDP account item binding that keeps the LinearLayout passed in as accountLayout and
 * passes a field count of 0 to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CdpAccountItemBinding extends ViewDataBinding {
    public final LinearLayout accountLayout;
    public CdpAccountItemBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.accountLayout = linearLayout;
    }
}
