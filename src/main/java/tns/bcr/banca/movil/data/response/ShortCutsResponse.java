/*
 * Wraps ShortCutsData, which is read back through getShortCuts rather than a getData method.
 */
package tns.bcr.banca.movil.data.response;

public class ShortCutsResponse extends BaseResponse {

	private ShortCutsData data;

	public ShortCutsData getShortCuts() {
		return data;
	}

	public void setData(final ShortCutsData shortCutsData) {
		this.data = shortCutsData;
	}
}
