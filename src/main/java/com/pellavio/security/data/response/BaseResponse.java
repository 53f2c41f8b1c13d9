package com.pellavio.security.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The security service's answer: the app's response fields plus data, a JSON text (the seed for
 * NativeAppService/GetData).
 */
public class BaseResponse extends tns.bcr.banca.movil.data.response.BaseResponse {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
