/*
 * Package-private holder of codigoTipoInteres and nombreTipoInteres, kept as public fields.
 */
package tns.bcr.banca.movil.data.response;

class TipoInteres {

    public int codigoTipoInteres;
    public String nombreTipoInteres;

    public TipoInteres() {
    }
}
