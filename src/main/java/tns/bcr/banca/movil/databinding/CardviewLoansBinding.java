/*
 * Abstract loans card binding that keeps one CardView and three TextViews, handed in by the
 * subclass, in final fields set once at construction. It passes a field count of 0 to
 * ViewDataBinding, so it declares no bound variables.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewLoansBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public CardviewLoansBinding(Object obj, View view, CardView cardView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
