/*
 * Returns the generated token payload as a raw string, and the nested Data type holds a single
 * NGTSB string.
 */
package tns.bcr.banca.movil.data.response;

public class GenerateCardDataTokenResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public class Data {
        private String NGTSB;

        public String getNGTSB() {
            return NGTSB;
        }
    }

}
