/*
 * Carries a list of card ids alongside the shared TspRequest fields, mapped to the JSON key
 * "cardIdList". The no-argument constructor leaves the list null.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.util.List;

@HstJsonObject
public final class CardIdListInfo extends TspRequest {

	private final static long serialVersionUID = 783087895408781692L;

	@HstJsonField(value = "cardIdList")
	private final List<Long> cardIdList;

	// Constructor
	public CardIdListInfo() {

		super();

		cardIdList = null;

	}

	/**
	 * Passes the eight shared request values to TspRequest unchanged and keeps the caller's list
	 * reference as is, so later changes to that list show through this object.
	 */
	public CardIdListInfo(final long version, final String appId, final int paymentDpa, final String dpaId, final String token, final String tokenReference, final long validNotBefore, final long validNoLaterThan,
			final List<Long> _cardIdList) {

		super(version, appId, paymentDpa, dpaId, token, tokenReference, validNotBefore, validNoLaterThan);

		cardIdList = _cardIdList;

	}

}
