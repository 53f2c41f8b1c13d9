/*
 * Reports in a nested biometry object whether biometry exists and whether it is disabled.
 */
package tns.bcr.banca.movil.data.response;

public class IsBiometryActiveResponse extends BaseResponse {

    private biometry data;

    public biometry getData() {
        return data;
    }

    public void setData(biometry data) {
        this.data = data;
    }


    public class biometry {
        private boolean existBiometry;
        /**
         * Both flags are primitive booleans, so each defaults to false when the payload omits it.
         */
        private boolean isBiometryDisabled;

        public boolean isBiometryDisabled() {
            return isBiometryDisabled;
        }

        public boolean isExistBiometry() {
            return existBiometry;
        }
    }

}
