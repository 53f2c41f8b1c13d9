package com.pelvinex.cbp;

/**
  The error body that DAS sends back when it does not process a request; the DAS callbacks hand it
  to onError.
  */
public class ErrorPayload
{
}
