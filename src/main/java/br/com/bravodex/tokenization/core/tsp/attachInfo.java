/*
 * Groups a CardImage, TermsAndConditions and ThumbFile into one serializable object whose final
 * fields are set once by a constructor and never changed afterwards.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;

@br.com.bravodex.json.annotations.HstJsonObject
public class attachInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@HstJsonField("imageInfo")
	private final CardImage imageInfo;
	@HstJsonField("termsConditionsInfo")
	private final TermsAndConditions termsConditionsInfo;
	@HstJsonField("thumbFileInfo")
	private final ThumbFile thumbFileInfo;
	
	/**
	 * Leaves all three fields null, so code reading this object must allow for every attachment
	 * being absent.
	 */
	public attachInfo() {
		super();
		this.imageInfo = null;
		this.termsConditionsInfo = null;
		this.thumbFileInfo = null;
	}

	/**
	 * Stores the given references as passed, without null checks, so any of the three may still be
	 * null.
	 */
	public attachInfo(CardImage imageInfo,
			TermsAndConditions termsConditionsInfo, ThumbFile thumbFileInfo) {
		super();
		this.imageInfo = imageInfo;
		this.termsConditionsInfo = termsConditionsInfo;
		this.thumbFileInfo = thumbFileInfo;
	}

}
