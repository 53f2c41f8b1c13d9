package com.pelvinex.cbp.sdk.facade;

/**
  The answer to a Login or Authenticate request: the device's session with DAS.
  */
public class LoginResponse
{
}
