/*
 * Wraps the lookup's result in a nested Data object next to the BaseResponse fields; getData
 * returns null until setData or deserialization fills it.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

/**
 * RUCIdentificationResponse
 * Desc: identification that the lookup returns for an account
 */
public class RUCIdentificationResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * The fixed ID keeps serialized Data readable for as long as its fields stay the same.
         */
        private static final long serialVersionUID = 1L;

        private String identification;

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }
    }
}
