/*
 * Adds an identification and a device name to the VirtualBaseRequest fields. Both fields are
 * package-private, so other classes in this package can also set them directly.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualCardRequest extends VirtualBaseRequest {

    String SICCIdentificacion;

    String deviceName;

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

}
