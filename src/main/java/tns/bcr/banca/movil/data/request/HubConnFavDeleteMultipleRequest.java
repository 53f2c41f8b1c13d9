/*
 * Request to delete several hub favorites at once by a list of favorite ids, together with a RUC
 * identification, a reference and a code.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

public class HubConnFavDeleteMultipleRequest extends BaseRequest {

    private List<String> FavoriteListID;
    private String rucIdentification;

    /**
     * The raw list is stored as-is into a List<String>, with no check that its entries are
     * strings.
     */
    public final void setFavoriteListID(List list) {
        FavoriteListID = list;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    private String reference;
    private String code;

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}
