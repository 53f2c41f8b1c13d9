/*
 * Base holder for the dynamic combo-box layout. It keeps the root ConstraintLayout, the list's
 * RecyclerView and the included header binding, and declares one observed local field to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDynamicComboBoxBinding extends ViewDataBinding
{
    public final RecyclerView dynamicComboBoxRecycler;
    public final HeaderToolbarBinding headerToolbar;
    public final ConstraintLayout rootLayout;

    public FragmentDynamicComboBoxBinding(Object obj, View view, ConstraintLayout constraintlayout, RecyclerView recyclerview, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, 1);
        // Argument order is the root layout, then the recycler, then the header binding.
        rootLayout = constraintlayout;
        dynamicComboBoxRecycler = recyclerview;
        headerToolbar = headertoolbarbinding;
    }
}
