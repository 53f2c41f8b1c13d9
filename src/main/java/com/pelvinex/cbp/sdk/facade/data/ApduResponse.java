/*
 * Read-only result of an APDU: reply bytes, returned as the stored array itself, and a CbpError.
 */
package com.pelvinex.cbp.sdk.facade.data;

public class ApduResponse {
    private byte[] apduData;
    private com.pelvinex.cbp.sdk.facade.error.CbpError cbpError;

    public byte[] getApduData() {
        return apduData;
    }

    public com.pelvinex.cbp.sdk.facade.error.CbpError getCbpError() {
        return cbpError;
    }
}
