/*
 * Package-private holder of codigoTipoPersona and nombreTipoPersona, kept as public fields.
 */
package tns.bcr.banca.movil.data.response;

class TipoPersona {

    public int codigoTipoPersona;
    public String nombreTipoPersona;

    public TipoPersona() {
    }
}
