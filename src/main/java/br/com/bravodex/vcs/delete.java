/*
 * Serializable type annotated for JSON mapping that declares no fields, only its serialVersionUID.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class delete implements Serializable {

    private static final long serialVersionUID = 7084570887348094062L;
}
