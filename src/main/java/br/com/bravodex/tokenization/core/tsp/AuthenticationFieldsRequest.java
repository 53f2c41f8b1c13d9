/*
 * Models a JSON request that adds two fields to the common TspRequest fields: a list of
 * authentication field values and a process identifier. The values list is flagged sensitive for
 * the JSON layer.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.VCSNative;

@br.com.bravodex.json.annotations.HstJsonObject
public final class AuthenticationFieldsRequest extends TspRequest {

	private static final long serialVersionUID = -9104319225404462421L;

	@HstJsonField(value = "authenticationFieldValues")
	@HstJsonSensitive
	protected final List<VCSNative> authenticationFieldValues;

	@HstJsonField(value = "idProcess")
	protected final String idProcess;

	/**
	 * Leaves the two added fields null, and lets TspRequest's no-arg constructor set up the
	 * inherited part.
	 */
	public AuthenticationFieldsRequest() {
		super();
		this.authenticationFieldValues = null;
		this.idProcess = null;
	}

	public AuthenticationFieldsRequest(long autenticacao, String idCartao, int idDevice, String idSSO,
			String versaoAplicacao, String versaoPlataforma, long guid, long idTransacao,
			List<VCSNative> authenticationFieldValues, String idProcess) {
		super(autenticacao, idCartao, idDevice, idSSO, versaoAplicacao, versaoPlataforma, guid, idTransacao);
		this.authenticationFieldValues = authenticationFieldValues;
		this.idProcess = idProcess;
	}

}
