/*
 * Base holder for the dynamic key layout. It exposes only the included header binding and declares
 * one observed local field to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicKeyBinding extends ViewDataBinding
{
    public final HeaderToolbarBinding headerToolbar;

    public FragmentDynamicKeyBinding(Object obj, View view, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, 1);
        headerToolbar = headertoolbarbinding;
    }
}
