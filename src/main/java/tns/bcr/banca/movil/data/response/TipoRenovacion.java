/*
 * Public holder of a description and a partial amount, readable both as public fields and through
 * the getters.
 */
package tns.bcr.banca.movil.data.response;

public class TipoRenovacion {

    public String descripcionRenovacion;
    public double montoParcial;

    public TipoRenovacion() {
    }

    public String getDescripcionRenovacion() {
        return this.descripcionRenovacion;
    }

    public double getMontoParcial() {
        return this.montoParcial;
    }
}
