/*
 * An abstract, Serializable base fragment whose final onClick is empty, so subclasses cannot
 * handle clicks by overriding it.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import android.view.View;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragment;

public abstract class ConnectivityPaymentBaseFragment extends BaseFragment implements Serializable {

    @Override
    public final void onClick(View v) {

    }
}
