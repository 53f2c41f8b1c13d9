/*
 * Maps the automatic-savings catalogs: payment forms, payment frequencies, debit hours,
 * notification entries and renewal types. Each is bound through @SerializedName to a hyphenated
 * JSON key, because hyphens cannot appear in Java names.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.DebitHourItemModel;

/**
 * Respuesta detalle para catalogos de Ahorros automaticos
 * */
public class AutomaticSavingCatalogDetailResponse {
	@SerializedName("formas-pago")
	public ArrayList<AutomaticSavingCatalogFormasPagoResponse> formas_pago;
	@SerializedName("frecuencia-pago")
	public ArrayList<AutomaticSavingCatalogFrecuenciaPagoResponse> frecuencia_pago;
	/**
	 * This is the only catalog list without a getter, so callers read the public field directly.
	 */
	@SerializedName("horas-debitos")
	public ArrayList<DebitHourItemModel> horas_debitos;
	@SerializedName("notificacion")
	public ArrayList<AutomaticSavingCatalogNotificationResponse> notificacion;
	/**
	 * Any list whose key is absent from the reply stays null, so callers should check for null
	 * before iterating.
	 */
	@SerializedName("tipos-renovacion")
	public ArrayList<AutomaticSavingCatalogRenovationTypeResponse> tipos_renovacion;

	public ArrayList<AutomaticSavingCatalogFormasPagoResponse> getFormas_pago() {
		return formas_pago;
	}

	public ArrayList<AutomaticSavingCatalogFrecuenciaPagoResponse> getFrecuencia_pago() {
		return frecuencia_pago;
	}

	public ArrayList<AutomaticSavingCatalogNotificationResponse> getNotificacion() {
		return notificacion;
	}

	public ArrayList<AutomaticSavingCatalogRenovationTypeResponse> getTipos_renovacion() {
		return tipos_renovacion;
	}
}
