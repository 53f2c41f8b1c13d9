/*
 * Final response type that adds a token ID, a cryptogram byte array and three payloads to the
 * fields set through TspRequest. The payloads are one VISA, one MDES and one AEPS return value
 * object. Both constructors only assign fields and perform no checks.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.AEPSReturnMessageValue;
import br.com.bravodex.vcs.MDESReturnMessageValue;
import br.com.bravodex.vcs.VISAEnrollReturnMessageValue;

@HstJsonObject
public final class RepersoDataResponse extends TspRequest {

	private static final long serialVersionUID = 3741556344544943237L;	
	
	/**
	 * Only idToken and cryptogram are flagged mandatory in their annotations. The three payload
	 * fields may be null.
	 */
	@HstJsonField(value = "idToken", mandatory = true)
	private final long idToken;
	
	@HstJsonField(value = "cryptogram", mandatory = true)
	private final byte[] cryptogram;

	@HstJsonField(value = "repersoDataVisa")
	private final VISAEnrollReturnMessageValue repersoDataVisa;

	@HstJsonField(value = "getRepersoDataMDES")
	private final MDESReturnMessageValue getRepersoDataMDES;

	@HstJsonField(value = "getRepersoDataPLVault")
	private final AEPSReturnMessageValue getRepersoDataPLVault;
	
	public RepersoDataResponse(){
		super();
		this.idToken = 0L;
		this.cryptogram = null;
		this.repersoDataVisa = null;
		this.getRepersoDataMDES = null;
		this.getRepersoDataPLVault = null;
	}
	
	public RepersoDataResponse (final long idRequest, final String idVisa, final int returnCode, final String returnMessage, final String detailedReturnMessage, final String responseDate, final long referenceId, final long auxiliaryId, long idToken, final byte[] cryptogram, final VISAEnrollReturnMessageValue getRepersoDataVisa, final MDESReturnMessageValue getRepersoDataMDES, final AEPSReturnMessageValue getRepersoDataPLVault) {
		// The first eight arguments go unchanged to TspRequest. The cryptogram array reference is
		// kept as passed, so it is shared with the caller.
		super(idRequest, idVisa, returnCode, returnMessage, detailedReturnMessage, responseDate, referenceId, auxiliaryId);
		this.idToken = idToken;
		this.cryptogram = cryptogram;
		this.repersoDataVisa = getRepersoDataVisa;
		this.getRepersoDataMDES = getRepersoDataMDES;
		this.getRepersoDataPLVault = getRepersoDataPLVault;
	}

}
