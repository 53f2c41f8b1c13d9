package br.com.bravodex.vcs;

public final class setTokenRequestorId extends setTokenId
{

	public setTokenRequestorId(byte[] value)
	{
		super(value);
	}

}
