/*
 * Serializes any object to JSON with flexjson, dropping class metadata and applying custom
 * transformers for three types.
 */
package br.com.bravodex.vcs;

import flexjson.JSONSerializer;

public final class getHint<T> {
	private Class type;
	public getHint(Class cl) {this.type = cl;	}
	public static String toJson(Object args) {		
		JSONSerializer json = new JSONSerializer();		
		// Excludes the class property at every nesting level.
		json.exclude("*.class");		
		json.transform(new getMask(), UserAuthenticationData1.class);		
		json.transform(new UserAuthenticationDataAuthenticationMethod(), byte.class);
		json.transform(new getLabel(), void.class);
					
		return json.serialize(args);		
	}
}
