/*
 * Holder with final fields for a labelled, signed payload with its public key, version byte and
 * two flags; only signature, public key, payload and version have accessors.
 */
package br.com.bravodex.vcs;

public final class TokenPayload {
	private final String label;
	private final byte[] publicKey;
	private final byte[] signature;
	private final byte[] payload;
	private final byte version;
	private final boolean enabled;
	private final boolean verified;

	/**
	 * Arrays are stored as given and returned as they are, so callers share them.
	 */
	public TokenPayload(String label, byte[] publicKey, byte[] signature, byte[] payload, byte version, boolean enabled, boolean verified) {
		super();
		this.label = label;
		this.publicKey = publicKey;
		this.signature = signature;
		this.payload = payload;
		this.version = version;
		this.enabled = enabled;
		this.verified = verified;
	}
	
	public final byte[] signature() {
		return this.signature;
	}

	public final byte[] publicKey() {
		return this.publicKey;
	}
	
	public final byte[] payload() {
		return this.payload;
	}
	
	public final byte version() {
		return this.version;
	}
}
