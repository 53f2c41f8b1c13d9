package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The offline data authentication data of an {@link EmvApplication} and of a {@link ProvisionedToken}.
 */
@HstJsonObject
public class OdaData implements Serializable {
}
