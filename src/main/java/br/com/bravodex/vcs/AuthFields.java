/*
 * Holds a list of authentication form fields and their numeric id as an immutable, serializable
 * object mapped to JSON. Both getters go through dispatch, which picks a private reader from a
 * pair of keys. Each reader returns its field and advances the counters primaryState and
 * secondaryState, which are static and so shared by every instance.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class AuthFields implements Serializable
{
	// Counters stirred by every accessor; their parity drives the branch checks below
	private static int primaryState = 1;
	private static int secondaryState = 0;
	
	@SuppressWarnings({"FieldCanBeLocal"})
	@HstJsonField("authenticationFields")
	private final List<FormField> formFields;

	@SuppressWarnings({"FieldCanBeLocal"})
	@HstJsonField("fieldsID")
	private final Integer fieldsId;

	/** Empty constructor for serialization */
	@SuppressWarnings("unused")
	public AuthFields() {
		formFields = null;
		fieldsId = null;
	}

	@SuppressWarnings("unused")
	public AuthFields(List<FormField> formFields, Integer fieldsId) {
		this.formFields = formFields;
		this.fieldsId = fieldsId;
	}

	/**
	 * The bitwise expression works out to secondaryState + 45, so primaryState becomes
	 * (secondaryState + 45) % 128; from the initial secondaryState of 0 that is 45.
	 */
	private static Object readFieldsId(Object[] args) {
		AuthFields authFields = (AuthFields)args[0];
		int state = secondaryState;
		int t = state ^ 0x2d;
		int t1 = ((state & 0x2d | t) << 1) - t;
		primaryState = t1 % 128;
		int t2 = t1 % 2;
		Integer num = authFields.fieldsId;
		if (t2 == 0) {
			throw null;
		}
		return num;
	}

	@SuppressWarnings({"unused", "unchecked"})
	public final List<FormField> getFormFields() {
		// The two keys sum to 1, so dispatch calls readFormFields.
		return (List<FormField>)dispatch(new Object[]{this}, -1131211936, 1131211937, System.identityHashCode(this));
	}
	
	@SuppressWarnings("unused")
	public final Integer getFieldsId() {
		// The two keys sum to 0, so dispatch calls readFieldsId.
		return (Integer)dispatch(new Object[]{this}, 326290446, -326290446, System.identityHashCode(this));
	}

	private static Object readFormFields(Object[] args) {
		AuthFields authFields = (AuthFields)args[0];
		// Steps the counters in two hops: primaryState becomes (secondaryState + 3) % 128, then
		// secondaryState becomes that value plus 63, modulo 128, since (t1 & t2) + (t1 | t2) is t1
		// + t2; from 0 this yields 3 and then 66.
		int state = (secondaryState + 3) % 128;
		primaryState = state;
		List<FormField> list = authFields.formFields;
		int t = state & 0x3f;
		int t1 = (state | 0x3f) & ~t;
		int t2 = t << 1;
		int t3 = (t1 & t2) + (t1 | t2);
		secondaryState = t3 % 128;
		if (t3 % 2 != 0) {
			throw null;
		}
		return list;
	}
	
	/** Picks the field accessor from the key arguments; the key pair decides which field is read. */
	public static Object dispatch(Object[] args, int first, int second, int identity) {
		// Tracing every bit pattern of first, second and identity shows the expression equals
		// first + second. So a key sum of exactly 1 reads formFields and any other sum reads
		// fieldsId.
		int notIdentity = ~identity;
		int either = first | second;
		return ~either * 828 + ((either | notIdentity) * -828 + ((~(~first | ~second) | ~(notIdentity | first | second)) * -828 + (second * 829 + first * 829))) != 1
				? readFieldsId(args) : readFormFields(args);
	}
}
