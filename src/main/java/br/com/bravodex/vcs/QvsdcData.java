package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The qVSDC data of an {@link EmvApplication}.
 */
@HstJsonObject
public class QvsdcData implements Serializable {
}
