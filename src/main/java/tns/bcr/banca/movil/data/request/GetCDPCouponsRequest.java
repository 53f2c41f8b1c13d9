/*
 * Request for the coupons of one certificate, identified by its certificate number together with a
 * SICC identification.
 */
package tns.bcr.banca.movil.data.request;

public class GetCDPCouponsRequest extends BaseRequest {

    private String CertificateNumber;
    private String SICCIdentificacion;

    public final void setCertificateNumber(String value) {
        CertificateNumber = value;
    }

    public final void setSICCIdentificacion(String value) {
        SICCIdentificacion = value;
    }
}
