/*
 * Abstract binding that stores one RecyclerView as savingList and leaves recyclerView null for the
 * subclass, which fills it from its own slot array.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterAutomaticSavingListBinding extends ViewDataBinding {

    public final RecyclerView savingList;
    public RecyclerView recyclerView;

    public AdapterAutomaticSavingListBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.savingList = list;
    }
}
