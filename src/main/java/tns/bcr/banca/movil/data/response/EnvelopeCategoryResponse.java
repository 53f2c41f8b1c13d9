package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

public class EnvelopeCategoryResponse extends BaseResponse {

    /**
     * The JSON key data is exposed as envelopeCategoryData.
     */
    @SerializedName("data")
    private EnvelopeCategoryData envelopeCategoryData;

    public EnvelopeCategoryData getEnvelopeCategoryData() {
        return envelopeCategoryData;
    }
}
