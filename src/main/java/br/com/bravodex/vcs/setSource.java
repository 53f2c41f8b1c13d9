package br.com.bravodex.vcs;

public final class setSource 
		extends getRequestPayload
{

	private InvocationMethod invocationMethod;


	@Override
	public final PaymentChannel includeIfNull() 
	{
		return PaymentChannel.QRC;
	}


	public final InvocationMethod getInvocationMethod()
	{
		return invocationMethod;
	}

}
