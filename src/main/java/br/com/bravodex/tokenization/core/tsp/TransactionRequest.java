/*
 * An immutable request type that extends TspRequest with a process id, a mandatory cryptogram, a
 * hash id and a resend flag, each mapped to a JSON key. The three constructors that take arguments
 * pass their first eight values unchanged to the superclass and differ only in how many trailing
 * fields they set. Any field a constructor does not take stays null.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class TransactionRequest
extends TspRequest {
    private static final long serialVersionUID = 1471976556395710421L;
    @HstJsonField(value="idProcess")
    private final String idProcess;
    /**
     * The field is marked mandatory for JSON mapping. The array reference given to a constructor
     * is stored as is, so later changes made by the caller show through.
     */
    @HstJsonField(value="cryptogram", mandatory=true)
    private final byte[] cryptogram;
    @HstJsonField(value="hashID")
    private final String hashID;
    @HstJsonField(value="resendOTP")
    protected final Boolean resendOTP;

    /**
     * Every field declared here is left null, including the mandatory cryptogram.
     */
    public TransactionRequest() {
        this.idProcess = null;
        this.cryptogram = null;
        this.hashID = null;
        this.resendOTP = null;
    }

    public TransactionRequest(long longValue, String text, int intValue, String secondText, String thirdText, String fourthText, long secondLong, long thirdLong, String idProcess, byte[] cryptogram) {
        super(longValue, text, intValue, secondText, thirdText, fourthText, secondLong, thirdLong);
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.hashID = null;
        this.resendOTP = null;
    }

    public TransactionRequest(long longValue, String text, int intValue, String secondText, String thirdText, String fourthText, long secondLong, long thirdLong, String idProcess, byte[] cryptogram, String hashID) {
        super(longValue, text, intValue, secondText, thirdText, fourthText, secondLong, thirdLong);
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.hashID = hashID;
        this.resendOTP = null;
    }

    /**
     * This is the only form that sets resendOTP, which stays null otherwise.
     */
    public TransactionRequest(long longValue, String text, int intValue, String secondText, String thirdText, String fourthText, long secondLong, long thirdLong, String idProcess, byte[] cryptogram, String hashID, Boolean resendOTP) {
        super(longValue, text, intValue, secondText, thirdText, fourthText, secondLong, thirdLong);
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.hashID = hashID;
        this.resendOTP = resendOTP;
    }
}
