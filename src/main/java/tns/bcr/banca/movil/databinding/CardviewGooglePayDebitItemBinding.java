/*
 * Abstract base for the Google Pay debit item binding; it only forwards its field count to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewGooglePayDebitItemBinding extends ViewDataBinding {
    public CardviewGooglePayDebitItemBinding(Object obj, View view, int fieldCount) {
        super(obj, view, fieldCount);
    }
}
