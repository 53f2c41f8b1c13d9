/*
 * Sends a shortcuts list as one string, together with a reference. It also implements
 * Serializable, so the whole object can be passed between components.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

public class ShortCutRequest extends BaseRequest implements Serializable {

    private String shorcutsList;

    public final void setShorcutsList(String shorcutsList) {
        this.shorcutsList = shorcutsList;
    }

    private String reference;

    public final void setReference(String reference) {
        this.reference = reference;
    }
}
