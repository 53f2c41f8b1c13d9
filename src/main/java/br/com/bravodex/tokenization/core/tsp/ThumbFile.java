/*
 * Immutable pair of thumb-file data and a nullable Long ID, serialized as thumbFileData and
 * thumbFileID. The no-argument constructor leaves both null, and the other stores its arguments
 * without checks.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ThumbFile implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@HstJsonField("thumbFileData")
	private final String thumbFileData;
	
	@HstJsonField("thumbFileID")
	private final Long thumbFileID;
	
	public ThumbFile(){
		super();
		this.thumbFileData = null;
		this.thumbFileID = null;
	}
	
	public ThumbFile(String thumbFileData, Long thumbFileID) {
		super();
		this.thumbFileData = thumbFileData;
		this.thumbFileID = thumbFileID;
	}
	
	
	
	
}
