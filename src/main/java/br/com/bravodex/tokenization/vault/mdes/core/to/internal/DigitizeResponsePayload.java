package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * JSON block of the MDES digitize answer (vcs DigitizeResponse); nothing reads its members.
 */
@HstJsonObject()
public class DigitizeResponsePayload implements Serializable {
}
