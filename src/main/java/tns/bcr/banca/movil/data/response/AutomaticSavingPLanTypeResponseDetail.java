/*
 * Wraps the list of products available for plan types; the getter returns the field itself, so a
 * missing list stays null and edits to it are shared.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

public class AutomaticSavingPLanTypeResponseDetail {

    public ArrayList<AutomaticSavingPLanTypeResponsePRoductoDisponible> productos_disponibles;

    public ArrayList<AutomaticSavingPLanTypeResponsePRoductoDisponible> getProductos_disponibles() {
        return productos_disponibles;
    }

}
