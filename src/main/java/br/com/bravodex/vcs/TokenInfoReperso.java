package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/** The token information block of a re-personalisation answer (VCS); no caller reads a field of it. */
@HstJsonObject
public class TokenInfoReperso implements Serializable {
}
