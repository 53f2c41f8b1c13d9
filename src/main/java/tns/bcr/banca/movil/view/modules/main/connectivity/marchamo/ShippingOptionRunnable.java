/*
 * Runnable behind the marchamo shipping screen's location and office pickers, with the branch
 * chosen by an option number fixed at construction. Options 0, 1 and 2 open the province, canton
 * or district selection on the shipping fragment, passing the id of the value already chosen
 * there, or null when none is. Any other option builds an OfficeMarchamoBCRFragment and navigates
 * to it, handing over the current office code and the shipping fragment itself.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ShippingEnum;
import tns.bcr.banca.movil.util.OnTouchView;

public final class ShippingOptionRunnable implements Runnable {
    public final int option;
    public final MarchamoShippingFragment fragment;

    public ShippingOptionRunnable(MarchamoShippingFragment marchamoShippingFragment, int option) {
        this.option = option;
        this.fragment = marchamoShippingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.option) {
            case 0: {
                MarchamoShippingFragment shippingFragment = this.fragment;
                ShippingEnum shippingEnum = ShippingEnum.PROVINCIA;
                ProvinciaModel provinciaModel = shippingFragment.provincia;
                shippingFragment.openLocalizationSelection(shippingEnum, provinciaModel != null ? provinciaModel.getId() : null);
                // Only the province branch sets the shared touch flag after opening its selection;
                // the canton and district branches leave the flag as it is.
                OnTouchView.setTouched(true);
                return;
            }
            case 1: {
                MarchamoShippingFragment shippingFragment = this.fragment;
                ShippingEnum shippingEnum = ShippingEnum.CANTON;
                CantonModel cantonModel = shippingFragment.canton;
                shippingFragment.openLocalizationSelection(shippingEnum, cantonModel != null ? cantonModel.getId() : null);
                return;
            }
            case 2: {
                MarchamoShippingFragment shippingFragment = this.fragment;
                ShippingEnum shippingEnum = ShippingEnum.DISTRITO;
                DistritoModel distritoModel = shippingFragment.distrito;
                shippingFragment.openLocalizationSelection(shippingEnum, distritoModel != null ? distritoModel.getId() : null);
                return;
            }
            default: {
                MarchamoShippingFragment shippingFragment = this.fragment;
                Fragment officeMarchamoBCRFragment = new OfficeMarchamoBCRFragment();
                new Bundle();
                Bundle bundle = new Bundle();
                OfficeBCRModel officeBCRModel = shippingFragment.office;
                // ID_OFFICE is added only when an office was already chosen, so on a first visit
                // the bundle holds only previousFragment.
                if (officeBCRModel != null) {
                    bundle.putString("ID_OFFICE", officeBCRModel.getCode());
                }
                // putSerializable takes a Serializable, so MarchamoShippingFragment must implement
                // it for this line to compile.
                bundle.putSerializable("previousFragment", shippingFragment);
                officeMarchamoBCRFragment.setArguments(bundle);
                shippingFragment.navigateTo(officeMarchamoBCRFragment);
                return;
            }
        }
    }
}
