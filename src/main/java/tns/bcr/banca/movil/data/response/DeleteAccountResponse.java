/*
 * Adds nothing to BaseResponse, so the reply exposes only the base fields.
 */
package tns.bcr.banca.movil.data.response;

public class DeleteAccountResponse extends BaseResponse {

}
