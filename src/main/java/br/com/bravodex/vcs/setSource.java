package br.com.bravodex.vcs;

public final class setSource 
		extends getRequestPayload
{

	private InvocationMethod invocationMethod;


	@Override
	public final processQRCodeTags includeIfNull() 
	{
		return processQRCodeTags.QRC;
	}


	public final InvocationMethod getInvocationMethod()
	{
		return invocationMethod;
	}

}
