/*
 * Carries the four values given to the constructor and returns them through the MerchQRCodeData1
 * interface. message exposes lcData as bytes, and toString returns a fixed label.
 */
package br.com.bravodex.vcs;

public final class IdAndVerifMethod1 implements MerchQRCodeData1 {
    private getAddDataFieldTmplRFU rfu;
    private isDestinationAccountValuePresent serviceCode;
    private DataElement lcData;
    private MerchQRCodeDataDataObject dataObject;

    public IdAndVerifMethod1(getAddDataFieldTmplRFU rfu, isDestinationAccountValuePresent serviceCode, MerchQRCodeDataDataObject dataObject, DataElement lcData) {
        this.rfu = rfu;
        this.serviceCode = serviceCode;
        this.dataObject = dataObject;
        this.lcData = lcData;
    }

    @Override
    public final MerchQRCodeDataDataObject getDataObject() {
        return this.dataObject;
    }

    @Override
    public final byte[] message() {
        // The bytes are fetched from lcData on each call, so the result follows lcData's current
        // state rather than a snapshot from construction.
        return this.lcData.getBytes();
    }

    @Override
    public final isDestinationAccountValuePresent getServiceCode() {
        return this.serviceCode;
    }

    @Override
    public final String toString() {
        getId.message();
        // The label is the same for every instance, whatever the fields hold.
        return "MchipContactlessLog";
    }

    @Override
    public final getAddDataFieldTmplRFU value() {
        return this.rfu;
    }
}
