package br.com.bravodex.vcs;

/**
 * Abstraction to represent a byte array values
 */
public abstract class setTokenId
{

	private byte[] value;

	public setTokenId(byte[] value) {
		this.value = value;
	}

	public final byte[] value()
	{
		return value;
	}

}
