/*
 * Adds the biometry state to the base response: the JSON "data" key fills the state field, and
 * getData returns that inner object.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometryStateResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private StateResponse state;

    public StateResponse getData() {
        return state;
    }

    /**
     * Class for deserialized biometry state json object
     */
    public class StateResponse {
        /**
         * Defaults to false and null when the keys are absent, and has no setter.
         */
        private boolean biometryIndicator;
        private String securityFactorKey;

        public String getSecurityFactorKey() {
            return securityFactorKey;
        }

        public boolean isBiometryIndicator() {
            return biometryIndicator;
        }
    }

}
