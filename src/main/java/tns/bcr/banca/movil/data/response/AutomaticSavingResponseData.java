/*
 * Envelope for a plan listing: a Respuesta status next to the paged AutomaticSavingResponseDetail,
 * with getters and setters that store and return the references unchanged.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingResponseData {

    public Respuesta respuesta;

    public AutomaticSavingResponseDetail detalle;

    public AutomaticSavingResponseDetail getDetalle() {
        return detalle;
    }

    public Respuesta getRespuesta() {
        return respuesta;
    }

    public void setDetalle(AutomaticSavingResponseDetail detalle) {
        this.detalle = detalle;
    }

    public void setRespuesta(Respuesta respuesta) {
        this.respuesta = respuesta;
    }
}
