/*
 * String codes for log entries: response-status codes, a wallet name, and single-letter event
 * types for transaction, query and verification.
 */
package tns.bcr.banca.movil.model.constants;

public class BitacoraConstant {

    public static final String COMMON_SUCCES_CODE = "200";
    public static final String WALLET_LOGIN_UNSUCCESS = "401";
    public static final String WALLET_ENROLLMENT_UNSUCCESS = "202";

    public static final String BEEP_WALLET = "BEEP";
    public static final String EVENT_TYPE_TRANSACTION = "T";
    public static final String EVENT_TYPE_QUERY = "C";
    public static final String EVENT_TYPE_VERIFICATION = "V";

}
