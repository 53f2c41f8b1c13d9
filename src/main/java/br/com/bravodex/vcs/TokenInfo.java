package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Entity class to exchange token information
 * 
 *
 */
@HstJsonObject
public class TokenInfo implements Serializable {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 3021741016351843991L;
	
	/**
	 * Boxed Long, so getToken returns null when the field was never set, such as after the default
	 * constructor.
	 */
	@HstJsonField("token")
	private Long token;
	
	@HstJsonField("expirationDate")
	private ExpirationDate expirationDate;
	
	@HstJsonField("state")
	private String state;
	
	@HstJsonField("lastTokenStatusUpdatedTimeStamp")
	private String lastTokenStatusUpdatedTimeStamp;
	
	@HstJsonField("entityOfLastAction")
	private LastActionEntity entityOfLastAction;

	@HstJsonField("PANLastFour")
	private String PANLastFour;

	@HstJsonField("previousPANLastFour")
	private String previousPANLastFour;

	@HstJsonField("tokenRefID")
	private String tokenRefID;

	@HstJsonField("panSource")
	private PanSource panSource;
	
	@HstJsonField("digitalCardData")
	private DigitalCardData digitalCardData;

	@HstJsonField("paymentAccountReference")
	private String paymentAccountReference;

	/**
	 * Constructor
	 * 
	 * @param token 			Token
	 * @param expirationDate	Date
	 * @param state				State
	 * @param lTSUTS			TimeStamp
	 * @param entityOfLastA		Entity
	 * @param panLastFour		PAN
	 * @param prevPANLastFour	PrevPAN
	 * @param tokenRefID		Token Ref Id
	 * @param panSource			Pan Source
	 * @param pAR				PAR
	 * @param dCD				Card
	 */
	public TokenInfo(Long token, ExpirationDate expirationDate,
			RemoveCardList state, String lTSUTS, LastActionEntity entityOfLastA,
			String panLastFour, String prevPANLastFour, String tokenRefID,
			PanSource panSource, String pAR, DigitalCardData dCD) {
		super();
		this.token = token;
		this.expirationDate = expirationDate;
		// state arrives as a RemoveCardList but is kept only as its value() string; a null state
		// throws NullPointerException here.
		this.state = state.value();
		this.lastTokenStatusUpdatedTimeStamp = lTSUTS;
		this.entityOfLastAction = entityOfLastA;
		this.PANLastFour = panLastFour;
		this.previousPANLastFour = prevPANLastFour;
		this.tokenRefID = tokenRefID;
		this.panSource = panSource;
		this.digitalCardData = dCD;
		this.paymentAccountReference = pAR;
	}

	/**
	 * Default constructor
	 */
	public TokenInfo() {}
	
	/**
	 * Getter for token id
	 * 
	 * @return The token id
	 */
	public final Long getToken() {
		return token;
	}
	
	/**
	 * Getter for pan
	 * 
	 * @return The pan value 
	 */
	public final String getPanLastFour() {
		return PANLastFour;
	}
	
	/**
	 * Getter for token reference id
	 * 
	 * @return The token reference id
	 */
	public final String getTokenRefId() {
		return tokenRefID;
	}
	
	/**
	 * Gson names keys after the Java fields, not the HstJsonField values, so renaming a field
	 * changes this output even if its annotation stays. A new Gson is built on every call.
	 */
	@Override
	public String toString() {
		// serializes this object to JSON with Gson
		return (new Gson()).toJson(this);
	}

}
