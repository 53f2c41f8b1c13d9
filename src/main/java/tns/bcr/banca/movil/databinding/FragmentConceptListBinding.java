/*
 * Declares the fields shared by the concept-list binding classes: a parent layout, a recycler view
 * for the concepts, an included header binding and a legend text view. The constructor stores each
 * argument as given and passes 1 as the local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConceptListBinding extends ViewDataBinding {

    public final LinearLayout parentLayout;
    public final RecyclerView conceptsList;
    /**
     * Binding of the included header toolbar; the implementation links it back to itself as
     * container.
     */
    public final HeaderToolbarBinding headerBinding;
    public final TextView legendText;

    public FragmentConceptListBinding(Object bindingComponent, View root
        , LinearLayout parentLayout, RecyclerView conceptsList, HeaderToolbarBinding headerBinding, TextView legendText
    ) {
        // 1 is the local field count. The implementation sets 0x2, one bit past it, in invalidateAll().
        super(bindingComponent, root, 1
        );
        this.parentLayout = parentLayout;
        this.conceptsList = conceptsList;
        this.headerBinding = headerBinding;
        this.legendText = legendText;
    }

}
