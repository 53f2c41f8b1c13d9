/*
 * Wraps SinpeAccountData and returns the same instance that setData stored.
 */
package tns.bcr.banca.movil.data.response;

public class SinpeAccountResponse extends BaseResponse {

    private SinpeAccountData data;

    public SinpeAccountData getData() {
        return data;
    }

    public void setData(final SinpeAccountData data) {
        this.data = data;
    }
}
