/*
 * Keeps the menu card's description TextView in a final field. tvTitle is left unset here and is
 * filled by the subclass constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewConnectivityMenuBinding extends ViewDataBinding {
    public final TextView textDescription;
    public TextView tvTitle;

    public CardviewConnectivityMenuBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textDescription = textView;
    }
}
