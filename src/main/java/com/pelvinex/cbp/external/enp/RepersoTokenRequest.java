package com.pelvinex.cbp.external.enp;

/**
 * The request that repersonalizes a token, as the SDK builds it for the wallet to send.
 */
public class RepersoTokenRequest {
}
