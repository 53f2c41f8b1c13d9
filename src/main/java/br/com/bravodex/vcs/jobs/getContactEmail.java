/*
 * Runs one job: execute makes a reflected setup call, then two native checks through
 * VCSNative.HstJsonField, and either returns 0 or throws VCSException. The static initializer
 * fills the byte tables, keys and counters that decodeString and decodeName read, so it must
 * finish before either of them runs. decodeString rebuilds the error message for one failure, and
 * decodeName builds the method names used for reflective lookups. Reflected Method objects are
 * stored in ReflectionCache.methods under fixed integer keys, so each one is looked up only on its
 * first use. Reflection failures are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds one string and, in execute, hands it to the second native check and to the reflected
 * single-String method.
 */
public class getContactEmail extends BaseJob {

	/**
	 * Read by decodeName as a run of signed deltas, starting at byte offset start*2+4.
	 */
	private static byte[] nameData;
	private static int nameDataKey;
	private static short[] HstJsonObject;
	private static int includeIfNull_2;
	/**
	 * Optional byte table for decodeString; when it is null, decodeString reads characters from
	 * HstJsonObject instead.
	 */
	private static byte[] mandatory_2;
	private static int message;
	private static int min;
	/**
	 * This counter and the three below are always reduced modulo 128, so they stay in the range
	 * 0..127, and their parity picks branches in decodeString.
	 */
	private static int decodeCounter;
	private static int decodeCounterShadow;
	private static int groups;
	private static int payload;

	private static final String TAG;

	/**
	 * Set once in the constructor and read by both checks in execute.
	 */
	private final String value;

	static {
		// initData and min run before anything else, because decodeName and decodeString read the
		// arrays and keys they assign.
		initData();
		decodeCounter = 0;
		decodeCounterShadow = 1;
		groups = 0;
		payload = 1;
		min();
		TAG = getContactEmail.class.getName();
		// Since groups was just set to 0, payload becomes (0 + 103) % 128 = 103.
		payload = (groups + 103) % 128;
	}

	public getContactEmail(String value) {
		this.value = value;
	}

	// Decodes an obfuscated string and stores it in result[0].
	private static void decodeString(int seed, byte xorKey, int lengthArg, short addKey, int startIndex, Object[] result) {
		try {
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			// The length helper below is called with lengthArg and this key; it returns -1 to
			// choose the table-driven path.
			int lengthKey = message;
			Throwable failure;
			failed: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = lengthKey;
					args[0] = lengthArg;
					Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
					// Looks up the cached two-int helper, and on a miss loads its class, builds
					// its name with decodeName and caches it under the same key.
					Object method = cache.get(-936912679);
					if ( method == null ) {
						Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(50 - Color.blue(0),
								View.getDefaultSize(0, 0) + 1420, (char) (38683 - KeyEvent.getDeadChar(0, 0)));
						byte nameBase = (byte) 0;
						byte nameSpan = (byte) nameBase;
						Object[] nameOut = new Object[1];
						decodeName(nameBase, nameSpan, (byte) nameSpan, nameOut);
						String methodName = (String) nameOut[0];
						Class[] paramTypes = new Class[2];
						paramTypes[1] = paramTypes[0] = int.class;
						method = owner.getMethod(methodName, paramTypes);
						cache.put(-936912679, method);
					}
					length = (Integer) ((Method) method).invoke(null, args);
				} catch ( Throwable thrown ) {
					failure = thrown;
					break failed;
				}
				int tableFlag;
				// tableFlag is 1 only for the -1 result, and it is later added to the starting
				// index.
				if ( length == -1 ) {
					decodeCounterShadow = (decodeCounter + 39) % 128;
					tableFlag = 1;
				} else {
					tableFlag = 0;
				}
				if ( tableFlag != 0 ) {
					int step = decodeCounterShadow;
					decodeCounter = (step + 35) % 128;
					// Each table byte is passed through a reflected int-to-Byte method, and the
					// results go into a new array, so mandatory_2 itself is left unchanged.
					byte[] table = mandatory_2;
					if ( table != null ) {
						step += 55;
						decodeCounter = step % 128;
						byte[] decoded;
						int index;
						int count;
						if ( step % 2 != 0 ) {
							count = table.length;
							decoded = new byte[count];
							index = 1;
						} else {
							count = table.length;
							decoded = new byte[count];
							index = 0;
						}
						for ( ; index < count; index++ ) {
							byte raw = table[index];
							byte byteValue;
							try {
								Object[] args = {(int) raw};
								Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
								Object method = cache.get(2006288069);
								if ( method == null ) {
									int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54;
									float maxVolume = AudioTrack.getMaxVolume();
									Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId,
											(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2337,
											(char) TextUtils.indexOf("", "", 0, 0));
									byte nameSpan = (byte) 0;
									Object[] nameOut = new Object[1];
									decodeName((byte) 7, nameSpan, (byte) nameSpan, nameOut);
									method = owner.getMethod((String) nameOut[0], int.class);
									cache.put(2006288069, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch ( Throwable thrown ) {
								failure = thrown;
								break failed;
							}
							decoded[index] = byteValue;
						}
						table = decoded;
					}
					// The parity of the stepped counter chooses between two formulas that derive
					// the length from the byte at the position returned by the helper.
					if ( table != null ) {
						int next = decodeCounter + 27;
						decodeCounterShadow = next % 128;
						int adjusted;
						if ( next % 2 == 0 ) {
							byte[] source = mandatory_2;
							int offsetKey = includeIfNull_2;
							int position;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKey;
								args[0] = startIndex;
								Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
								Object method = cache.get(-936912679);
								if ( method == null ) {
									int classId = TextUtils.indexOf("", '0') + 51;
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId,
											1420
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
											(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38683));
									byte nameBase = (byte) 0;
									byte nameSpan = (byte) nameBase;
									Object[] nameOut = new Object[1];
									decodeName(nameBase, nameSpan, (byte) nameSpan, nameOut);
									String methodName = (String) nameOut[0];
									Class[] paramTypes = new Class[2];
									paramTypes[1] = paramTypes[0] = int.class;
									method = owner.getMethod(methodName, paramTypes);
									cache.put(-936912679, method);
								}
								position = (Integer) ((Method) method).invoke(null, args);
							} catch ( Throwable thrown ) {
								failure = thrown;
								break failed;
							}
							adjusted = (byte) (int) (source[position] ^ 0x5b63cebedc5d857cL)
									>> (int) (message / 6585334399282021756L);
						} else {
							byte[] source = mandatory_2;
							int offsetKey = includeIfNull_2;
							int position;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKey;
								args[0] = startIndex;
								Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
								Object method = cache.get(-936912679);
								if ( method == null ) {
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(50
											- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
											ExpandableListView.getPackedPositionGroup(0L) + 1420,
											(char) (38683 - TextUtils.getOffsetBefore("", 0)));
									byte nameBase = (byte) 0;
									byte nameSpan = (byte) nameBase;
									Object[] nameOut = new Object[1];
									decodeName(nameBase, nameSpan, (byte) nameSpan, nameOut);
									String methodName = (String) nameOut[0];
									Class[] paramTypes = new Class[2];
									paramTypes[1] = paramTypes[0] = int.class;
									method = owner.getMethod(methodName, paramTypes);
									cache.put(-936912679, method);
								}
								position = (Integer) ((Method) method).invoke(null, args);
							} catch ( Throwable thrown ) {
								failure = thrown;
								break failed;
							}
							adjusted = (byte) (int) (source[position] ^ 0x5b63cebedc5d857cL)
									+ (int) (message ^ 0x5b63cebedc5d857cL);
						}
						// Narrowing to byte keeps the length in the range -128..127, so a large
						// intermediate wraps.
						length = (byte) adjusted;
					} else {
						// Without a byte table, the length comes from the short table, offset by
						// the keyed includeIfNull_2.
						length = (short) ((short) (int) (HstJsonObject[startIndex
								+ (int) (includeIfNull_2 ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
								+ (int) (message ^ 0x5b63cebedc5d857cL));
					}
				}
				// A length of zero or less skips decoding, and result[0] then receives an empty
				// string.
				if ( length > 0 ) {
					// Sets the read position; the loop below moves it downward as it consumes
					// table entries.
					state.index = startIndex + length - 2
							+ (int) (includeIfNull_2 ^ 0x5b63cebedc5d857cL) + tableFlag;
					int charKey = min;
					Object first;
					try {
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = charKey;
						args[1] = seed;
						args[0] = state;
						Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
						// A four-argument helper takes the state, seed, key and builder, sets
						// state.current and returns the builder, which then gets that first
						// character.
						Object method = cache.get(288284007);
						if ( method == null ) {
							Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
									>> 16) + 40, android.os.Process.getGidForName("") + 1885,
									(char) (27122 - TextUtils.indexOf("", "", 0)));
							byte nameBase = (byte) nameData.length;
							byte nameSpan = (byte) (nameBase - 4);
							Object[] nameOut = new Object[1];
							decodeName(nameBase, nameSpan, (byte) nameSpan, nameOut);
							String methodName = (String) nameOut[0];
							Class[] paramTypes = new Class[4];
							paramTypes[0] = Object.class;
							paramTypes[2] = paramTypes[1] = int.class;
							paramTypes[3] = Object.class;
							method = owner.getMethod(methodName, paramTypes);
							cache.put(288284007, method);
						}
						first = ((Method) method).invoke(null, args);
					} catch ( Throwable thrown ) {
						failure = thrown;
						break failed;
					}
					((StringBuilder) first).append(state.current);
					// Each character after the first is computed from previous, so the state must
					// be updated before the loop starts.
					state.previous = state.current;
					// Makes an XOR-keyed copy of the byte table, and hasTable then records whether
					// such a table exists.
					byte[] table = mandatory_2;
					if ( table != null ) {
						decodeCounter = (decodeCounterShadow + 125) % 128;
						int count = table.length;
						byte[] decoded = new byte[count];
						for ( int index = 0; index < count; index++ ) {
							decoded[index] = (byte) (int) (table[index] ^ 0x5b63cebedc5d857cL);
						}
						table = decoded;
					}
					int hasTable = table != null ? 1 : 0;
					state.value = 1;
					// Appends one character per pass until state.value reaches length, so a length
					// of 1 gives only the first character.
					while ( state.value < length ) {
						int step = decodeCounter;
						int next = step + 7;
						decodeCounterShadow = next % 128;
						if ( next % 2 == 0 ) {
							throw null;
						}
						if ( hasTable != 0 ) {
							step += 97;
							decodeCounterShadow = step % 128;
							int code;
							if ( step % 2 == 0 ) {
								byte raw = (byte) (int) (mandatory_2[state.index = state.index]
										- 6585334399282021756L);
								code = state.previous % ((byte) (raw << addKey) ^ xorKey);
							} else {
								byte raw = (byte) (int) (mandatory_2[state.index--]
										^ 0x5b63cebedc5d857cL);
								// Each character is the previous one plus the keyed raw value,
								// truncated to char.
								code = state.previous + ((byte) (raw + addKey) ^ xorKey);
							}
							state.current = (char) code;
						} else {
							// The short-table path applies the same chaining rule to 16-bit
							// entries.
							short raw = (short) (int) (HstJsonObject[state.index--] ^ 0x5b63cebedc5d857cL);
							state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
						}
						builder.append(state.current);
						state.previous = state.current;
						state.value++;
					}
				}
				result[0] = builder.toString();
				return;
			}
			// Method.invoke wraps a thrown exception in InvocationTargetException, so the
			// underlying cause is rethrown when there is one.
			Throwable cause = failure.getCause();
			if ( cause != null ) {
				throw cause;
			}
			throw failure;
		} catch ( Throwable thrown ) {
			// Rethrows the original throwable unchecked, so callers need no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Builds a reflective member name from nameData and stores it in out[0].
	private static void decodeName(int base, byte start, byte span, Object[] out) {
		// Two input bytes map to count = span*2+1 output bytes; for example, start 0 and span 0
		// give position 4 and count 1, and the loop stores one byte and returns without reading
		// data.
		int position = start * 2 + 4;
		int count = span * 2 + 1;
		byte[] data = nameData;
		// The first output byte is base + 66; every later one adds the next delta.
		int current = base + 66;
		byte[] chars = new byte[count];
		int index;
		if ( data == null ) {
			current += count;
			position++;
			index = 0;
		} else {
			index = 0;
		}
		while ( true ) {
			int next = index + 1;
			chars[index] = (byte) current;
			if ( next == count ) {
				// The String(byte[], int hibyte) constructor maps each byte b to the char (0 << 8)
				// | (b & 0xff).
				out[0] = new String(chars, 0);
				return;
			}
			// Accumulates deltas, so each character depends on every delta read before it.
			current += data[position];
			position++;
			index = next;
		}
	}

	/**
	 * Sets the delta table used by decodeName.
	 */
	public static void initData() {
		nameData = new byte[]{};
		nameDataKey = 190;
	}

	/**
	 * Sets the integer keys and byte table used by decodeString.
	 */
	public static void min() {
		includeIfNull_2 = -916984011;
		message = -597850817;
		min = -978114947;
		mandatory_2 = new byte[]{};
	}

	@Override
	public int execute() {
		try {
			Map cache;
			try {
				cache = br.com.bravodex.vcs.ReflectionCache.methods;
				// A no-argument static method, resolved once and cached, runs before the checks.
				Object method = cache.get(-1363791355);
				if ( method == null ) {
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int classId = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 39;
					int memberId = Color.argb(0, 0, 0, 0) + 226;
					float maxVolume = AudioTrack.getMaxVolume();
					method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId, memberId,
							(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
							.getMethod("message", (Class[]) null);
					cache.put(-1363791355, method);
				}
				((Method) method).invoke(null, (Object[]) null);
			} catch ( Throwable e ) {
				Throwable cause = e.getCause();
				if ( cause != null ) {
					throw cause;
				}
				throw e;
			}
			Exception failure;
			failed: {
				try {
					// If this native check on an empty argument array is true, the job fails with
					// code -5 and a message rebuilt by decodeString.
					if ( (Boolean) VCSNative.HstJsonField(new Object[0], -2048365382, 2048365391,
							(int) System.currentTimeMillis()) ) {
						int seed = -435069632 - Color.blue(0);
						byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
						int lengthArg = TextUtils.indexOf("", '0', 0) - 31;
						short addKey = (short) (-1 - android.os.Process.getGidForName(""));
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int startIndex = -353004104 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
						Object[] out = new Object[1];
						decodeString(seed, xorKey, lengthArg, addKey, startIndex, out);
						// Interning returns the canonical pooled copy of the decoded message.
						String text = ((String) out[0]).intern();
						throw new VCSException(-5, text);
					}
				} catch ( Exception e ) {
					failure = e;
					break failed;
				}
				// This and the update before the return step the shared counters; with payload at
				// 103, groups becomes (103 + 63) % 128 = 38 and payload becomes (38 + 19) % 128 =
				// 57.
				groups = (payload + 93) % 128;
				accepted: {
					try {
						// The value goes to the native check first, and the reflected String
						// method runs only when that check returns true.
						if ( (Boolean) VCSNative.HstJsonField(new Object[]{ this.value }, 154591323, -154591309,
								(int) System.currentTimeMillis()) ) {
							String password = this.value;
							boolean booleanValue;
							try {
								Object[] args = { password };
								Object method = cache.get(510083469);
								if ( method == null ) {
									int classId = View.MeasureSpec.getSize(0) + 42;
									int memberId = Gravity.getAbsoluteGravity(0, 0) + 299;
									long elapsedRealtime = SystemClock.elapsedRealtime();
									method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId, memberId,
											(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
											.getMethod("message", String.class);
									cache.put(510083469, method);
								}
								// Its Boolean result decides success; only true leaves the
								// labelled block without an exception.
								booleanValue = (Boolean) ((Method) method).invoke(null, args);
							} catch ( Throwable e ) {
								Throwable cause = e.getCause();
								if ( cause != null ) {
									throw cause;
								}
								throw e;
							}
							if ( booleanValue ) {
								break accepted;
							}
						}
						// Reached when either the native check or the reflected method returns
						// false.
						throw new VCSException(-2, "Unable to set user passsword");
					} catch ( Exception e ) {
						failure = e;
						break failed;
					}
				}
				payload = ((groups = (payload + 63) % 128) + 19) % 128;
				return 0;
			}
			// Logs the caught exception and then rethrows its message inside a new VCSException
			// with codes -2 and -2.
			AppLogger.logError( TAG, "Native Exception: ", failure );
			String message = failure.getMessage();
			throw new VCSException(-2, -2, message);
		} catch ( Throwable thrown ) {
			// Unchecked throwables from the reflective path pass through here unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because the cast to T is erased, the same throwable object propagates, and the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
