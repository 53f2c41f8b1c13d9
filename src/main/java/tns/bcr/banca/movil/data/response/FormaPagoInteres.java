/*
 * Package-private pair of codigoFormaPago and nombreFormaPago held in public fields.
 */
package tns.bcr.banca.movil.data.response;

class FormaPagoInteres {
    public int codigoFormaPago;
    public String nombreFormaPago;

    public FormaPagoInteres() {
    }
}
