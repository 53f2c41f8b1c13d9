package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * One card list setting of {@link CardSettings} (the list, manual and push slots).
 */
@HstJsonObject
public class CardList implements Serializable {
}
