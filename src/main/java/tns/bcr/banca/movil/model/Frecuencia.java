/*
 * Package-private pair of a frequency code and its name, both public fields set by the
 * constructor.
 */
package tns.bcr.banca.movil.model;

class Frecuencia {
    public int codigoFrecuencia;
    public String nombreFrecuencia;

    public Frecuencia(int codigo, String nombre){
        this.codigoFrecuencia = codigo;
        this.nombreFrecuencia = nombre;
    }
}
