/*
 * Serializable object with no fields, so no instance carries any state.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class EmptyRecord  
                               implements Serializable {
	
	public EmptyRecord() {
		super();
	}
}
