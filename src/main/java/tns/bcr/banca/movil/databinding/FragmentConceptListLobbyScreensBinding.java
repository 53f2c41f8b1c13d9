/*
 * Declares the fields shared by the lobby-screen concept-list binding classes: a recycler view for
 * the concepts, an included lobby-screens header binding and a legend text view. The constructor
 * stores each argument as given and passes 1 as the local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConceptListLobbyScreensBinding extends ViewDataBinding {

    public final RecyclerView conceptsList;
    /**
     * Included header of type HeaderToolbarLobbyScreensBinding, set from slot 1 by the
     * implementation.
     */
    public final HeaderToolbarLobbyScreensBinding headerBinding;
    public final TextView legendText;

    public FragmentConceptListLobbyScreensBinding(Object bindingComponent, View root
        , RecyclerView conceptsList, HeaderToolbarLobbyScreensBinding headerBinding, TextView legendText
    ) {
        // 1 is the local field count. The implementation sets 0x2 in invalidateAll().
        super(bindingComponent, root, 1
        );
        this.conceptsList = conceptsList;
        this.headerBinding = headerBinding;
        this.legendText = legendText;
    }

}
