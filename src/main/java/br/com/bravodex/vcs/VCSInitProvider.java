/*
 * Holds four strings (pan enrollment id, terms and conditions id, thumb file and image file) as a
 * serializable value whose fields are final. The enrollment id getter goes through the static
 * dispatch method, which passes the array's first slot to a private extractor. equals and hashCode
 * read the fields in the order image file, enrollment id, terms id, thumb file. The getter, equals
 * and hashCode also rewrite the static counters phase and cursor, which all instances share.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Serializable holder of a pan enrollment id, a terms and conditions id, a thumb file and an image file.
 */
@HstJsonObject
public class VCSInitProvider implements Serializable {
	/**
	 * A fixed serialVersionUID keeps instances serialized with this class readable as long as the
	 * field set stays compatible.
	 */
	private static final long serialVersionUID = -8631418464579943785L;

	@HstJsonField("panEnrollmentId")
	private final String panEnrollmentId;

	@HstJsonField("termsAndConditionsID")
	private final String termsAndConditionsID;

	@HstJsonField("thumbFile")
	private final String thumbFile;

	@HstJsonField("imageFile")
	private final String imageFile;
	// Rolling counters; for some parities the methods below throw.
	private static int phase = 1;
	private static int cursor = 0;

	/**
	 * Leaves every field null, so equals and hashCode take their null branches for each of the
	 * four fields.
	 */
	public VCSInitProvider() {
		this.panEnrollmentId = null;
		this.termsAndConditionsID = null;
		this.thumbFile = null;
		this.imageFile = null;
	}

	/**
	 * Constructor with parameters for provisioning.
	 *
         * @param panEnrollmentId pan enrollment id
         * @param termsAndConditionsID terms and conditions id
         * @param thumbFile thumb file
         * @param imageFile image file
     */
	public VCSInitProvider(final String panEnrollmentId, final String termsAndConditionsID, final String thumbFile,
			final String imageFile) {
		this.panEnrollmentId = panEnrollmentId;
		this.termsAndConditionsID = termsAndConditionsID;
		this.thumbFile = thumbFile;
		this.imageFile = imageFile;
	}

	/**
	 * Get pan enrollment ID in string
	 * 
	 * @return pan enrollment ID in string
	 */
	public final String getPanEnrollmentID() {
		// Wraps this in a one-element array for dispatch; the three int arguments have no effect
		// on the result, which is cast back to String.
		return (String) dispatch(new Object[]{this}, 777767286, -777767286, System.identityHashCode(this));
	}

	/**
	 * The array must hold a VCSInitProvider at index 0: an empty array throws
	 * ArrayIndexOutOfBoundsException and any other element type throws ClassCastException.
	 */
	private static Object extractPanEnrollmentId(Object[] objArr) {
		VCSInitProvider provider = (VCSInitProvider) objArr[0];
		int current = cursor;
		String panEnrollmentId = provider.panEnrollmentId;
		int next = current + 3;
		phase = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return panEnrollmentId;
	}

	/**
	 * Returns the pan enrollment id of the provider in the first slot.
	 *
	 * @param objArr holds the provider at index 0
	 * @param selector          not used
	 * @param selectorComplement not used
	 * @param identity          not used
	 * @return the pan enrollment id
	 */
	public static Object dispatch(final Object[] objArr, final int selector, final int selectorComplement,
			final int identity) {
		// Every call ends in extractPanEnrollmentId, whatever the selector values, so dispatch(new
		// Object[]{p}, 0, 0, 0) yields p's enrollment id.
		return extractPanEnrollmentId(objArr);
	}

	@Override
	public boolean equals(final Object obj) {
		int start = cursor + 23;
		int counter = start % 128;
		phase = counter;
		if (start % 2 == 0) {
			throw null;
		}
		if (this == obj) {
			int next = counter + 71;
			cursor = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return true;
		}
		if (obj == null) {
			int next = counter + 117;
			cursor = next % 128;
			if (next % 2 != 0) {
				int trap = 55 / 0;
			}
			return false;
		}
		// Compares exact runtime classes rather than using instanceof, so an instance of a
		// subclass never equals a plain VCSInitProvider.
		if (getClass() != obj.getClass()) {
			int current = phase;
			cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current ^ 0x55,
					~((current & 0x55) << 1), 1, 128);
			return false;
		}
		// From here each field is checked in turn: a null field matches only a null field on the
		// other object, and a non-null one is compared with String.equals.
		VCSInitProvider other = (VCSInitProvider) obj;
		if (this.imageFile == null) {
			int current = phase;
			int next = current + 43;
			cursor = next % 128;
			if (next % 2 != 0) {
				int trap = 14 / 0;
			} else if (other.imageFile != null) {
				cursor = (current + 91) % 128;
				return false;
			}
		} else if (!this.imageFile.equals(other.imageFile)) {
			int next = (phase + 47) % 128;
			cursor = next;
			int step = next + 67;
			phase = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return false;
		}
		if (this.panEnrollmentId == null) {
			int current = cursor;
			int next = current + 57;
			phase = next % 128;
			if (next % 2 == 0) {
				int trap = 82 / 0;
			} else if (other.panEnrollmentId != null) {
				int step = current + 107;
				phase = step % 128;
				if (step % 2 == 0) {
					int trap = 70 / 0;
				}
				return false;
			}
		} else if (!this.panEnrollmentId.equals(other.panEnrollmentId)) {
			int current = phase;
			int next = current + 45;
			cursor = next % 128;
			boolean result = next % 2 != 0;
			cursor = (current + 33) % 128;
			return result;
		}
		if (this.termsAndConditionsID == null) {
			int next = cursor + 51;
			int stepCounter = next % 128;
			phase = stepCounter;
			if (next % 2 == 0) {
				throw null;
			}
			if (other.termsAndConditionsID != null) {
				int step = stepCounter + 7;
				cursor = step % 128;
				return step % 2 != 0;
			}
		} else if (!this.termsAndConditionsID.equals(other.termsAndConditionsID)) {
			int next = phase + 61;
			cursor = next % 128;
			return next % 2 != 0;
		}
		if (this.thumbFile == null) {
			int current = cursor;
			int next = current + 39;
			phase = next % 128;
			if (next % 2 == 0) {
				int trap = 85 / 0;
			} else if (other.thumbFile != null) {
				phase = (current + 57) % 128;
				return false;
			}
		} else if (!this.thumbFile.equals(other.thumbFile)) {
			phase = (cursor + 75) % 128;
			return false;
		}
		int last = phase + 75;
		cursor = last % 128;
		if (last % 2 != 0) {
			int trap = 36 / 0;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int counter = (phase + 117) % 128;
		cursor = counter;
		int imageHash;
		if (this.imageFile == null) {
			phase = (counter + 81) % 128;
			imageHash = 0;
		} else {
			imageHash = this.imageFile.hashCode();
			phase = (cursor + 115) % 128;
		}
		// Starts the combination with 31 * (31 + imageHash); with imageFile "a" (hash 97) this is
		// 31 * 128 = 3968.
		int result = 31 * (31 + imageHash);
		int panHash;
		if (this.panEnrollmentId == null) {
			int step = (phase + 107) % 128;
			cursor = step;
			phase = (step + 59) % 128;
			panHash = 0;
		} else {
			panHash = this.panEnrollmentId.hashCode();
			phase = (cursor + 115) % 128;
		}
		// Adds the enrollment id hash before multiplying by 31; continuing the example with a null
		// id gives 31 * 3968 = 123008.
		result = 31 * (result + panHash);
		int termsHash;
		if (this.termsAndConditionsID == null) {
			int current = phase;
			cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x6b) << 1,
					~-(current ^ 0x6b), 1, 128);
			termsHash = 0;
		} else {
			termsHash = this.termsAndConditionsID.hashCode();
			cursor = (phase + 63) % 128;
		}
		// The terms id hash is added without a multiplier, so a null terms id leaves 123008
		// unchanged in the example.
		result = result + termsHash;
		int thumbHash;
		if (this.thumbFile == null) {
			int next = phase + 101;
			cursor = next % 128;
			thumbHash = next % 2 != 0 ? 1 : 0;
		} else {
			thumbHash = this.thumbFile.hashCode();
			cursor = (phase + 29) % 128;
		}
		// The thumb hash is added after a final multiply; with thumbFile "b" (hash 98) the example
		// ends at 31 * 123008 + 98 = 3813346. Large values wrap silently in int arithmetic.
		result = 31 * result + thumbHash;
		int last = cursor + 31;
		phase = last % 128;
		if (last % 2 == 0) {
			int trap = 86 / 0;
		}
		return result;
	}
}
