/*
 * Runs on behalf of OpenAccountFragment to open its location picker at one of three levels, picked
 * by the int given at construction: 0 for province, 1 for canton, and any other value for
 * district. The fragment's current selection is read when run() executes, not when the runnable is
 * built. A missing selection is passed on as null.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.enums.OpenAccountEnum;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.util.OnTouchView;

public final class LocationSelectRunnable implements Runnable {
    public final int kind;
    public final OpenAccountFragment fragment;

    public LocationSelectRunnable(OpenAccountFragment openAccountFragment, int i) {
        this.kind = i;
        this.fragment = openAccountFragment;
    }

    // Opens the selector for the location level chosen by kind, passing the current selection's id
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProvinciaModel provinciaModel = this.fragment.provincia;
                OpenAccountEnum openAccountEnum = OpenAccountEnum.PROVINCIA;
                this.fragment.openSelection(openAccountEnum, provinciaModel != null ? provinciaModel.getId() : null);
                // Only the province branch sets the shared touch flag after opening the picker;
                // the canton and district branches leave it unchanged.
                OnTouchView.setTouched(true);
                return;
            case 1:
                CantonModel cantonModel = this.fragment.canton;
                this.fragment.openSelection(OpenAccountEnum.CANTON, cantonModel != null ? cantonModel.getId() : null);
                return;
            default:
                DistritoModel distritoModel = this.fragment.distrito;
                this.fragment.openSelection(OpenAccountEnum.DISTRITO, distritoModel != null ? distritoModel.getId() : null);
                return;
        }
    }
}
