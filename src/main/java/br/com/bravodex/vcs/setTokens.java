package br.com.bravodex.vcs;

public final class setTokens 
{

	private final String value;
	private final byte[] bytes;
	private final long longA;
	private final long longB;
	
	public setTokens(String value, byte[] bytes, long longA, long longB) 
	{
		this.value = value;
		this.bytes = bytes;
		this.longA = longA;
		this.longB = longB;
	}

	public final byte[] bytes() 
	{
		return bytes;
	}

	public final long longB() 
	{
		return longB;
	}

	public final long longA() 
	{
		return longA;
	}

	public final String value()
	{
		return value;
	}
}
