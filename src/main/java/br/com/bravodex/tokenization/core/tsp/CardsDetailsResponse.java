/*
 * Holds a JSON response with a list of TokenCardData, alongside the id, status and reason that go
 * to HstJsonObject. The getter reaches the field through the static dispatch, which advances a
 * static counter before returning the stored list.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import java.util.List;

@br.com.bravodex.json.annotations.HstJsonObject
public class CardsDetailsResponse extends HstJsonObject {
	private static final long serialVersionUID = -5370989686156754622L;

	@HstJsonField(value = "cardsDetails")
	private List<TokenCardData> cardsDetails = null;

	// Counters driven by the control-flow obfuscation
	private static int opaqueState = 0;

	private static int opaqueSeed = 1;

	public CardsDetailsResponse() {
		super();
	}

	public CardsDetailsResponse(long id, int status, String statusReason, List<TokenCardData> cardsDetails) {
		super(id, status, statusReason);
		this.cardsDetails = cardsDetails;
	}

	public final List<TokenCardData> getCardsDetails() {
		return (List) dispatch(new Object[]{this}, -1809559483, 1809559483, System.identityHashCode(this));
	}

	public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
		// The three key arguments are ignored, so every call goes straight to getCardsDetailsImpl
		// with objArr[0] as the instance.
		return getCardsDetailsImpl(objArr);
	}

	private static Object getCardsDetailsImpl(Object[] objArr) {
		CardsDetailsResponse response = (CardsDetailsResponse) objArr[0];
		// -2 - ~(x + 54) reduces to x + 53. Starting from opaqueState 0, i is 53, which is odd, so
		// the method returns the list instead of throwing.
		int i = -2 - ~(opaqueState + 54);
		opaqueSeed = i % 128;
		int i1 = i % 2;
		List<TokenCardData> cardsDetails = response.cardsDetails;
		if (i1 == 0) {
			throw null;
		}
		return cardsDetails;
	}

}
