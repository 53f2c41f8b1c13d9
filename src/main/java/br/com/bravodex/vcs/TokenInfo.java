package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.tokenization.core.tsp.ExpirationDate;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.List;

/**
 * Entity class to exchange token information
 * Token details: status, requestor and reference IDs, expiration date, HCE data
 * and presentation types.
 * Implementations supply token status, methods and merchant name; what reset() clears is up to
 * them.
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
	
    /**
     * Marked sensitive, unlike the other fields, so the JSON layer can treat the expiration date
     * apart from the rest.
     */
	@HstJsonField("expirationDate")
    @HstJsonSensitive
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
    /**
     * Leaves every field null. Since the fields are final, an instance is only filled in through
     * the full constructor or the JSON binding.
     */
	public TokenInfo() {
        this.tokenStatus = null;
        this.tokenRequestorID = null;
        this.tokenReferenceID = null;
        this.last4 = null;
        this.hceData = null;
        this.seCardPerso = null;
        this.presentationTypes = null;
        this.encTokenInfo = null;
        this.atc = null;
	}
	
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
		// serializes this object to JSON with Gson, leaving out the expiration date, HCE data and
		// encrypted token info
		Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
			@Override
			public boolean shouldSkipField(FieldAttributes f) {
				String n = f.getName();
				return n.equals("expirationDate") || n.equals("hceData") || n.equals("encTokenInfo");
			}

			@Override
			public boolean shouldSkipClass(Class<?> clazz) {
				return false;
			}
		}).create();
		return gson.toJson(this);
	}

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    // The other form of this class was written with serialVersionUID = -5245649029981616422L.

    /**
     * The annotation values are the JSON keys. Renaming a Java field leaves its key unchanged, but
     * editing a value changes the wire format.
     */
    @HstJsonField(value = "tokenStatus")
    private String tokenStatus;

    @HstJsonField(value = "tokenRequestorID")
    private String tokenRequestorID;

    @HstJsonField(value = "tokenReferenceID")
    private String tokenReferenceID;

    @HstJsonField(value = "last4")
    private String last4;

    /**
     * Marked sensitive, unlike the other fields, so the JSON layer can treat the expiration date
     * apart from the rest.
     */
    // expirationDate ("expirationDate") is the field declared above, marked @HstJsonSensitive.

    @HstJsonField(value = "hceData")
    private HceData hceData;

    @HstJsonField(value = "seCardPerso")
    private String seCardPerso;

    @HstJsonField(value = "presentationTypes")
    private List<String> presentationTypes;

    @HstJsonField(value = "encTokenInfo")
    private String encTokenInfo;

    @HstJsonField(value = "atc")
    private String atc;

    public TokenInfo(String tokenStatus, String tokenRequestorID, String tokenReferenceID, String last4, ExpirationDate expirationDate, HceData hceData, String seCardPerso, List<String> presentationTypes, String encTokenInfo, String atc) {
        this.tokenStatus = tokenStatus;
        this.tokenRequestorID = tokenRequestorID;
        this.tokenReferenceID = tokenReferenceID;
        this.last4 = last4;
        this.expirationDate = expirationDate;
        this.hceData = hceData;
        this.seCardPerso = seCardPerso;
        // The list is kept as given, so the caller's later changes to it show through.
        this.presentationTypes = presentationTypes;
        this.encTokenInfo = encTokenInfo;
        this.atc = atc;
    }

    public final String getLast4() {
                return last4;
        
        
    }

    public final String getEncTokenInfo() {
                return encTokenInfo;
        
        
    }

    public final ExpirationDate getExpirationDate() {
                return expirationDate;
        
        
    }

    public final String getTokenStatus() {
                return tokenStatus;
        
        
    }

    public final HceData getHceData() {
                return hceData;
        
        
    }

    public final String getTokenRequestorID() {
                return tokenRequestorID;
        
        
    }

    public final String getAtc() {
                return atc;
        
        
    }

    public final String getTokenReferenceID() {
                return tokenReferenceID;
        
        
    }

    /*
     * The members of the interface form of TokenInfo: a token's session collaborators (the
     * component listener, its status, its invocation methods and merchant name), held here.
     */
    private transient com.sylatix.mpsdk.componentinterface.max mpsdkComponent;

    private transient SQRTokenStatus status;

    private transient getInvocationMethods methods;

    private transient getMerchName merchName;

    public TokenInfo(com.sylatix.mpsdk.componentinterface.max mpsdkComponent, SQRTokenStatus status, getInvocationMethods methods, getMerchName merchName) {
        this();
        this.mpsdkComponent = mpsdkComponent;
        this.status = status;
        this.methods = methods;
        this.merchName = merchName;
    }

    public boolean isValid() {
        return mpsdkComponent != null && status != null;
    }

    public com.sylatix.mpsdk.componentinterface.max mpsdkComponent() {
        return mpsdkComponent;
    }

    public SQRTokenStatus status() {
        return status;
    }

    public void reset() {
        mpsdkComponent = null;
        status = null;
        methods = null;
        merchName = null;
    }

    public getInvocationMethods methods() {
        return methods;
    }

    public getMerchName merchName() {
        return merchName;
    }
}
