/*
 * Pairs a Respuesta status with the plan-type detail payload; both are plain references that the
 * getters and setters pass through unchanged, and either is null until set.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingPLanTypeResponseData {

    public Respuesta respuesta;

    public AutomaticSavingPLanTypeResponseDetail detalle;

    public AutomaticSavingPLanTypeResponseDetail getDetalle() {
        return detalle;
    }

    public Respuesta getRespuesta() {
        return respuesta;
    }

    public void setDetalle(AutomaticSavingPLanTypeResponseDetail detalle) {
        this.detalle = detalle;
    }

    public void setRespuesta(Respuesta respuesta) {
        this.respuesta = respuesta;
    }
}
