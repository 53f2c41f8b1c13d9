/*
 * Account-opening validation result: the BaseResponse status plus a DataSavingAllows under the key
 * "data". The overridden getCode and isSuccessful simply return the BaseResponse values.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.DataSavingAllows;

public class OpenAccountValidateResponse extends BaseResponse {

    @SerializedName("data")
    private DataSavingAllows data;

    @Override
    public String getCode() {
        return super.getCode();
    }

    @Override
    public boolean isSuccessful() {
        return super.isSuccessful();
    }

    public DataSavingAllows getData() {
        return data;
    }

    public void setData(DataSavingAllows data) {
    }

}
