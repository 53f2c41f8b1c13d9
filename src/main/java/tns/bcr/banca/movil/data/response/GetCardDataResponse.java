/*
 * Returns card data as a raw string. It also declares static holders for PAN, CVV and an expiry
 * date, plus an inner Data type with an NGTSB string.
 */
package tns.bcr.banca.movil.data.response;

public class GetCardDataResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public static class PIIData {
        private ExpirationDate expirationDate;
        private String CVV;
        private String PAN;

        public String getCVV() {
            return CVV;
        }

        public ExpirationDate getExpirationDate() {
            return expirationDate;
        }

        public String getPAN() {
            return PAN;
        }
    }

    /**
     * Month and year are kept as strings, so leading zeros such as 05 are preserved.
     */
    public static class ExpirationDate {

        private String month;
        private String year;

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }
    }

    public class Data {
        private String NGTSB;

        public String getNGTSB() {
            return NGTSB;
        }
    }
}
