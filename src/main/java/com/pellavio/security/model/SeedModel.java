/*
 * Gson model whose seed field is filled from the JSON key JGKFE.
 */
package com.pellavio.security.model;

import com.google.gson.annotations.SerializedName;

public class SeedModel {
    @SerializedName(value = "JGKFE")
    private String seed;

    public String getSeed() {
        return seed;
    }
}
