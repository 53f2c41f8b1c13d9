/*
 * Package-private holder of codigoTipoPlan and nombreTipoPlan, kept as public fields.
 */
package tns.bcr.banca.movil.data.response;

class TipoPlan {


    public int codigoTipoPlan;
    public String nombreTipoPlan;

    public TipoPlan() {
    }
}
