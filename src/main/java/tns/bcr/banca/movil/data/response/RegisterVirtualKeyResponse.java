/*
 * Wraps an inner registerData object that carries a security factor key and a cupon value.
 */
package tns.bcr.banca.movil.data.response;

public class RegisterVirtualKeyResponse extends BaseResponse {

    private registerData data;

    public registerData getData() {
        return data;
    }

    public void setData(registerData data) {
        this.data = data;
    }
    /**
     * Non-static inner class, so code outside needs an enclosing RegisterVirtualKeyResponse
     * instance to create one.
     */
    public class registerData{
        private String securityFactorKey;
        private String cupon;

        public String getCupon() {
            return cupon;
        }

        public String getSecurityFactorKey() {
            return securityFactorKey;
        }

        public void setSecurityFactorKey(String securityFactorKey) {
            this.securityFactorKey = securityFactorKey;
        }
    }
}
