/*
 * Pairs codigoDiaAplicacion with its nombreDiaAplicacion label, and only the label has a getter.
 */
package tns.bcr.banca.movil.data.response;

public class DiaAplicacion {
    public int codigoDiaAplicacion;
    public String nombreDiaAplicacion;

    public String getNombreDiaAplicacion() {
        return nombreDiaAplicacion;
    }
}
