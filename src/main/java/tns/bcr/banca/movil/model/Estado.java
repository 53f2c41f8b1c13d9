/*
 * Package-private holder of a state code and name, with no accessors.
 */
package tns.bcr.banca.movil.model;

class Estado {
    private int codigoEstado;
    private String nombreEstado;

    public Estado(){
    }

}
