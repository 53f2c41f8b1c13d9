package tns.bcr.banca.movil.data.response;

/**
 * Respuesta pdf transaccion de tarjeta
 * */
public class CardTransactionDocumentResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
