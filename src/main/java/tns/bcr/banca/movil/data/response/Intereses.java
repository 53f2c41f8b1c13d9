/*
 * Package-private holder of interest values in public fields, three doubles and two strings, which
 * default to 0.0 and null when unset.
 */
package tns.bcr.banca.movil.data.response;

class Intereses {
    public String proximoPagoInteres;
    public double interesAcumulado;
    public double interesDevengado;
    public double tasaInteres;
    public String ultimoDevengo;

    public Intereses() {

    }
}
