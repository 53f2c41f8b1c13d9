/*
 * Supplies the status fields that the response types here extend: title, success flag, code and
 * description. Apart from getIntegerCode, each accessor just stores or returns a field.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Minimum response, this is the basis of all response answers
 */

@SuppressWarnings("WeakerAccess")
public class BaseResponse {

    private String title;

    /**
     * Defaults to false when the payload omits it, so a missing flag reads as a failure.
     */
    private boolean isSuccessful;

    private String code;

    private String description;

    // ----------------------------- Setter & Getter section -----------------------------   //

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Parses the string code with Integer.parseInt, so "200" yields 200. A null or non-numeric
     * code such as "E12" throws; the exception is recorded through ExceptionManager and -1 comes
     * back. A literal "-1" code therefore gives the same result as a parse failure.
     */
    public int getIntegerCode() {

        try {

            return Integer.parseInt(code);

        } catch (Exception exception) {

            ExceptionManager.recordException(exception);

            return -1;

        }

    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
