/*
 * Abstract binding that stores one RecyclerView as cdpTypesList and declares a second, non-final
 * recycler field that only the subclass assigns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterCdpTypesListBinding extends ViewDataBinding {

    public final RecyclerView cdpTypesList;
    public RecyclerView recycler;

    public AdapterCdpTypesListBinding(Object _bindingComponent, View _root, RecyclerView cdpTypesList) {
        super(_bindingComponent, _root, 0);
        this.cdpTypesList = cdpTypesList;
    }

}
