/*
 * Names one automatic saving plan by its plan code string.
 */
package tns.bcr.banca.movil.data.request;

public class AutomaticSavingDetailRequest extends BaseRequest {
    private String codigoPlan;

    public final void setCodigoPlan(String codigoPlan) {
        this.codigoPlan = codigoPlan;
    }
}
