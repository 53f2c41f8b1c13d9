/*
 * Response carrying an inner DataResponse that holds a single security factor key; getData returns
 * whatever instance the data field holds.
 */
package tns.bcr.banca.movil.data.response;

public class ValidateUserSecurityFactorDataResponse extends BaseResponse {
    private DataResponse data;

    public DataResponse getData(){
        return data;
    }

    public void setData(DataResponse response){

    }

    /**
     * Non-static inner class, tied to an enclosing response instance.
     */
    public class DataResponse {
        private String securityFactorKey;

        public String getSecurityFactorKey() {
            return securityFactorKey;
        }

        public void setSecurityFactorKey(String securityFactorKey) {
            this.securityFactorKey = securityFactorKey;
        }
    }

}
