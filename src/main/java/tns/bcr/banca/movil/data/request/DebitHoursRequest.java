/*
 * Request carrying one auto-saving apply date as an unparsed string.
 */
package tns.bcr.banca.movil.data.request;

public class DebitHoursRequest extends BaseRequest {

    private String AutoSavingApplyDate;

    public final void setAutoSavingApplyDate(String value) {
        AutoSavingApplyDate = value;
    }
}
