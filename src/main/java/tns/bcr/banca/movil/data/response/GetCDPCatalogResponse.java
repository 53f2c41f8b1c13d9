/*
 * Reads an investment catalog from the JSON data object, split into two lists of investment types
 * under the keys Colones and Dolares.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.CatalogInvestmentTypeModel;

public class GetCDPCatalogResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private InvestmentDataCatalog data;

    public InvestmentDataCatalog getData() {
        return data;
    }

    public class InvestmentDataCatalog implements Serializable {

        /**
         * The capitalized JSON keys are bound explicitly so the Java fields can stay lowercase,
         * and each list is null when its key is missing.
         */
        @Expose
        @SerializedName("Colones")
        private List<CatalogInvestmentTypeModel> colones;

        @Expose
        @SerializedName("Dolares")
        private List<CatalogInvestmentTypeModel> dolares;

        public List<CatalogInvestmentTypeModel> getColones() {
            return colones;
        }

        public List<CatalogInvestmentTypeModel> getDolares() {
            return dolares;
        }
    }

}
