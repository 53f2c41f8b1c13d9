/*
 * Carries one page of automatic saving plans together with its paging counters, all filled at once
 * through the constructor.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.SavingModel;

public class AutomaticSavingResponseDetail {

    public int paginaActual;

    public int registrosPorPagina;

    public int totalRegistros;

    public int totalPaginas;

    public ArrayList<SavingModel> planes;

    /**
     * Stores the four counters exactly as given, with no check that paginaActual is within
     * totalPaginas or that planes holds at most registrosPorPagina entries; the planes list is
     * kept by reference, not copied.
     */
    public AutomaticSavingResponseDetail(int paginaActual, int registrosPorPagina, int totalRegistros, int totalPaginas, ArrayList<SavingModel> planes) {

        this.paginaActual = paginaActual;
        this.registrosPorPagina = registrosPorPagina;
        this.totalRegistros = totalRegistros;
        this.totalPaginas = totalPaginas;
        this.planes = planes;

    }

    public ArrayList<SavingModel> getPlanes() {
        return planes;
    }
}
