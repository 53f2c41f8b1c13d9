package br.com.bravodex.vcs;

/**
 * Data source abstraction
 */
public interface DataSource {

    /**
     * @return True if source is valid else false
     */
    boolean isValid();

    /**
     * @return Payload bytes
     */
    byte[] getPayload();

    /**
     * @return the status code
     */
    StatusCode getStatus();

    /**
     * @return the payment system specific data
     */
    PaymentSystemData getPaymentSysSpecific();

    /**
     * @return the key data
     */
    byte[] getKeyData();
}
