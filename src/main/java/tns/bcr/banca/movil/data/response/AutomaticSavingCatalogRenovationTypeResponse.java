package tns.bcr.banca.movil.data.response;

/**
 * Respuesta de tipos de renovacion para catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogRenovationTypeResponse {
	/**
	 * An absent code reads as 0.
	 */
	public int codigoRenovacion;
	public String nombreRenovacion;
}
