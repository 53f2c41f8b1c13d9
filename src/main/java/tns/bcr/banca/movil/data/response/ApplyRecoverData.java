/*
 * The class is package-private, so only classes in this response package can use it. It carries a
 * session code, a user identification, and a security factor with its key, each with a plain
 * getter and setter.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Modelo para la información de el inicio del recuperar documentos
 */
class ApplyRecoverData{

	// Codigo de session del usuario
	private String IDSession;
	// Identificación del usuario
	private String RUCIdentification;
	/**
	 * Paired with securityFactorKey below; both stay null until they are set or filled by
	 * deserialization.
	 */
	private String securityFactor;
	private String securityFactorKey;
	
	public ApplyRecoverData(){
	}	

	public String getIDSession() {
		return IDSession;
	}

	public String getRUCIdentification() {
		return RUCIdentification;
	}

	public String getSecurityFactor() {
		return securityFactor;
	}

	public String getSecurityFactorKey() {
		return securityFactorKey;
	}

	public void setIDSession(String IDSession) {
		this.IDSession = IDSession;
	}

	public void setRUCIdentification(String RUCIdentification) {
		this.RUCIdentification = RUCIdentification;
	}

	public void setSecurityFactor(String securityFactor) {
		this.securityFactor = securityFactor;
	}

	public void setSecurityFactorKey(String securityFactorKey) {
		this.securityFactorKey = securityFactorKey;
	}

}
