/*
 * Wraps an inner validateVirtualKey that holds two flags, isAvailable and exists, both false when
 * not assigned.
 */
package tns.bcr.banca.movil.data.response;

public class ValidateVirtualKeyResponse extends BaseResponse {

    private validateVirtualKey data;

    public validateVirtualKey getData() {
        return data;
    }

    public void setData(validateVirtualKey data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so outside code needs an enclosing response to create one.
     */
    public class validateVirtualKey{
        private boolean isAvailable;
        private boolean exists;

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isExists() {
            return exists;
        }
    }
}
