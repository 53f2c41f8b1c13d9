package tns.bcr.banca.movil.data.response;

/**
 * Respuesta de frecuenciapago para catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogFrecuenciaPagoResponse {
	/**
	 * An absent code reads as 0, and absent strings stay null.
	 */
	public int codigoFrecuenciaPago;
	public String descripcion;
	public String nombreFrecuenciaPago;
}
