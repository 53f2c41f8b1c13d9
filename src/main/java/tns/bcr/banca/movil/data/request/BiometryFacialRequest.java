/*
 * Adds a RUC identification to the base request, which already carries the session and device
 * data, for facial biometry calls.
 */
package tns.bcr.banca.movil.data.request;

public class BiometryFacialRequest extends BaseRequest{

    private String rucIdentification;

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

}
