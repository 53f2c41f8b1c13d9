package br.com.bravodex.tokenization.vault.plvault.core.to.v1;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The issuer's information that IssuerInfoData carries; it is compared and hashed only as a whole.
 */
@HstJsonObject
public class IssuerInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
