/*
 * Pairs codigoFrecuencia with nombreFrecuencia, and only the name has a getter.
 */
package tns.bcr.banca.movil.data.response;

public class Frecuencia{
	public String nombreFrecuencia;
	public int codigoFrecuencia;

	public String getNombreFrecuencia() {
		return nombreFrecuencia;
	}
}
