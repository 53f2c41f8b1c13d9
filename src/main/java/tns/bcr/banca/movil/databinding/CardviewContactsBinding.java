/*
 * Abstract base for the contacts card binding that only forwards its three constructor arguments
 * to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewContactsBinding extends ViewDataBinding {
    public CardviewContactsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
