package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.EnvelopeCategoryModel;

/**
 * The envelope categories that the server offers
 */
public class EnvelopeCategoryData {

    private List<EnvelopeCategoryModel> items;

    public List<EnvelopeCategoryModel> getItems() {
        return items;
    }
}
