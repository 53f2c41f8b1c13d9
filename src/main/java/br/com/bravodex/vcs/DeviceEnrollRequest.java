/*
 * Holds a device enrollment request that is mapped to JSON through the Hst annotations: the
 * enrollment identifiers, a sensitive certificate request byte array and optional device
 * description strings, added to the message fields of BaseRequest2. equals and hashCode both go
 * through the static dispatch method, which computes the hash itself or hands the arguments to
 * equalsImpl, depending on the sum of its two int codes. Equality and the hash use only the
 * superclass result, the authentication code, the certificate bytes, the notification registration
 * id and the register number. The six device description fields take no part in either. Two static
 * int fields are shared by every instance and rewritten on each equals or hashCode call.
 */
package br.com.bravodex.vcs;

import java.util.Arrays;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public final class DeviceEnrollRequest
	extends BaseRequest2
{
	
	/**
	 * Required in JSON; it is the last field equalsImpl checks and the last one mixed into the
	 * hash.
	 */
	@HstJsonField(value = "idRegisterNumberEnroll", mandatory = true)
	private final String idRegisterNumberEnroll;
	
	@HstJsonField(value = "authenticationCodeEnroll", mandatory = true)
	private final String authenticationCodeEnroll;
	
	/**
	 * Annotated as sensitive and stored as the caller's array reference, so later changes to that
	 * array show up here. It is compared by content with Arrays.equals and hashed with
	 * Arrays.hashCode, so a null array and an empty array give different results.
	 */
	@HstJsonField(value = "certificateRequest", mandatory = true)
	@HstJsonSensitive
	protected final byte[] certificateRequest;
	
	@HstJsonField(value = "deviceNotificationRegistrationId", mandatory = true)
	private final String deviceNotificationRegistrationId;
	
	/**
	 * This and the five device fields below are optional in JSON. equals and hashCode never read
	 * them, so two requests that differ only in device details are equal.
	 */
	@HstJsonField(value = "deviceOSVersion")
	private final String deviceOSVersion;
	
	@HstJsonField(value = "deviceLanguageLocale")
	private final String deviceLanguageLocale;
	
	@HstJsonField(value = "deviceManufacturer")
	private final String deviceManufacturer;
	
	@HstJsonField(value = "deviceBrand")
	private final String deviceBrand;
	
	@HstJsonField(value = "deviceModel")
	private final String deviceModel;
	
	@HstJsonField(value = "deviceNickname")
	private final String deviceNickname;
	
	/**
	 * Sets only the four enrollment values and leaves all six device description fields null.
	 */
	@Deprecated
	public DeviceEnrollRequest(final long PARAM_MSG_IDENTIFICATION, final String PARAM_USER_INPUT, final int PARAM_USER_PASSWORD, final String PARAM_TIMESTAMP,
		final String PARAM_REFERENCE_CODE, final String PARAM_REF_VALUE, final String idRegisterNumberEnroll, final String authenticationCodeEnroll,
		final byte[] certificateRequest, final String deviceNotificationRegistrationId)
	{
		super(PARAM_MSG_IDENTIFICATION, PARAM_USER_INPUT, PARAM_USER_PASSWORD, PARAM_TIMESTAMP, PARAM_REFERENCE_CODE, PARAM_REF_VALUE);
		
		this.idRegisterNumberEnroll = idRegisterNumberEnroll;
		this.authenticationCodeEnroll = authenticationCodeEnroll;
		this.certificateRequest = certificateRequest;
		
		this.deviceNotificationRegistrationId = deviceNotificationRegistrationId;
		
		this.deviceOSVersion = null;
		this.deviceLanguageLocale = null;
		this.deviceManufacturer = null;
		this.deviceBrand = null;
		this.deviceModel = null;
		this.deviceNickname = null;
	}
	
	/**
	 * Stores every argument as given. No null or format check is made here, even for the fields
	 * that the JSON annotations mark as required.
	 */
	public DeviceEnrollRequest(final long PARAM_MSG_IDENTIFICATION, final String PARAM_USER_INPUT, final int PARAM_USER_PASSWORD, final String PARAM_TIMESTAMP,
		final String PARAM_REFERENCE_CODE, final String PARAM_REF_VALUE, final String idRegisterNumberEnroll, final String authenticationCodeEnroll,
		final byte[] certificateRequest, final String deviceNotificationRegistrationId, final String deviceOSVersion, final String deviceLanguageLocale,
		final String deviceManufacturer, final String deviceBrand, final String deviceModel, final String deviceNickname)
	{
		super(PARAM_MSG_IDENTIFICATION, PARAM_USER_INPUT, PARAM_USER_PASSWORD, PARAM_TIMESTAMP, PARAM_REFERENCE_CODE, PARAM_REF_VALUE);
		
		this.idRegisterNumberEnroll = idRegisterNumberEnroll;
		this.authenticationCodeEnroll = authenticationCodeEnroll;
		this.certificateRequest = certificateRequest;
		
		this.deviceNotificationRegistrationId = deviceNotificationRegistrationId;
		
		this.deviceOSVersion = deviceOSVersion;
		this.deviceLanguageLocale = deviceLanguageLocale;
		this.deviceManufacturer = deviceManufacturer;
		this.deviceBrand = deviceBrand;
		this.deviceModel = deviceModel;
		this.deviceNickname = deviceNickname;
	}
	
	/**
	 * Leaves every field of this class null and relies on the superclass no-argument constructor
	 * for the message fields.
	 */
	public DeviceEnrollRequest()
	{
		this.idRegisterNumberEnroll = null;
		this.authenticationCodeEnroll = null;
		this.certificateRequest = null;
		
		this.deviceNotificationRegistrationId = null;
		
		this.deviceOSVersion = null;
		this.deviceLanguageLocale = null;
		this.deviceManufacturer = null;
		this.deviceBrand = null;
		this.deviceModel = null;
		this.deviceNickname = null;
	}
	
	/**
	 * Fixed so that the serialized form of this class stays matched to this value.
	 */
	private static final long serialVersionUID = -1742211484631863189L;
	
	// Estado interno das verificações de paridade feitas em equals e hashCode.
	private static int guardCounter = 1;
	
	/**
	 * Paired with guardCounter. Both are static, so calls on any instance change the same two
	 * values.
	 */
	private static int guardState;
	
	@Override
	public final boolean equals(final Object obj)
	{
		// The codes add up to 1 (-1125374058 + 1125374059), so dispatch takes the equalsImpl
		// branch.
		return (Boolean) dispatch(new Object[] {this, obj}, -1125374058, 1125374059, System.identityHashCode(this));
	}
	
	@Override
	public final int hashCode()
	{
		// The codes add up to 0 (1985228391 - 1985228391), which is not 1, so dispatch computes
		// the hash.
		return (Integer) dispatch(new Object[] {this}, 1985228391, -1985228391, System.identityHashCode(this));
	}
	
	/**
	 * args[0] is the receiver and args[1] the compared object. The fields are checked in a fixed
	 * order and the first difference returns FALSE: identity, superclass equality, exact class,
	 * authentication code, certificate bytes, notification id and register number.
	 */
	private static Object equalsImpl(final Object[] args)
	{
		final DeviceEnrollRequest self = (DeviceEnrollRequest) args[0];
		final Object other = args[1];
		final int state = (guardCounter + 3) % 128;
		guardState = state;
		if (self == other)
		{
			final int counter = (state + 0x3d) % 128;
			guardCounter = counter;
			guardState = b_2.B(counter & 0x67, ~(counter | 0x67), 1, 128);
			return Boolean.TRUE;
		}
		// Superclass equality is checked before the class test, so the inherited message fields
		// must match first.
		if (!self.superEquals(other))
		{
			final int counter = guardCounter;
			guardState = (counter + 0x35) % 128;
			guardState = (counter + 0x43) % 128;
			return Boolean.FALSE;
		}
		final Class<?> otherClass = other.getClass();
		// Requires exactly this class. The class is final, so no subclass can make equals
		// asymmetric.
		if (DeviceEnrollRequest.class != otherClass)
		{
			final int sum = guardState + 0x39;
			final int counter = sum % 128;
			guardCounter = counter;
			final boolean result = false;
			guardState = (counter + 3) % 128;
			return result;
		}
		final DeviceEnrollRequest that = (DeviceEnrollRequest) other;
		final String authenticationCode = self.authenticationCodeEnroll;
		// A null authentication code matches only a null code on the other side. Otherwise
		// String.equals decides.
		if (authenticationCode == null)
		{
			final int state1 = guardState;
			final int sum = state1 + 7;
			guardCounter = sum % 128;
			if (sum % 2 == 0)
			{
				throw new NullPointerException();
			}
			if (that.authenticationCodeEnroll != null)
			{
				guardCounter = (state1 + 41) % 128;
				return Boolean.FALSE;
			}
		}
		else if (!authenticationCode.equals(that.authenticationCodeEnroll))
		{
			final int counter = guardCounter;
			final int state1 = b_2.D(counter ^ 0x52, (counter & 0x52) << 1, -1, 128);
			guardState = state1;
			final int sum = state1 + 0x5f;
			guardCounter = sum % 128;
			if (sum % 2 == 0)
			{
				throw new NullPointerException();
			}
			return Boolean.FALSE;
		}
		// The byte arrays are compared element by element, not by reference.
		if (!Arrays.equals(self.certificateRequest, that.certificateRequest))
		{
			final int state1 = guardState;
			guardCounter = b_2.B((state1 | 0x2f) << 1, ~-(state1 ^ 0x2f), 1, 128);
			return Boolean.FALSE;
		}
		final String notificationId = self.deviceNotificationRegistrationId;
		// Same null rule as the authentication code: null equals only null.
		if (notificationId == null)
		{
			final int state1 = guardState;
			final int counter = b_2.B((state1 | 0x33) << 1, ~-(state1 ^ 0x33), 1, 128);
			guardCounter = counter;
			if (that.deviceNotificationRegistrationId != null)
			{
				final int state2 = b_2.B((counter | 0x15) << 1, ~-(counter ^ 0x15), 1, 128);
				guardState = state2;
				final int sum = state2 + 0x35;
				guardCounter = sum % 128;
				if (sum % 2 == 0)
				{
					throw new ArithmeticException("/ by zero");
				}
				return Boolean.FALSE;
			}
		}
		else if (!notificationId.equals(that.deviceNotificationRegistrationId))
		{
			final int sum = guardCounter + 0x3b;
			guardState = sum % 128;
			if (sum % 2 != 0)
			{
				throw new ArithmeticException("/ by zero");
			}
			return Boolean.FALSE;
		}
		final String registerNumber = self.idRegisterNumberEnroll;
		// Same null rule again for the register number, the last field compared.
		if (registerNumber == null)
		{
			final int state1 = guardState;
			final int counter = b_2.B(state1 ^ 0x7d, ~((state1 & 0x7d) << 1), 1, 128);
			guardCounter = counter;
			if (that.idRegisterNumberEnroll != null)
			{
				guardState = (counter + 0x23) % 128;
				return Boolean.FALSE;
			}
		}
		else if (!registerNumber.equals(that.idRegisterNumberEnroll))
		{
			guardCounter = (guardState + 37) % 128;
			return Boolean.FALSE;
		}
		final int sum = guardState + 13;
		guardCounter = sum % 128;
		if (sum % 2 == 0)
		{
			throw new NullPointerException();
		}
		return Boolean.TRUE;
	}
	
	/**
	 * The codes must add up to exactly 1 to select equals. Any other sum computes the hash from
	 * args[0], which must be a DeviceEnrollRequest or the cast fails.
	 */
	public static Object dispatch(final Object[] args, final int code, final int codeOffset, final int identityHash)
	{
		final Object result;
		// A soma 1 seleciona equals; qualquer outro valor calcula o hashCode.
		if (code + codeOffset != 1)
		{
			final DeviceEnrollRequest self = (DeviceEnrollRequest) args[0];
			int registerNumberHash = 0;
			final int sum = guardState + 0x5f;
			guardCounter = sum % 128;
			// Starts from the superclass hash times 31, in the usual 31-multiplier style.
			final int baseHash = self.superHashCode() * 31;
			final int authenticationHash;
			// A null authentication code adds 0 instead of a String hash.
			if (self.authenticationCodeEnroll != null)
			{
				authenticationHash = self.authenticationCodeEnroll.hashCode();
				guardCounter = (guardState + 0x1d) % 128;
			}
			else
			{
				final int sum1 = guardCounter + 0x57;
				guardState = sum1 % 128;
				authenticationHash = 0;
			}
			// Adds the authentication hash to the base, multiplies by 31 and combines the result
			// with the complement of the certificate array hash through b_2.C.
			final int partial = b_2.C((authenticationHash + baseHash) * 31, ~Arrays.hashCode(self.certificateRequest), 1, 31);
			final String notificationId = self.deviceNotificationRegistrationId;
			final int notificationHash;
			if (notificationId == null)
			{
				guardState = (guardCounter + 83) % 128;
				notificationHash = 0;
			}
			else
			{
				notificationHash = notificationId.hashCode();
				guardCounter = (guardState + 25) % 128;
			}
			// The notification id hash, or 0 when it is null, is added without a further
			// multiplication at this step.
			final int accumulated = partial + notificationHash;
			final String registerNumber = self.idRegisterNumberEnroll;
			if (registerNumber == null)
			{
				guardCounter = (guardState + 0x2f) % 128;
			}
			else
			{
				registerNumberHash = registerNumber.hashCode();
				guardCounter = (guardState + 0x25) % 128;
			}
			guardState = (guardCounter + 0x59) % 128;
			// A final multiply by 31 plus the register number hash, which stays 0 when the number
			// is null.
			result = accumulated * 31 + registerNumberHash;
		}
		else
		{
			result = equalsImpl(args);
		}
		return result;
	}
	
	/**
	 * Gives the static equalsImpl access to the inherited equals, which it cannot reach through
	 * super.
	 */
	private boolean superEquals(final Object obj)
	{
		return super.equals(obj);
	}
	
	/**
	 * Gives the static dispatch access to the inherited hashCode for the base term.
	 */
	private int superHashCode()
	{
		return super.hashCode();
	}

}
