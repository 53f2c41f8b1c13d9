package tns.bcr.banca.movil.data.response;

/**
 * Respuesta de formas de pago para catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogFormasPagoResponse {
	/**
	 * Codes are ints, so an absent key reads as 0.
	 */
	public int codigoFormaPago;
	public int codigoTipoInteres;
	public String nombreFormaPago;
	public String nombreTipoInteres;
}
