package tns.bcr.banca.movil.data.response;

/**
 * Respuesta de la verificación y confirmación del pago de tarjeta de crédito.
 */
public class PaymentResponse extends BaseResponse {

    private PaymentData data;

    public PaymentData getData() {
        return data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }
}
