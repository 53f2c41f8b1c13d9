/*
 * Pairs a numeric office id with its office name, both read and written through plain accessors.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class OfficeModel implements Serializable {

    private int idOffice;

    private String office;

    public int getIdOffice() {
        return idOffice;
    }

    public String getOffice() {
        return office;
    }

    public void setIdOffice(int idOffice) {
        this.idOffice = idOffice;
    }

    public void setOffice(String office) {
        this.office = office;
    }

}
