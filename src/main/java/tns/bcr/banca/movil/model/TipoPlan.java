/*
 * Pairs a plan type's numeric code with its name in two public mutable fields.
 */
package tns.bcr.banca.movil.model;

class TipoPlan {

    public int codigoTipoPlan;
    public String nombreTipoPlan;

    public TipoPlan(int codigoTipoPlan, String nombreTipoPlan) {
        this.codigoTipoPlan = codigoTipoPlan;
        this.nombreTipoPlan = nombreTipoPlan;
    }
}
