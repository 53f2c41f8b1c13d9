/*
 * Pairs the catalog detail lists with a GenericResponse status block. The fields are
 * package-private and bound by their Java names, so under Gson's default naming the JSON keys must
 * be detalle and response.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Data de catalogos de Ahorro Automatico
 * */
public class AutomaticSavingCatalogDataResponse {
	AutomaticSavingCatalogDetailResponse detalle;
	GenericResponse response;

	public AutomaticSavingCatalogDetailResponse getDetalle() {
		return detalle;
	}

	public GenericResponse getResponse() {
		return response;
	}

	public void setDetalle(final AutomaticSavingCatalogDetailResponse detalle) {
		this.detalle = detalle;
	}

	public void setResponse(final GenericResponse response) {
		this.response = response;
	}
}
