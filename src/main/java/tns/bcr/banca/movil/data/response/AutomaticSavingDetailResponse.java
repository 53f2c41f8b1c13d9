package tns.bcr.banca.movil.data.response;

/**
 * Respuesta modelo para detalle de cuenta ahorro
 * */
public class AutomaticSavingDetailResponse extends BaseResponse {
	/**
	 * Package-private and read from the "data" key.
	 */
	AutomaticSavingDetailResponseData data;

	public AutomaticSavingDetailResponseData getData() {
		return data;
	}

	public void setData(AutomaticSavingDetailResponseData data) {
		this.data = data;
	}
}
