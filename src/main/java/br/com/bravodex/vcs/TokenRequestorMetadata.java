/*
 * Takes a RequestType, an operation, data and extra parameters, and yields a RequestResult or
 * throws QuickPaymentEvents.
 */
package br.com.bravodex.vcs;

import java.util.HashMap;

public interface TokenRequestorMetadata
{

  RequestResult requestMetadata(RequestType tag, String operation, String data, HashMap<String, String> additionalParameters) throws QuickPaymentEvents;

}
