package com.pelvinex.cbp.sdk.facade;

/**
  The answer to a GetKeyRam request: the device's key.
  */
public class KeyRamResponse
{
}
