/*
 * Holds a card image's data string and numeric ID as an immutable, serializable value, with each
 * field bound to a JSON key by its HstJsonField annotation.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class CardImage implements Serializable {

	private static final long serialVersionUID = 1L;

	@HstJsonField("cardImageData")
	private final String cardImageData;

	@HstJsonField("cardImageID")
	private final Long cardImageID;

	/**
	 * Leaves both fields null; because they are final, such an instance never gains image data or
	 * an ID later.
	 */
	public CardImage() {
		this.cardImageData = null;
		this.cardImageID = null;
	}

	public CardImage(final String cardImageData, final Long cardImageID) {
		this.cardImageData = cardImageData;
		this.cardImageID = cardImageID;
	}
}
