package tns.bcr.banca.movil.data.response;

/**
 * Respuesta de notificaciones para catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogNotificationResponse {
	/**
	 * Package-private field read from the "correo" key.
	 */
	String correo;

	public String getCorreo() {
		return correo;
	}
}
