/*
 * Adds device name, email and OS version fields to those of VirtualBaseRequest.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualNewCardRequest extends VirtualBaseRequest {

    private String deviceName;

    private String email;

    private String osVersion;

}
