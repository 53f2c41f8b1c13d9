package br.com.bravodex.vcs;

public class setStatus extends setTokenId
{

	public setStatus(byte[] value)
	{
		super(value);
	}

}
