package tns.bcr.banca.movil.data.response;

/**
 * Data de catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogResponse extends BaseResponse {
	/**
	 * Catalog payload under "data". Null when absent.
	 */
	AutomaticSavingCatalogDataResponse data;

	public AutomaticSavingCatalogDataResponse getData() {
		return data;
	}
}
