/*
 * Maps the JSON "data" object onto CDPDataVerified, whose "Additional_Information" array holds
 * AdditionalInformation entries.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.SummaryValuesModel;

public class VerifyCDPResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    CDPDataVerified data;

    public CDPDataVerified getData() {
        return data;
    }

    public void setData(final CDPDataVerified data) {
        this.data = data;
    }

    /**
     * Extends SummaryValuesModel and nests a list of its own type under "Items", so entries can
     * form a tree of any depth.
     */
    public static class AdditionalInformation extends SummaryValuesModel{

        @Expose
        @SerializedName("Items")
        private ArrayList<AdditionalInformation> items;

        public ArrayList<AdditionalInformation> getItems() {
            return items;
        }
    }

    /**
     * Adds the additional-information list to the fields inherited from JWTBaseResponse.
     */
    public static class CDPDataVerified extends JWTBaseResponse implements Serializable{

        @Expose
        @SerializedName("Additional_Information")
        private ArrayList<AdditionalInformation> additionalInformation;

        public ArrayList<AdditionalInformation> getAdditionalInformation() {
            return additionalInformation;
        }
    }


}
