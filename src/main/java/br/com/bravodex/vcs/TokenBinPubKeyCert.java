package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The token BIN public key certificate of a {@link CardKeyProfile}.
 */
@HstJsonObject
public class TokenBinPubKeyCert implements Serializable {
}
