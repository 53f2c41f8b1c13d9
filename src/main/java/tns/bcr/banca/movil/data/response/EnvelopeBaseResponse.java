/*
 * Models a JSON response, read through Gson annotations, whose "data" object carries an envelope
 * balance and an origin balance on top of the fields inherited from BaseResponse.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnvelopeBaseResponse extends BaseResponse implements Serializable {

    /**
     * Gson leaves this null when the JSON has no "data" key.
     */
    @SerializedName("data")
    private EnvelopeBaseData data;

    public EnvelopeBaseData getData() {
        return data;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing EnvelopeBaseResponse.
     */
    public class EnvelopeBaseData implements Serializable {
        public double envelopeBalance;
        public double originBalance;

        public double getEnvelopeBalance() {
            return envelopeBalance;
        }

        public double getOriginBalance() {
            return originBalance;
        }

        /**
         * Only the origin balance has a setter, so it alone can be changed after parsing through
         * an accessor.
         */
        public void setOriginBalance(double originBalance) {
            this.originBalance = originBalance;
        }
    }
}
