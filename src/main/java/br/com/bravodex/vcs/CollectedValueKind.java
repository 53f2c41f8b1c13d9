/*
 * Integer kind codes 1 to 4; values() returns a clone, so callers cannot change CONSTANTS.
 */
package br.com.bravodex.vcs;

public final class CollectedValueKind {

	public static final int MIN = 1;
	
	/**
	 * With MIN equal to 1, this shift gives 2.
	 */
	public static final int MESSAGE = 1 << CollectedValueKind.MIN ;

	public static final int VALUE = 3 ;

	public static final int JSON_FIELD = 4 ;
	
	private static final int CONSTANTS[] = { MIN, MESSAGE, VALUE, JSON_FIELD } ;

	public static int[] values() {
		return CONSTANTS.clone() ;
	}

	protected CollectedValueKind() {
	}

}
