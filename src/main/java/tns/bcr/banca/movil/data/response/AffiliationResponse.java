/*
 * Declares no members of its own; all content comes from BaseResponse.
 */
package tns.bcr.banca.movil.data.response;

public class AffiliationResponse extends BaseResponse {

}
