/*
 * Empty JSON-annotated type that declares no fields or methods.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class DeviceIdentity {
}
