/*
 * Sets each favorite it receives to not selected; anything other than a HubFavoriteModel fails the
 * cast.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.util.function.Consumer;

import tns.bcr.banca.movil.model.HubFavoriteModel;

public final class DeselectFavoriteConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((HubFavoriteModel) obj).setSelected(false);
    }
}
