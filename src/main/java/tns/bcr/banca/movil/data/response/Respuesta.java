/*
 * Status holder with an int code and a decription field; only code has accessors.
 */
package tns.bcr.banca.movil.data.response;

public class Respuesta {

    private int code;
    private String decription;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
