/*
 * Holds a currency code and name; only the code has a getter, so the name is read through its
 * public field.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingPLanTypeResponseMondeda {

    public String codigoMoneda;

    public String nombreMoneda;

    public String getCodigoMoneda() {
        return codigoMoneda;
    }

}
