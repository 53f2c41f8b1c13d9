package com.pelvinex.cbp.sdk.facade;

/**
  The answer to a GetServerData request: the server nonce the device signs next.
  */
public class GetServerNonceResponse
{
}
