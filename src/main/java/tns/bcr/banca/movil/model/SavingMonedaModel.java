package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * The currency of an automatic saving plan
 */
public class SavingMonedaModel implements Serializable {

    private String codigoMoneda;

    public String getCodigoMoneda() {
        return codigoMoneda;
    }
}
