package tns.bcr.banca.movil.data.response;

/**
 * AccountPermissionResponse
 * Respuesta para consultar permiso de cuenta por el usuario
 */
public class AccountPermissionResponse extends BaseResponse {
    /**
     * Read from the "data" key and kept as plain text.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(final String data) {
    }
}
