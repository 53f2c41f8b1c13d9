package com.pelvinex.cbp.sdk.facade;

/**
  The answer to a ValidateDeviceAndGetKram request: the validated device's key material.
  */
public class ValidateDeviceAndGetKramResponse
{
}
