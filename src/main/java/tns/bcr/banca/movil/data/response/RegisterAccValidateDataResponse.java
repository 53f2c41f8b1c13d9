package tns.bcr.banca.movil.data.response;

public class RegisterAccValidateDataResponse extends BaseResponse {

}
