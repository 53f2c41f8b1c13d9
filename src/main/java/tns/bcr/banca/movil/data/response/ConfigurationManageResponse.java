package tns.bcr.banca.movil.data.response;

/**
 * Respuesta al guardar la configuración del usuario (tema).
 */
public class ConfigurationManageResponse extends BaseResponse {
}
