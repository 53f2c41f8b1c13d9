/*
 * Pages through automatic savings using string page values; setRecordsPerPageDefault fixes the
 * page size at "100".
 */
package tns.bcr.banca.movil.data.request;

public class AutomaticSavingsRequest extends BaseRequest {
    private String registrosPorPagina;
    private String paginaActual;

    public final void setRecordsPerPageDefault() {
        registrosPorPagina = "100";
    }

    public final void setPaginaActual(String paginaActual) {
        this.paginaActual = paginaActual;
    }
}
