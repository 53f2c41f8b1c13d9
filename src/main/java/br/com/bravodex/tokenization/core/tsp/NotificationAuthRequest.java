/*
 * Carries a notification authentication request: card data, card and notification ids, an auth
 * code, an optional auth method, field values and a resend flag, added to the fields TspRequest
 * sets. Every field is final and is set once by one of three constructors; the no-argument one
 * leaves all of them null or zero. equals and hashCode both go through dispatch, which picks the
 * equality or the hash routine from the sum of two selector arguments. Both routines start from
 * the superclass result and then fold in this class's fields.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.vcs.CardInfo;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.VCSNative;
import jakarta.validation.Valid;

import java.util.List;

@HstJsonObject
public final class NotificationAuthRequest extends TspRequest
{
	private static final long	serialVersionUID	= 1497325286533490000L;

	@HstJsonField(mandatory = true, value = "cardInfo")
	@HstJsonSensitive
	@Valid
	private final CardInfo	cardInfo;

	@HstJsonField(mandatory = true, value = "idCard")
	private final long					idCard;

	@HstJsonField(mandatory = true, value = "notificationId")
	private final long					notificationId;

	@HstJsonField(mandatory = true, value = "notificationAuthCode")
	private final String			notificationAuthCode;
	
	/**
	 * Unlike the four fields above, this field and the two below are not flagged mandatory.
	 */
	@HstJsonField(value = "idAuthMethod")
	protected final String idAuthMethod;
	
	@HstJsonField(value = "authenticationFieldValues")
	@HstJsonSensitive
	protected final List<VCSNative> authenticationFieldValues;
	
	/**
	 * Boxed so it can hold null; only the fifteen-argument constructor sets it, and it plays no
	 * part in equals or hashCode.
	 */
	@HstJsonField(value = "resendOTP")
	protected final Boolean resendOTP;
	
	/**
	 * Takes idCard before cardInfo, the reverse of the other full constructor, and always leaves
	 * resendOTP null.
	 */
	public NotificationAuthRequest(
		long id
		, String channel
		, int channelType
		, String external
		, String product
		, String product1
		, long dtConsume
		, long dtLockExpire
		, long idCard
		, CardInfo cardInfo
		, long notificationId
		, String notificationAuthCode
		, String idAuthMethod
		, List<VCSNative> authenticationFieldValues
	)
	{
		super(id, channel, channelType, external, product, product1, dtConsume, dtLockExpire);
		
		this.cardInfo = cardInfo;
		this.idCard = idCard;
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
		this.idAuthMethod = idAuthMethod;
		this.authenticationFieldValues = authenticationFieldValues;
		this.resendOTP = null;
	}
	
	/**
	 * Sets the same fields as the constructor above plus resendOTP, but with cardInfo ahead of
	 * idCard, so switching between the two means reordering arguments.
	 */
	public NotificationAuthRequest(
		long id
		, String channel
		, int channelType
		, String external
		, String product
		, String product1
		, long dtConsume
		, long dtLockExpire
		, CardInfo cardInfo
		, long idCard
		, long notificationId
		, String notificationAuthCode
		, String idAuthMethod
		, List<VCSNative> authenticationFieldValues
		, Boolean resendOTP
	)
	{
		super(id, channel, channelType, external, product, product1, dtConsume, dtLockExpire);
		
		this.cardInfo = cardInfo;
		this.idCard = idCard;
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
		this.idAuthMethod = idAuthMethod;
		this.authenticationFieldValues = authenticationFieldValues;
		this.resendOTP = resendOTP;
	}
	
	public NotificationAuthRequest()
	{
		super();
		this.cardInfo = null;
		this.idCard = 0;
		this.notificationId = 0;
		this.notificationAuthCode = null;
		this.idAuthMethod = null;
		this.authenticationFieldValues = null;
		this.resendOTP = null;
	}

	@Override
	public final boolean equals(final Object other)
	{
		// The selectors sum to 0, not 1, so dispatch runs computeEquals; the identity-hash seed is
		// ignored.
		return (Boolean) dispatch(new Object[] { this, other },
			1017575801, -1017575801,
			System.identityHashCode(this));
	}

	@Override
	public final int hashCode()
	{
		// The selectors sum to 1 (-222188034 + 222188035), so dispatch runs computeHash, and the
		// boxed Integer is unwrapped here.
		return ((Integer) dispatch(new Object[] { this },
			-222188034, 222188035,
			System.identityHashCode(this))).intValue();
	}

	/**
	 * Selects the operation from the sum of the two selector values: a sum of 1
	 * computes the hash code, anything else runs the equality check. The seed does
	 * not affect the choice.
	 */
	public static Object dispatch(Object[] args, int first, int second, int seed)
	{
		return (first + second) != 1 ? computeEquals(args) : computeHash(args);
	}

	private static Object computeHash(Object[] args)
	{
		NotificationAuthRequest request = (NotificationAuthRequest) args[0];

		// A 31-multiplier chain seeded with the superclass hash, where null references add 0.
		int result = request.superHashCode() * 31
			+ (request.authenticationFieldValues != null ? request.authenticationFieldValues.hashCode() : 0);
		result = 31 * result + (request.cardInfo != null ? request.cardInfo.hashCode() : 0);
		result = 31 * result + (request.idAuthMethod != null ? request.idAuthMethod.hashCode() : 0);
		// Folds the long into an int by XORing its high half into its low half; for example,
		// 0x100000005 becomes 0x100000004, which casts to 4.
		result = 31 * result + (int) (request.idCard ^ (request.idCard >>> 32));
		result = 31 * result + (request.notificationAuthCode != null ? request.notificationAuthCode.hashCode() : 0);
		result = 31 * result + (int) (request.notificationId ^ (request.notificationId >>> 32));

		return Integer.valueOf(result);
	}

	private static Object computeEquals(Object[] args)
	{
		NotificationAuthRequest request = (NotificationAuthRequest) args[0];
		Object object = args[1];

		if (request == object)
		{
			return Boolean.TRUE;
		}

		// Inherited fields are compared first, and a mismatch there ends the check before the
		// class test.
		if (!request.superEquals(object))
		{
			return Boolean.FALSE;
		}

		// Requires the exact class, so the cast below cannot fail.
		if (NotificationAuthRequest.class != object.getClass())
		{
			return Boolean.FALSE;
		}

		NotificationAuthRequest request1 = (NotificationAuthRequest) object;

		// Each reference field is compared null-safely: two nulls match, a single null rejects,
		// and otherwise equals decides. The fields match those hashed in computeHash, so equal
		// objects get equal hashes.
		if (request.authenticationFieldValues == null)
		{
			if (request1.authenticationFieldValues != null)
			{
				return Boolean.FALSE;
			}
		}
		else if (!request.authenticationFieldValues.equals(request1.authenticationFieldValues))
		{
			return Boolean.FALSE;
		}

		if (request.cardInfo == null)
		{
			if (request1.cardInfo != null)
			{
				return Boolean.FALSE;
			}
		}
		else if (!request.cardInfo.equals(request1.cardInfo))
		{
			return Boolean.FALSE;
		}

		if (request.idAuthMethod == null)
		{
			if (request1.idAuthMethod != null)
			{
				return Boolean.FALSE;
			}
		}
		else if (!request.idAuthMethod.equals(request1.idAuthMethod))
		{
			return Boolean.FALSE;
		}

		if (request.idCard != request1.idCard)
		{
			return Boolean.FALSE;
		}

		if (request.notificationAuthCode == null)
		{
			if (request1.notificationAuthCode != null)
			{
				return Boolean.FALSE;
			}
		}
		else if (!request.notificationAuthCode.equals(request1.notificationAuthCode))
		{
			return Boolean.FALSE;
		}

		if (request.notificationId != request1.notificationId)
		{
			return Boolean.FALSE;
		}

		return Boolean.TRUE;
	}

	/**
	 * These wrappers let the static routines reach the superclass equals and hashCode, which a
	 * static method cannot call through super.
	 */
	private int superHashCode()
	{
		return super.hashCode();
	}

	private boolean superEquals(Object other)
	{
		return super.equals(other);
	}
}
