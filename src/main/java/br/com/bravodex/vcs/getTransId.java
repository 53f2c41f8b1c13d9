/*
 * Checked exception that keeps a message text and a method name separately. The superclass
 * receives the combined form "method : text", while the stored fields keep the parts apart.
 */
package br.com.bravodex.vcs;

public final class getTransId extends Exception {

    private String message;
    private String includeIfNull;

    public getTransId(String initialKey, String methodName) {
        super(methodName + " : " + initialKey);
        this.includeIfNull = methodName;
        this.message = initialKey;
    }

    public getTransId(String errorMes, String methodName, Throwable cause) {
        super(methodName + " : " + errorMes, cause);
        this.includeIfNull = methodName;
        this.message = errorMes;
    }

    /**
     * Returns only the text argument. For example, new getTransId("bad key", "load") gives "bad
     * key" here, not "load : bad key". Throwable.toString uses getMessage by default, so it shows
     * the short form too.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    public final String includeIfNull() {
        return this.includeIfNull;
    }
}
