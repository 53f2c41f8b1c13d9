/*
 * Holds the outcome of a token provisioning confirmation: a notification id and auth code, a token
 * id, a vault id, and three optional provision-data payloads (Visa, PL vault, MDES). The
 * annotations map each field to a JSON name, and the three payloads are marked sensitive. Every
 * getter goes through the static dispatch method, which picks a field reader from the sum of two
 * integer constants. Getters, equals and hashCode also update the static counters flowState and
 * flowCounter, which all instances of the class share. Equality and hashing cover the inherited
 * state and then every field.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.Objects;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.MdesProvisionData;
import br.com.bravodex.vcs.PlVaultProvisionData;
import br.com.bravodex.vcs.VisaProvisionData;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@br.com.bravodex.json.annotations.HstJsonObject
public class ProvisioningConfirmation extends HstJsonObject {
	private static final long serialVersionUID = -435001884872807165L;
	// Counters stepped by every accessor; their parity guards the dead branches.
	private static int flowState = 1, flowCounter = 0;

	/**
	 * Stored as a primitive, so an instance built without it holds 0 rather than null.
	 */
	@HstJsonField("confirmationNotificationId")
	protected final long confirmationNotificationId;
	@HstJsonField("confirmationNotificationAuthCode")
	protected final String confirmationNotificationAuthCode;
	/**
	 * Nullable; equals and hashCode accept null here, but getIdTokenValue unboxes it.
	 */
	@HstJsonField("idToken")
	protected final Long idToken;
	@HstJsonField("idVault")
	protected final int idVault;
	@HstJsonField("provisionDataVisaReturned")
	@HstJsonSensitive
	private final VisaProvisionData provisionDataVisaReturned;
	@HstJsonField("provisionDataPLVaultReturned")
	@HstJsonSensitive
	private final PlVaultProvisionData provisionDataPLVaultReturned;
	@HstJsonField("provisionDataMDESReturned")
	@HstJsonSensitive
	private final MdesProvisionData provisionDataMDESReturned;

	/**
	 * Sets every id to 0 and every reference to null, including idToken, so getIdTokenValue on
	 * such an instance throws NullPointerException.
	 */
	public ProvisioningConfirmation() {
		confirmationNotificationId = 0;
		confirmationNotificationAuthCode = null;
		idToken = null;
		idVault = 0;
		provisionDataVisaReturned = null;
		provisionDataPLVaultReturned = null;
		provisionDataMDESReturned = null;
	}

	/**
	 * Passes only the inherited identity (id, version, owner) to the superclass; the confirmation
	 * fields keep the same empty values as the no-arg constructor.
	 */
	public ProvisioningConfirmation(long id, int version, String ownerId) {
		super(id, version, ownerId);
		confirmationNotificationId = 0;
		confirmationNotificationAuthCode = null;
		idToken = null;
		idVault = 0;
		provisionDataVisaReturned = null;
		provisionDataPLVaultReturned = null;
		provisionDataMDESReturned = null;
	}

	/**
	 * Stores each argument as given, with no null checks or validation, so any payload may be
	 * null.
	 */
	public ProvisioningConfirmation(long id, int version, String ownerId, long confirmationNotificationId, String confirmationNotificationAuthCode, Long idToken,
			int idVault, VisaProvisionData provisionDataVisaReturned, PlVaultProvisionData provisionDataPLVaultReturned, MdesProvisionData provisionDataMDESReturned) {
		super(id, version, ownerId);
		this.confirmationNotificationId = confirmationNotificationId;
		this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
		this.idToken = idToken;
		this.idVault = idVault;
		this.provisionDataVisaReturned = provisionDataVisaReturned;
		this.provisionDataPLVaultReturned = provisionDataPLVaultReturned;
		this.provisionDataMDESReturned = provisionDataMDESReturned;
	}

	/**
	 * 1114351987 + (-1114351984) = 3, which dispatch routes to readConfirmationNotificationId; the
	 * boxed Long is unboxed here.
	 */
	public final long getConfirmationNotificationId() {
		return ((Long) dispatch(new Object[] { this }, 1114351987, -1114351984, System.identityHashCode(this))).longValue();
	}

	/**
	 * -989973482 + 989973484 = 2, the case that reads the auth code inline.
	 */
	public final String getConfirmationNotificationAuthCode() {
		return (String) dispatch(new Object[] { this }, -989973482, 989973484, System.identityHashCode(this));
	}

	/**
	 * 687436689 + (-687436685) = 4; that case unboxes idToken, so a null token throws
	 * NullPointerException.
	 */
	public final long getIdTokenValue() {
		return ((Long) dispatch(new Object[] { this }, 687436689, -687436685, System.identityHashCode(this))).longValue();
	}

	/**
	 * 1412132629 + (-1412132628) = 1, routed to readIdVault.
	 */
	public final int getIdVault() {
		return ((Integer) dispatch(new Object[] { this }, 1412132629, -1412132628, System.identityHashCode(this))).intValue();
	}

	/**
	 * 223212456 + (-223212451) = 5, the case that reads the Visa payload inline.
	 */
	public final VisaProvisionData getProvisionDataVisaReturned() {
		return (VisaProvisionData) dispatch(new Object[] { this }, 223212456, -223212451, System.identityHashCode(this));
	}

	/**
	 * -1751178932 + 1751178932 = 0, which matches no case and falls to the default branch,
	 * readProvisionDataPLVault.
	 */
	public final PlVaultProvisionData getProvisionDataPLVaultReturned() {
		return (PlVaultProvisionData) dispatch(new Object[] { this }, -1751178932, 1751178932, System.identityHashCode(this));
	}

	/**
	 * -574878415 + 574878421 = 6, routed to readProvisionDataMDES.
	 */
	public final MdesProvisionData getProvisionDataMDESReturned() {
		return (MdesProvisionData) dispatch(new Object[] { this }, -574878415, 574878421, System.identityHashCode(this));
	}

	/**
	 * Checks in a fixed order: identity, then the superclass state, then exact runtime class, then
	 * auth code, notification id, token id, vault id, and finally the PL vault, MDES and Visa
	 * payloads.
	 */
	@Override
	public boolean equals(Object obj) {
		int entry = flowState + 55;
		flowCounter = entry % 128;
		if (entry % 2 != 0)
			throw null;
		if (this == obj) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int next = flowState + 61;
			flowCounter = next % 128;
			if (next % 2 != 0)
				throw null;
			return true;
		}
		// The superclass comparison runs first, so two confirmations whose inherited identity
		// differs are unequal whatever their own fields hold.
		if (super.equals(obj)) {
			// Exact class match, so a subclass instance never equals a plain
			// ProvisioningConfirmation.
			if (getClass() != obj.getClass()) {
				int next = flowCounter + 13;
				flowState = next % 128;
				if (next % 2 == 0) {
					int fault = 57 / 0;
				}
				return false;
			}
			ProvisioningConfirmation other = (ProvisioningConfirmation) obj;
			// Null-aware: two null auth codes match, and null against non-null does not.
			if (confirmationNotificationAuthCode == null) {
				int next = flowState + 5;
				int counter = next % 128;
				flowCounter = counter;
				if (next % 2 != 0)
					throw null;
				if (other.confirmationNotificationAuthCode != null) {
					flowState = (counter + 49) % 128;
					return false;
				}
			} else if (!confirmationNotificationAuthCode.equals(other.confirmationNotificationAuthCode)) {
				int next = flowState + 119;
				flowCounter = next % 128;
				return next % 2 != 0;
			}
			if (confirmationNotificationId != other.confirmationNotificationId) {
				int next = flowCounter + 59;
				flowState = next % 128;
				if (next % 2 == 0)
					throw null;
				return false;
			}
			// Objects.equals treats two null tokens as equal and compares boxed values by value,
			// not by reference.
			if (!Objects.equals(idToken, other.idToken)) {
				int state = (flowCounter + 73) % 128;
				flowState = state;
				flowCounter = (state + 61) % 128;
				return false;
			}
			if (idVault != other.idVault)
				return false;
			// Each payload comparison follows the same pattern: both null matches, one null fails,
			// and otherwise the payload's own equals decides.
			if (provisionDataPLVaultReturned == null) {
				int state = flowState;
				flowCounter = (state + 117) % 128;
				if (other.provisionDataPLVaultReturned != null) {
					flowCounter = (state + 83) % 128;
					int next = state + 53;
					flowCounter = next % 128;
					if (next % 2 != 0) {
						int fault = 70 / 0;
					}
					return false;
				}
			} else if (!provisionDataPLVaultReturned.equals(other.provisionDataPLVaultReturned)) {
				flowState = (flowCounter + 11) % 128;
				return false;
			}
			if (provisionDataMDESReturned == null) {
				int state = (flowCounter + 59) % 128;
				flowState = state;
				if (other.provisionDataMDESReturned != null) {
					flowCounter = (state + 115) % 128;
					flowCounter = (state + 15) % 128;
					return false;
				}
			} else if (!provisionDataMDESReturned.equals(other.provisionDataMDESReturned)) {
				int next = flowCounter + 15;
				flowState = next % 128;
				return next % 2 == 0;
			}
			if (provisionDataVisaReturned == null) {
				int state = (flowCounter + 15) % 128;
				flowState = state;
				if (other.provisionDataVisaReturned != null) {
					int counter = (state + 105) % 128;
					flowCounter = counter;
					int next = counter + 91;
					flowState = next % 128;
					if (next % 2 == 0) {
						int fault = 89 / 0;
					}
					return false;
				}
			} else if (!provisionDataVisaReturned.equals(other.provisionDataVisaReturned)) {
				int counter = flowCounter;
				int next = counter + 75;
				flowState = next % 128;
				boolean matches = next % 2 == 0;
				int after = counter + 97;
				flowState = after % 128;
				if (after % 2 == 0) {
					int fault = 23 / 0;
				}
				return matches;
			}
			flowCounter = (flowState + 57) % 128;
			return true;
		}
		int next = flowCounter + 121;
		flowState = next % 128;
		if (next % 2 == 0)
			throw null;
		return false;
	}

	/**
	 * Uses the usual multiply-by-31 accumulation, adding one term per field in the same order
	 * equals compares them.
	 */
	@Override
	public int hashCode() {
		int entry = flowCounter + 41;
		flowState = entry % 128;
		int result;
		if (entry % 2 == 0)
			result = super.hashCode() - 28;
		else
			result = super.hashCode() * 31;
		int authCodeHash;
		if (confirmationNotificationAuthCode == null) {
			flowCounter = (flowState + 9) % 128;
			authCodeHash = 0;
		} else {
			authCodeHash = confirmationNotificationAuthCode.hashCode();
			flowState = (flowCounter + 113) % 128;
		}
		// Folds the long id into an int with high ^ low; for example, 0x1_0000_0002 becomes
		// 0x1_0000_0003, which casts to 3.
		result = (result + authCodeHash) * 31 + (int) (confirmationNotificationId ^ confirmationNotificationId >>> 32);
		// A null token adds the same term as token id 0, which is consistent with equals treating
		// null only as equal to null.
		long tokenValue = idToken == null ? 0L : idToken.longValue();
		result = (result * 31 + (int) (tokenValue ^ tokenValue >>> 32)) * 31 + idVault;
		int plVaultHash;
		if (provisionDataPLVaultReturned == null) {
			flowState = (flowCounter + 7) % 128;
			System.identityHashCode(this);
			System.identityHashCode(this);
			plVaultHash = 0;
		} else {
			plVaultHash = provisionDataPLVaultReturned.hashCode();
			System.identityHashCode(this);
			System.identityHashCode(this);
		}
		int mdesHash;
		if (provisionDataMDESReturned == null) {
			int next = flowCounter + 91;
			flowState = next % 128;
			mdesHash = next % 2 == 0 ? 1 : 0;
		} else {
			mdesHash = provisionDataMDESReturned.hashCode();
			System.identityHashCode(this);
			System.identityHashCode(this);
		}
		// Adds the PL vault term and then the MDES term, each multiplied into the running result.
		result = (result * 31 + plVaultHash) * 31 + mdesHash;
		int visaHash = 0;
		if (provisionDataVisaReturned == null) {
			int state = flowState;
			int counter = b_2.A(state ^ 0x3a, (state & 0x3a) << 1, 1, 128);
			flowCounter = counter;
			flowState = (counter + 51) % 128;
		} else {
			visaHash = provisionDataVisaReturned.hashCode();
			flowCounter = (flowState + 37) % 128;
		}
		flowState = (flowCounter + 115) % 128;
		// The Visa term is added last; when that payload is null it contributes 0.
		return result * 31 + visaHash;
	}

	// Routes to a field accessor chosen by key + offset.
	public static Object dispatch(Object[] args, int key, int offset, int salt) {
		Object result;
		// The int sum selects a reader from 1 to 6; any other sum, such as 0, falls to default and
		// returns the PL vault payload. The salt argument does not affect the choice.
		switch (key + offset) {
		case 1:
			result = readIdVault(args);
			break;
		case 2: {
			ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
			int state = (flowCounter + 125) % 128;
			flowState = state;
			result = confirmation.confirmationNotificationAuthCode;
			flowCounter = (state + 115) % 128;
			break;
		}
		case 3:
			result = readConfirmationNotificationId(args);
			break;
		case 4: {
			ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
			int state = flowState;
			flowCounter = b_2.B(state ^ 0x5b, ~((state & 0x5b) << 1), 1, 128);
			long tokenValue = confirmation.idToken.longValue();
			flowCounter = (flowState + 105) % 128;
			result = tokenValue;
			break;
		}
		case 5: {
			ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
			int state = flowState;
			int counter = b_2.D(state ^ 0x66, (state & 0x66) << 1, -1, 128);
			flowCounter = counter;
			result = confirmation.provisionDataVisaReturned;
			flowState = (counter + 71) % 128;
			break;
		}
		case 6:
			result = readProvisionDataMDES(args);
			break;
		default:
			result = readProvisionDataPLVault(args);
			break;
		}
		return result;
	}

	/**
	 * Every reader casts args[0] to ProvisioningConfirmation, so a wrong argument throws
	 * ClassCastException; the int result is boxed as Integer.
	 */
	private static Object readIdVault(Object[] args) {
		ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
		int counter = (flowState + 19) % 128;
		flowCounter = counter;
		int idVault = confirmation.idVault;
		int next = counter + 47;
		flowState = next % 128;
		if (next % 2 == 0) {
			int fault = 44 / 0;
			return idVault;
		}
		return idVault;
	}

	/**
	 * Returns the MDES payload reference as stored, or null if none was given.
	 */
	private static Object readProvisionDataMDES(Object[] args) {
		ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
		int next = flowCounter + 89;
		int state = next % 128;
		flowState = state;
		MdesProvisionData provisionDataMDESReturned = confirmation.provisionDataMDESReturned;
		if (next % 2 == 0) {
			int fault = 18 / 0;
		}
		flowCounter = b_2.B((state | 0x6f) << 1, (state ^ 0x6f) - 1, 1, 128);
		return provisionDataMDESReturned;
	}

	/**
	 * The long field is boxed into a Long, which getConfirmationNotificationId unboxes.
	 */
	private static Object readConfirmationNotificationId(Object[] args) {
		ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
		int state = flowState;
		flowCounter = (state + 113) % 128;
		long confirmationNotificationId = confirmation.confirmationNotificationId;
		int next = state + 37;
		flowCounter = next % 128;
		if (next % 2 != 0) {
			int fault = 11 / 0;
			return confirmationNotificationId;
		}
		return confirmationNotificationId;
	}

	/**
	 * Reached through the default branch of dispatch; returns the stored PL vault reference, which
	 * may be null.
	 */
	private static Object readProvisionDataPLVault(Object[] args) {
		ProvisioningConfirmation confirmation = (ProvisioningConfirmation) args[0];
		int state = (flowCounter + 7) % 128;
		flowState = state;
		PlVaultProvisionData provisionDataPLVaultReturned = confirmation.provisionDataPLVaultReturned;
		int next = state + 49;
		flowCounter = next % 128;
		if (next % 2 != 0)
			throw null;
		return provisionDataPLVaultReturned;
	}
}
