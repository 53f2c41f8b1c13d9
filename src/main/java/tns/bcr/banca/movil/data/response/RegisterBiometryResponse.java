package tns.bcr.banca.movil.data.response;

public class RegisterBiometryResponse extends BaseResponse {

}
