/*
 * Abstract Gson-mapped base that gives each subclass one nested object read from the JSON key
 * "QSDR". That nested object holds two strings, under the keys "CFVG" and "MJKH".
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class JWTBaseResponse implements Serializable {

    @SerializedName("QSDR")
    @Expose
    private QSRData qsdrData;

    public QSRData getQsdrData() {
        return qsdrData;
    }

    public void setQsdrData(QSRData qsdrData) {
        this.qsdrData = qsdrData;
    }

    /**
     * Static nested class, so it can be created without an enclosing response instance.
     */
    public static class QSRData implements Serializable {
        @SerializedName("CFVG")
        @Expose
        private String CFVG;

        @SerializedName("MJKH")
        @Expose
        private String MJKH;

        public String getCFVG() {
            return CFVG;
        }

        public String getMJKH() {
            return MJKH;
        }
    }

}
