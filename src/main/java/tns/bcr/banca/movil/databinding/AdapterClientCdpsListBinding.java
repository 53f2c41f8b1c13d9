/*
 * Abstract binding that stores one RecyclerView as clientCdpsList and leaves the non-final rvCdps
 * field for the subclass to fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterClientCdpsListBinding extends ViewDataBinding {

    public final RecyclerView clientCdpsList;
    public RecyclerView rvCdps;

    public AdapterClientCdpsListBinding(Object _bindingComponent, View _root, RecyclerView clientCdpsList) {
        super(_bindingComponent, _root, 0);
        this.clientCdpsList = clientCdpsList;
    }

}
