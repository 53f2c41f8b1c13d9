/*
 * Describes one product offered for a plan type: code, name, plazos, person type, currency and
 * amount limits, all public fields with no accessors.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingPLanTypeResponsePRoductoDisponible {

    public int codigoProducto;

    public String nombreProducto;

    public Plazos plazos;

    public TipoPersona tipoPersona;

    public AutomaticSavingPLanTypeResponseMondeda moneda;

    public AutomaticSavingPLanTypeResponseMonto montosLimites;

}
