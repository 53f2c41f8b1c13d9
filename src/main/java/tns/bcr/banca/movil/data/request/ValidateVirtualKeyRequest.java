/*
 * Adds one private identification field to what BaseRequest carries.
 */
package tns.bcr.banca.movil.data.request;

public class ValidateVirtualKeyRequest extends BaseRequest {

    private String rucIdentification;

}
