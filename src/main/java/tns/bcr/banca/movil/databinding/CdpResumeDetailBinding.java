/*
 * Abstract base for the CDP resume detail binding, passing its field count straight to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CdpResumeDetailBinding extends ViewDataBinding {
    public CdpResumeDetailBinding(Object obj, View view, int fieldCount) {
        super(obj, view, fieldCount);
    }
}
