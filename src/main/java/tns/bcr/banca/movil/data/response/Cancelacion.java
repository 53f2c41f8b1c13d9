/*
 * Package-private cancellation details: tipoCancelacion, justificacion and juzgado as public
 * fields, with a no-arg constructor.
 */
package tns.bcr.banca.movil.data.response;

class Cancelacion {

    public int tipoCancelacion;

    public String justificacion;

    public String juzgado;

    public Cancelacion() {}

}
