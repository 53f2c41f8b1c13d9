/*
 * Abstract base that keeps the root LinearLayout as rootLayout. It tells ViewDataBinding it has 0
 * local fields to observe.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardListSubOptionBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public CardListSubOptionBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
