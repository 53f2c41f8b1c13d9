/*
 * Package-private holder of two public int bounds, plazoMaximo and plazoMinimo, both 0 unless
 * assigned.
 */
package tns.bcr.banca.movil.data.response;

class Plazos {
    public Plazos() {
        // do nothing
    }

    public int plazoMaximo;

    public int plazoMinimo;
}
