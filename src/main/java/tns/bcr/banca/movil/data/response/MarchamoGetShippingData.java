/*
 * Two delivery options read by field name: an OfficeOptionBCRModel under "OfficeBCR" and a
 * ShippingOptionModel under "CorreosCR". Either one is null when its key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

import tns.bcr.banca.movil.model.OfficeOptionBCRModel;
import tns.bcr.banca.movil.model.ShippingOptionModel;

public class MarchamoGetShippingData implements Serializable {

    private OfficeOptionBCRModel OfficeBCR;

    private ShippingOptionModel CorreosCR;

    public ShippingOptionModel getCorreosCR() {
        return CorreosCR;
    }

    public OfficeOptionBCRModel getOfficeBCR() {
        return OfficeBCR;
    }

}
