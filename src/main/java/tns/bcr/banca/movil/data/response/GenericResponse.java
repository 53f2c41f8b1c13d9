/*
 * Minimal reply holding a numeric codigo and a descripcion in public fields.
 */
package tns.bcr.banca.movil.data.response;

public class GenericResponse{
    public int codigo;
    public String descripcion;
}
