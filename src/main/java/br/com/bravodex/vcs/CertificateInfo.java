package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class CertificateInfo implements Serializable {
	
	@HstJsonField("certUsage")
	private final String certUsage;
	
	@HstJsonField("certFormat")
	private final String certFormat;
	
	@HstJsonField("certValue")
	private final String certValue;
	
	private static final long serialVersionUID = 5_247_924_227_932_439_189L;
	
	public CertificateInfo() {
		this.certUsage = null;
		this.certFormat = null;
		this.certValue = null;
	}
	
	public CertificateInfo(String certUsage, String certFormat, String certValue) {
		this.certUsage = certUsage;
		this.certFormat = certFormat;
		this.certValue = certValue;
	}
								
}
