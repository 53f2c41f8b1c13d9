/*
 * Package-private pair of codigoEstado and nombreEstado held in public fields.
 */
package tns.bcr.banca.movil.data.response;

class Estado {
    public int codigoEstado;
    public String nombreEstado;

    public Estado() {
    }
}
