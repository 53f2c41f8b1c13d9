package tns.bcr.banca.movil.data.response;

/**
 * Respuesta base de las operaciones de tarjeta virtual.
 */
public class VirtualBaseResponse extends BaseResponse {
}
