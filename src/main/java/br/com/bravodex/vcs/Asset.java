/*
 * Declares an empty class with no fields that carries the HstJsonObject annotation.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class Asset {
}
