/*
 * No fields beyond BaseResponse; callers read only the inherited members.
 */
package tns.bcr.banca.movil.data.response;

public class OpeningAccountApplyResponse extends BaseResponse {

}
