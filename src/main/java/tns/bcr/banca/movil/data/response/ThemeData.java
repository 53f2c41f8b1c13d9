package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.ThemeModel;

/**
 * The themes that the server offers
 */
public class ThemeData {

    private List<ThemeModel> items;

    public List<ThemeModel> getItems() {
        return items;
    }
}
