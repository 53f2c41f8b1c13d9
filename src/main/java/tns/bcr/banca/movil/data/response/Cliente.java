/*
 * Package-private client record: oficinaCliente, identificacionCliente, tipoIdentificacion and
 * nombreCliente as public fields.
 */
package tns.bcr.banca.movil.data.response;

class Cliente {

    public int oficinaCliente;

    public String identificacionCliente;

    public int tipoIdentificacion;

    public String nombreCliente;

    public Cliente() {}

}
