/*
 * Pairs the saving-account detail with a Respuesta status block. The fields are public and also
 * have getters and setters, so both routes reach the same values.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Data para detalle de cuenta de ahorro
 * */
public class AutomaticSavingDetailResponseData {
	public AutomaticSavingDetailResponseDetail detalle;
	public Respuesta respuesta;

	public AutomaticSavingDetailResponseDetail getDetalle() {
		return detalle;
	}

	public Respuesta getRespuesta() {
		return respuesta;
	}

	public void setDetalle(AutomaticSavingDetailResponseDetail detalle) {
		this.detalle = detalle;
	}

	public void setRespuesta(Respuesta respuesta) {
		this.respuesta = respuesta;
	}
}
