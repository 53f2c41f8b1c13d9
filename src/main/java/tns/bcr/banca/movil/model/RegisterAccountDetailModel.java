/*
 * Holds the details of a registered account under Spanish field names. Besides plain accessors, it
 * returns the product number split into parts and the short name in upper case.
 */
package tns.bcr.banca.movil.model;

public class RegisterAccountDetailModel {


    private String accountType, descripcionPersonalizada, entidad, moneda, nombreCorto, nombreDueno,
            numeroInterno, numeroProducto, relacionProducto;

    public String getAccountType() {
        return accountType;
    }

    public String getEntidad() {
        return entidad;
    }

    /**
     * Cuts the product number at offsets 10 and 21. A 22-character value gives pieces of 10, 11
     * and 1 characters, and a 21-character value gives an empty last piece. A null number, or one
     * shorter than 21 characters, makes substring throw; the exception is caught and the method
     * returns a null array.
     */
    public String[] getIbanSplited() {
        try {
            String toReturnIban[] = {getNumeroProducto().substring(0, 10), getNumeroProducto().substring(10, 21),
                    getNumeroProducto().substring(21)};
            return toReturnIban;
        } catch (Exception e) {
            return null;
        }
    }

    public String getMoneda() {
        return moneda;
    }

    public String getNombreCorto() {
        // Upper-cases the short name with the default locale on every read. If the short name is
        // null, this throws NullPointerException, so it must be set before it is read.
        return nombreCorto.toUpperCase();
    }

    public String getNombreDueno() {
        return nombreDueno;
    }

    public String getNumeroProducto() {
        return numeroProducto;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDescripcionPersonalizada(String descripcionPersonalizada) {
        this.descripcionPersonalizada = descripcionPersonalizada;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public void setNombreDueno(String nombreDueno) {
        this.nombreDueno = nombreDueno;
    }

    public void setNumeroInterno(String numeroInterno) {
        this.numeroInterno = numeroInterno;
    }

    public void setNumeroProducto(String numeroProducto) {
        this.numeroProducto = numeroProducto;
    }

    public void setRelacionProducto(String relacionProducto) {
        this.relacionProducto = relacionProducto;
    }
}
