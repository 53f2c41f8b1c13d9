package br.com.bravodex.vcs;

public class setTokenRequestorName extends setTokenId
{

	public setTokenRequestorName(byte[] value)
	{
		super(value);
	}

}
