/*
 * Response whose JSON "data" key fills a ConfigurationCacheModel, with getter and setter passing
 * it through.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.ConfigurationCacheModel;

public class ConfigurationExpirationDateResponse extends BaseResponse {
    @SerializedName("data")
    private ConfigurationCacheModel data;

    public ConfigurationCacheModel getData() {
        return data;
    }

    public void setData(ConfigurationCacheModel data) {
        this.data = data;
    }

}
