package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The ICC public key certificate of a {@link CardKeyProfile}.
 */
@HstJsonObject
public class IccPubKeyCert implements Serializable {
}
