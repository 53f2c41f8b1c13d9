/*
 * Package-private pair of codigoHoraAplicacion and its descripcionHoraAplicacion, held in public
 * fields.
 */
package tns.bcr.banca.movil.data.response;

class HoraAplicacion {
    public int codigoHoraAplicacion;
    public String descripcionHoraAplicacion;

    public HoraAplicacion() {
    }
}
