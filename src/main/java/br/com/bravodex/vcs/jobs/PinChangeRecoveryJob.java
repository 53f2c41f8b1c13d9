/*
 * Checks preconditions for a PIN-change recovery and, when they hold, runs the recovery call on a
 * background task. execute() first requires network connectivity. It then reads a settings flag
 * and three values from the shared temp area; the keys for these come from decodeString. Only if
 * every check passes does it start RecoveryTask and return 0; otherwise it returns -23.
 * RecoveryTask.recover() makes the service call through reflection and turns the outcome into a
 * VCSJobEventResult. onPostExecute passes that result to the VCSJobEvents listener through
 * dispatch, dispatchResult and notifyResult. Reflected Method objects are stored in
 * ReflectionCache.methods under fixed integer keys, so each one is looked up only once.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.AuthFlow;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * execute() does the checks on the calling thread and hands the network work to RecoveryTask,
 * passing the same events listener along.
 */
public class PinChangeRecoveryJob extends BaseJob {

	/**
	 * Byte table read by decodeBytes. initBytes assigns it from the static initializer.
	 */
	private static byte[] encodedBytes = null;
	private static int encodedBytesKey = 0;
	/**
	 * Character table and seed read by decodeString. initKeyChars assigns both.
	 */
	private static char[] keyChars;
	private static long seed;
	/**
	 * Counters updated modulo 128 in several methods. Their parity picks between branches in
	 * decodeString, getClassName and execute.
	 */
	private static int stateA;
	private static int stateB;
	private static int stateC;
	private static int stateD;
	/**
	 * Fixed once the class is initialized. getClassName returns it, and recover() uses it as the
	 * log tag.
	 */
	private static final String className;
	private final VCSJobEvents events;

	static {
		// initBytes and initKeyChars must run before anything decodes, because decodeString and
		// decodeBytes read the tables they assign.
		initBytes();
		stateA = 0;
		stateB = 1;
		stateC = 0;
		stateD = 1;
		initKeyChars();
		className = PinChangeRecoveryJob.class.getName();
		// stateD was set to 1 just above, so state is 46 and stateC becomes 46. 46 is even, so the
		// initializer completes normally.
		int state = stateD + 45;
		stateC = state % 128;
		if (state % 2 != 0) {
			throw null;
		}
	}

	/**
	 * The listener is stored as given and may be null. RecoveryTask checks for null before each
	 * callback.
	 */
	public PinChangeRecoveryJob(VCSJobEvents events) {
		this.events = events;
	}

	// Decodes a string from the key table through reflectively resolved helpers.
	private static void decodeString(char key, int offset, int length, Object[] out) {
		// Two passes over cursor.count. The first turns each key-table char into a long: a
		// reflected int-to-long call, then a reflected call mixing that value with its position,
		// seed and key, then a reflected call that receives the cursor twice. The second pass
		// narrows each long to a char and builds the String into out[0]. The code never increments
		// cursor.count itself, so both loops rely on that third call changing it. Any reflection
		// failure ends the loops and is rethrown below.
		try {
			// Holds the loop position in its count field. Both passes share it, and count is reset
			// to 0 before each pass.
			br.com.bravodex.vcs.ReadMerchantQRCodeJob cursor = new br.com.bravodex.vcs.ReadMerchantQRCodeJob();
			long[] values = new long[length];
			cursor.count = 0;
			Throwable error;
			while (true) {
				int index = cursor.count;
				if (index < length) {
					// stateB is only ever assigned 1 in the static initializer, so state is 52 and
					// even. That means the else branch, which walks keyChars forward with offset +
					// index, is the one taken.
					int state = stateB + 51;
					stateA = state % 128;
					if (state % 2 != 0) {
						char encoded = keyChars[offset - index];
						Map cache;
						Long charValue;
						try {
							Object[] args = {(int) encoded};
							cache = br.com.bravodex.vcs.ReflectionCache.methods;
							// On a cache miss, the class is loaded, the method name is built by
							// decodeBytes and the Method is stored. Later characters then skip the
							// lookup.
							Object method = cache.get(2120204276);
							if (method == null) {
								// Color.alpha(0) and Color.red(0) are both 0, so the first two
								// arguments are 41 and 1756. These match the forward branch, where
								// indexOf("", "", 0) is 0 and the sign of the positive
								// elapsed-realtime clock adds 1 to 1755.
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(Color.alpha(0) + 41,
										Color.red(0) + 1756, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) (count + 2), name);
								method = type.getMethod((String) name[0], int.class);
								cache.put(2120204276, method);
							}
							charValue = (Long) ((Method) method).invoke(null, args);
							// Unboxing a null return throws NullPointerException. The catch then
							// records it as the loop's error.
							charValue.longValue();
						} catch (Throwable e) {
							error = e;
							break;
						}
						// Read before the advancing call, so each character is mixed with its own
						// index.
						long position = cursor.count;
						long seedValue = seed;
						long decodedValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = seedValue;
							args[1] = position;
							args[0] = charValue;
							Object method = cache.get(1020487398);
							if (method == null) {
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
										>> 16) + 30, 1924 - KeyEvent.keyCodeFromString(""),
										(char) (62453 - Color.blue(0)));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) (count + 1), name);
								String methodName = (String) name[0];
								Class[] types = new Class[4];
								Class<Long> longType = long.class;
								types[0] = longType;
								types[1] = longType;
								types[2] = longType;
								types[3] = int.class;
								method = type.getMethod(methodName, types);
								cache.put(1020487398, method);
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
						// index is cursor.count as read at the top of this iteration, so values
						// fills in order.
						values[index] = decodedValue;
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Object method = cache.get(-1964649223);
							if (method == null) {
								int classId = TextUtils.indexOf("", "", 0) + 45;
								float maxVolume = AudioTrack.getMaxVolume();
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId,
										2294 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
										(char) (ViewConfiguration.getTouchSlop() >> 8));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) count, name);
								method = type.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-1964649223, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
					} else {
						// Walks the key table forward from offset. The branch above walks it
						// backward, but as traced there, it is not reached.
						char encoded = keyChars[offset + index];
						Map cache;
						Long charValue;
						try {
							Object[] args = {(int) encoded};
							cache = br.com.bravodex.vcs.ReflectionCache.methods;
							Object method = cache.get(2120204276);
							if (method == null) {
								int classId = TextUtils.indexOf("", "", 0) + 41;
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId,
										(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1755,
										(char) (ViewConfiguration.getEdgeSlop() >> 16));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) (count + 2), name);
								method = type.getMethod((String) name[0], int.class);
								cache.put(2120204276, method);
							}
							charValue = (Long) ((Method) method).invoke(null, args);
							charValue.longValue();
						} catch (Throwable e) {
							error = e;
							break;
						}
						long position = cursor.count;
						long seedValue = seed;
						long decodedValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = seedValue;
							args[1] = position;
							args[0] = charValue;
							Object method = cache.get(1020487398);
							if (method == null) {
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((globalActionKeyTimeout < 0L
										? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29,
										1923 - TextUtils.indexOf("", '0', 0, 0),
										(char) (Gravity.getAbsoluteGravity(0, 0) + 62453));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) (count + 1), name);
								String methodName = (String) name[0];
								Class[] types = new Class[4];
								Class<Long> longType = long.class;
								types[0] = longType;
								types[1] = longType;
								types[2] = longType;
								types[3] = int.class;
								method = type.getMethod(methodName, types);
								cache.put(1020487398, method);
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
						values[index] = decodedValue;
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Object method = cache.get(-1964649223);
							if (method == null) {
								Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(45
										- TextUtils.getOffsetAfter("", 0), 2341 - AndroidCharacter.getMirror('0'),
										(char) (android.os.Process.myPid() >> 22));
								byte zero = (byte) 0;
								byte count = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, count, (byte) count, name);
								method = type.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-1964649223, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
					}
					// Written here, but nothing in this method reads stateA.
					stateA = (stateB + 55) % 128;
					continue;
				}
				// Second pass. It starts only once cursor.count has reached length.
				char[] charString = new char[length];
				cursor.count = 0;
				while (true) {
					int index2 = cursor.count;
					if (index2 >= length) {
						// out[0] is assigned only on this path. When a reflected call fails, out
						// stays unchanged and the error propagates.
						out[0] = new String(charString);
						return;
					}
					// The narrowing cast keeps only the low 16 bits of each decoded long.
					charString[index2] = (char) (int) values[index2];
					try {
						Object[] args = new Object[2];
						args[1] = cursor;
						args[0] = cursor;
						Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
						Object method = cache.get(-1964649223);
						if (method == null) {
							Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)
									+ 46, (android.os.Process.myTid() >> 22) + 2293,
									(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
							byte zero = (byte) 0;
							byte count = (byte) zero;
							Object[] name = new Object[1];
							decodeBytes(zero, count, (byte) count, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							cache.put(-1964649223, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					stateA = (stateB + 53) % 128;
				}
				break;
			}
			// Method.invoke wraps exceptions in InvocationTargetException, so the cause is thrown
			// when present. Callers then see the original exception type.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			// Checked throwables leave this method undeclared, so callers need no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds length*2+1 bytes. The first byte is 101 - base; each later byte is the previous one
	 * minus the next table byte, starting at position 4 - type*4. Every caller here passes length
	 * 0, so the loop writes one byte and returns without reading the table. The result is a
	 * one-character name that depends only on base. new String(bytes, 0) puts hibyte 0 into each
	 * char, so each char equals its byte's unsigned value.
	 */
	private static void decodeBytes(short type, int length, int base, Object[] out) {
		byte[] bytes = encodedBytes;
		int last = length * 2;
		int position = 4 - type * 4;
		int current = 101 - base;
		byte[] temp = new byte[last + 1];
		int index;
		if (bytes == null) {
			int next = position;
			next++;
			index = 0;
			current = -position + last;
			position = next;
		} else {
			index = 0;
		}
		while (true) {
			temp[index] = (byte) current;
			int next = index + 1;
			if (index == last) {
				out[0] = new String(temp, 0);
				return;
			}
			byte step = bytes[position];
			position++;
			index = next;
			current = -step + current;
		}
	}

	public static String getClassName() {
		// Right after class initialization stateC is 46, so next is 61, which is odd, and the name
		// is returned. execute() can later change stateC.
		int state = stateC;
		int next = state + 15;
		stateD = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		String name = className;
		state += 85;
		stateD = state % 128;
		return name;
	}

	public static void initBytes() {
		// Called first in the static initializer, ahead of anything that calls decodeBytes.
		encodedBytes = new byte[]{};
		encodedBytesKey = 220;
	}

	public static void initKeyChars() {
		// Sets the table and seed that decodeString reads on every call.
		keyChars = new char[]{};
		seed = -2845149956127531480L;
	}

	@Override
	public int execute() {
		try {
			// After initialization stateC is 46, so state is 77. 77 is odd, so only the second
			// connectivity check runs.
			int state = stateC + 31;
			stateD = state % 128;
			if (state % 2 == 0) {
				br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
						1080716902, -1080716902, (int) System.currentTimeMillis()));
				throw null;
			}
			if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
					1080716902, -1080716902, (int) System.currentTimeMillis()))) {
				// With no connectivity the job stops here with VCSException code -12. sneakyThrow
				// rethrows it unchecked.
				throw new VCSException(-12, "Internet connection not available");
			}
			char flagKey = (char) KeyEvent.getDeadChar(0, 0);
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			int flagOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
			int flagLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			Object[] flagName = new Object[1];
			// The platform calls only supply key, offset and length. The decoded string is the
			// settings key.
			decodeString(flagKey, flagOffset, flagLength, flagName);
			// A zero flag makes execute() return -23 without reading further state.
			int flag = br.com.bravodex.vcs.components.managers.SettingsManager.getInt(((String) flagName[0]).intern());
			Object[] stateArgs = new Object[2];
			// The same temp area instance supplies the long, the string and, through
			// TempArea.dispatch, the int state.
			br.com.bravodex.vcs.core.internal.TempArea tempArea = VCSContext.getInstance().tempArea();
			stateArgs[0] = tempArea;
			char numberKey = (char) (KeyEvent.normalizeMetaState(0) + 45210);
			int numberOffset = Drawable.resolveOpacity(0, 0) + 11;
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int numberLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
			Object[] numberName = new Object[1];
			decodeString(numberKey, numberOffset, numberLength, numberName);
			// This value must be greater than -1 for recovery to start.
			long storedNumber = tempArea.getLong(((String) numberName[0]).intern());
			char textKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			int textOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int textLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
			Object[] textName = new Object[1];
			decodeString(textKey, textOffset, textLength, textName);
			// A null string also leads to -23.
			String storedText = tempArea.getString(((String) textName[0]).intern());
			char stateKey = (char) (38384 - Gravity.getAbsoluteGravity(0, 0));
			int stateOffset = 48 - Color.alpha(0);
			int stateLength = 18 - TextUtils.indexOf("", "", 0, 0);
			Object[] stateName = new Object[1];
			decodeString(stateKey, stateOffset, stateLength, stateName);
			stateArgs[1] = ((String) stateName[0]).intern();
			// stateArgs holds the temp area and the decoded key. The returned Integer is unboxed,
			// so a null return throws NullPointerException here.
			int authState = ((Integer) br.com.bravodex.vcs.core.internal.TempArea.dispatch(stateArgs, -166660421, 166660421,
					System.identityHashCode(tempArea))).intValue();
			// Four nested conditions: nonzero flag, number above -1, non-null text, and authState
			// equal to AuthFlow.AUTH_CHANGED_PIN's code. Failing any of them falls through to -23.
			if (flag != 0) {
				int current = stateC;
				stateD = (current + 9) % 128;
				if (storedNumber > -1L) {
					current += 9;
					int next = current % 128;
					stateD = next;
					if (storedText != null) {
						next += 55;
						stateC = next % 128;
						if (next % 2 != 0) {
							AuthFlow.AUTH_CHANGED_PIN.getCode();
							throw null;
						}
						if (authState == AuthFlow.AUTH_CHANGED_PIN.getCode()) {
							// The task runs asynchronously. execute() returns 0 at once, and the
							// outcome reaches events later through onPostExecute.
							new RecoveryTask(events).execute(new Void[0]);
							return 0;
						}
					}
				}
			}
			return -23;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * Background task. Its lifecycle is onPreExecute, then doInBackground calling recover(), then
	 * onPostExecute, which routes the result through dispatch, dispatchResult and notifyResult to
	 * the listener.
	 */
	public static final class RecoveryTask extends br.com.bravodex.vcs.types.internal.BackgroundTask {
		/**
		 * These tables and counters are separate from the outer class's fields of the same names.
		 */
		private static byte[] encodedBytes = null;
		/**
		 * Read by decodeString, masked with 7 and with 5, to pick arguments for decodeBytes.
		 */
		private static int keyOffset;
		private static int stateA;
		private static int stateB;
		private static int stateE;
		private static int stateF;
		private static char[] keyChars;
		private static char seedChar;
		private final VCSJobEvents events;

		static {
			// initBytes, called next, overwrites this 0 with 11, so 11 is the value decodeString
			// sees.
			keyOffset = 0;
			initBytes();
			stateA = 0;
			stateB = 1;
			stateE = 0;
			stateF = 1;
			keyChars = new char[]{};
			seedChar = '\ua62f';
		}

		/**
		 * Ignores callId, callKey and callSalt. onPostExecute, its only caller here, passes {task,
		 * result}.
		 */
		public static Object dispatch(Object[] args, int callId, int callKey, int callSalt) {
			return dispatchResult(args);
		}

		/**
		 * Labeled blocks decide the result. Leaving "done" early carries the success or invalid
		 * result. "invalid" yields -1 "Invalid server result". "failed" stores an exception in
		 * error, which is logged and reported as -2.
		 */
		private static VCSJobEventResult recover() {
			try {
				stateE = (stateF + 101) % 128;
				Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902,
						-1080716902, (int) System.currentTimeMillis());
				VCSJobEventResult result;
				done: {
					Exception error;
					failed: {
						Map cache;
						Object service;
						try {
							cache = br.com.bravodex.vcs.ReflectionCache.methods;
							// Fetches the service object by a reflected static no-argument call,
							// cached under a fixed key.
							Object method = cache.get(-1244749680);
							if (method == null) {
								int classId = 45 - ExpandableListView.getPackedPositionChild(0L);
								long elapsedRealtime = SystemClock.elapsedRealtime();
								method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classId,
										342 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
										(char) (40367 - (android.os.Process.myTid() >> 22))))
										.getMethod("HstJsonField", null);
								cache.put(-1244749680, method);
							}
							service = ((Method) method).invoke(null, null);
						} catch (Throwable e) {
							// The invocation wrapper is unwrapped first. An Exception goes to
							// failed; an Error escapes to the outer catch and is rethrown.
							try {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							} catch (Exception e2) {
								error = e2;
								break failed;
							}
						}
						invalid: {
							Object response;
							try {
								VCSNative.includeIfNull();
								VCSNative.HstJsonField();
								String recoveryTransportKey = (String) VCSNative.HstJsonField(new Object[0], -542026545, 542026550,
										(int) System.currentTimeMillis());
								// A null key throws VCSException(-1). The catch below sends it to
								// failed, so the listener receives a -2 result, not -1.
								if (recoveryTransportKey == null) {
									throw new VCSException(-1, "Unable to get recovery transport key");
								}
								br.com.bravodex.vcs.core.internal.TempArea tempArea = VCSContext.getInstance().tempArea();
								int numberLength = TextUtils.indexOf("", "", 0, 0) + 15;
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								byte numberShift = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
										+ 96);
								Object[] numberName = new Object[1];
								// Decodes the two temp-area key names that execute() also read. It
								// uses RecoveryTask's own tables.
								decodeString(numberLength, "", numberShift, numberName);
								long storedNumber = tempArea.getLong(((String) numberName[0]).intern());
								int textLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
								byte textShift = (byte) (13 - (android.os.Process.myTid() >> 22));
								Object[] textName = new Object[1];
								decodeString(textLength, "", textShift, textName);
								String storedText = tempArea.getString(((String) textName[0]).intern());
								// Boxed because the reflected signature declares a Long parameter.
								Long boxedNumber = storedNumber;
								try {
									Object[] args = new Object[4];
									args[3] = storedText;
									args[2] = boxedNumber;
									args[1] = recoveryTransportKey;
									args[0] = context;
									Object method = cache.get(1173456045);
									if (method == null) {
										// Resolved with parameters (Context, String, Long,
										// String). Unlike the other reflected calls, it is invoked
										// on the service instance, not statically.
										method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(TextUtils.lastIndexOf("",
												'0') + 47, AndroidCharacter.getMirror('0') + 293,
												(char) (40367 - TextUtils.getOffsetAfter("", 0))))
												.getMethod("HstJsonField", Context.class, String.class, Long.class,
												String.class);
										cache.put(1173456045, method);
									}
									response = ((Method) method).invoke(service, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// A null response leads to the -1 invalid result.
								if (response == null) {
									break invalid;
								}
							} catch (Exception e) {
								error = e;
								break failed;
							}
							// Trace from the initializer's values: onPreExecute leaves stateF at
							// 33 and doInBackground sets it to 79, so state is 200 and even. The
							// native boolean check then decides between success and the invalid
							// result.
							int state = stateF + 121;
							stateE = state % 128;
							int parity = state % 2;
							try {
								if (parity == 0) {
									if ((Boolean) VCSNative.HstJsonField(new Object[]{response}, -538190829, 538190847,
											(int) System.currentTimeMillis())) {
										// Only a true result from the check reaches code 0.
										result = new VCSJobEventResult(0, 0, "Success - call changePassword");
										break done;
									}
									break invalid;
								}
								((Boolean) VCSNative.HstJsonField(new Object[]{response}, -538190829, 538190847,
										(int) System.currentTimeMillis())).booleanValue();
							} catch (Exception e) {
								error = e;
								break failed;
							}
							try {
								try {
									throw null;
								} catch (Exception e) {
									error = e;
									break failed;
								}
							} catch (Throwable e) {
								throw e;
							}
						}
						try {
							result = new VCSJobEventResult(-1, -1, "Invalid server result");
							break done;
						} catch (Exception e) {
							error = e;
						}
					}
					// Logged under the outer class's name before the -2 result is built from the
					// same exception.
					AppLogger.error(PinChangeRecoveryJob.getClassName(), "Java Exception", error);
					result = new VCSJobEventResult(-2, -2,
							androidx.datastore.preferences.core.a_2.r(error, new StringBuilder("Exception: ")));
				}
				// With stateF still 79, state is 158 and even, so the result is returned.
				int state = stateF + 79;
				stateE = state % 128;
				if (state % 2 != 0) {
					throw null;
				}
				return result;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		public final void onPreExecute() {
			stateF = (stateE + 89) % 128;
			VCSJobEvents listener = events;
			if (listener != null) {
				listener.onPreExecute();
			}
			stateF = (stateE + 33) % 128;
		}

		@Override
		public final Object doInBackground(Object[] params) {
			// From the initializer's values stateE is 0, so state is 79. 79 is odd, so recover()'s
			// result is returned directly.
			int state = stateE + 79;
			stateF = state % 128;
			int parity = state % 2;
			// The parameters are cast but never used.
			Void[] voids = (Void[]) params;
			VCSJobEventResult result = recover();
			if (parity == 0) {
				int crash = 15 / 0;
			}
			return result;
		}

		@Override
		public final void onPostExecute(Object result) {
			// Hands the task and result to dispatch. The extra int arguments have no effect there.
			dispatch(new Object[]{this, result}, -1659195853, 1659195853, System.identityHashCode(this));
		}

		private void notifyResult(VCSJobEventResult result) {
			// Delivers the result to the listener's onPostExecute when a listener exists.
			stateE = (stateF + 19) % 128;
			VCSJobEvents listener = events;
			if (listener != null) {
				listener.onPostExecute(result);
			}
			int state = stateE + 83;
			stateF = state % 128;
			if (state % 2 == 0) {
				throw null;
			}
		}

		public RecoveryTask(VCSJobEvents events) {
			this.events = events;
		}

		// Decodes a string by character pairs through the key table.
		private static void decodeString(int length, String encoded, byte shift, Object[] out) {
			try {
				Object chars;
				if (encoded != null) {
					int state = stateA + 43;
					// On the first call stateA is 0, so state and stateB are 43. 43 is odd, so the
					// throwing branch is skipped.
					stateB = state % 128;
					if (state % 2 == 0) {
						encoded.toCharArray();
						throw null;
					}
					chars = encoded.toCharArray();
				} else {
					chars = encoded;
				}
				char[] source = (char[]) chars;
				CipherState cipher = new CipherState();
				char[] key = RecoveryTask.keyChars;
				Throwable error;
				decode: {
					if (key != null) {
						int size = key.length;
						char[] decodedKey = new char[size];
						for (int index = 0; index < size; index++) {
							stateA = (stateB + 49) % 128;
							char keyChar = key[index];
							char charValue;
							try {
								Object[] args = {(int) keyChar};
								Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
								Object method = cache.get(-1048110707);
								if (method == null) {
									float minVolume = AudioTrack.getMinVolume();
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(55
											- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											2007 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
											(char) (ViewConfiguration.getTouchSlop() >> 8));
									byte zero = (byte) 0;
									byte count = (byte) zero;
									Object[] name = new Object[1];
									decodeBytes(zero, count, (byte) count, name);
									method = type.getMethod((String) name[0], int.class);
									cache.put(-1048110707, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							decodedKey[index] = charValue;
						}
						key = decodedKey;
					}
					// The mapped seed becomes width, used for every row/column computation below.
					char seed = RecoveryTask.seedChar;
					char width;
					try {
						Object[] args = {(int) seed};
						Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
						Object method = cache.get(-1048110707);
						if (method == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(56
									- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
									(ViewConfiguration.getWindowTouchSlop() >> 8) + 2006,
									(char) (ViewConfiguration.getLongPressTimeout() >> 16));
							byte zero = (byte) 0;
							byte count = (byte) zero;
							Object[] name = new Object[1];
							decodeBytes(zero, count, (byte) count, name);
							method = type.getMethod((String) name[0], int.class);
							cache.put(-1048110707, method);
						}
						width = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break decode;
					}
					char[] result = new char[length];
					int end;
					// With an odd length, the last char has no partner. It is only shifted back by
					// shift and stays out of the pair loop.
					if (length % 2 != 0) {
						end = length - 1;
						result[end] = (char) (source[end] - shift);
					} else {
						end = length;
					}
					if (end > 1) {
						int state = stateB + 123;
						stateA = state % 128;
						int parity = state % 2;
						// cipher.index drives the pair loop and advances by 2 at the end of each
						// pair. The local index++ in the equal-pair branch does not move it.
						cipher.index = 0;
						while (true) {
							int index = cipher.index;
							if (index >= end) {
								break;
							}
							int branch = stateB + 91;
							stateA = branch % 128;
							// With stateB at 43, branch is 134 and even. Each pair is therefore
							// source[index] with source[index + 1].
							if (branch % 2 != 0
									? (cipher.firstChar = source[index]) == (cipher.secondChar = source[index - 1])
									: (cipher.firstChar = source[index]) == (cipher.secondChar = source[index + 1])) {
								// Identical characters in a pair are only shifted back; no grid
								// lookup is done.
								result[index] = (char) (cipher.firstChar - shift);
								index++;
								result[index] = (char) (cipher.secondChar - shift);
							} else {
								Map cache;
								int column;
								try {
									Object[] args = new Object[13];
									args[12] = cipher;
									args[11] = (int) width;
									args[10] = cipher;
									args[9] = cipher;
									args[8] = (int) width;
									args[7] = cipher;
									args[6] = cipher;
									args[5] = (int) width;
									args[4] = cipher;
									args[3] = cipher;
									args[2] = (int) width;
									args[1] = cipher;
									args[0] = cipher;
									cache = br.com.bravodex.vcs.ReflectionCache.methods;
									Object method = cache.get(749415430);
									if (method == null) {
										Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
												0) + 27, (ViewConfiguration.getScrollBarSize() >> 8) + 2118,
												(char) (18127 - MotionEvent.axisFromString("")));
										// keyOffset is 11, so mode is 11 & 7 = 3 and count is 0.
										// decodeBytes then returns a one-character name without
										// reading its table.
										byte mode = (byte) (keyOffset & 7);
										byte count = (byte) (mode - 3);
										Object[] name = new Object[1];
										decodeBytes(mode, count, (byte) count, name);
										String methodName = (String) name[0];
										Class[] types = new Class[13];
										types[0] = Object.class;
										types[1] = Object.class;
										Class<Integer> intType = int.class;
										types[2] = intType;
										types[3] = Object.class;
										types[4] = Object.class;
										types[5] = intType;
										types[6] = Object.class;
										types[7] = Object.class;
										types[8] = intType;
										types[9] = Object.class;
										types[10] = Object.class;
										types[11] = intType;
										types[12] = Object.class;
										method = type.getMethod(methodName, types);
										cache.put(749415430, method);
									}
									column = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									error = e;
									break decode;
								}
								int secondColumn = cipher.secondColumn;
								// When the reflected call returns the second char's column, a
								// second reflected call gives the first output's grid index. The
								// second output's index is computed directly.
								if (column == secondColumn) {
									int first;
									try {
										Object[] args = new Object[11];
										args[10] = cipher;
										args[9] = (int) width;
										args[8] = cipher;
										args[7] = (int) width;
										args[6] = (int) width;
										args[5] = cipher;
										args[4] = cipher;
										args[3] = (int) width;
										args[2] = (int) width;
										args[1] = cipher;
										args[0] = cipher;
										Object method = cache.get(-305378746);
										if (method == null) {
											Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
													+ 38, Drawable.resolveOpacity(0, 0) + 952,
													(char) ((android.os.Process.myPid() >> 22) + 61726));
											// 11 & 5 = 1, so mode is 1 and count is 0. This is
											// again a single-character name.
											byte mode = (byte) (keyOffset & 5);
											byte count = (byte) (mode - 1);
											Object[] name = new Object[1];
											decodeBytes(mode, count, (byte) count, name);
											String methodName = (String) name[0];
											Class[] types = new Class[11];
											types[0] = Object.class;
											types[1] = Object.class;
											Class<Integer> intType = int.class;
											types[2] = intType;
											types[3] = intType;
											types[4] = Object.class;
											types[5] = Object.class;
											types[6] = intType;
											types[7] = intType;
											types[8] = Object.class;
											types[9] = intType;
											types[10] = Object.class;
											method = type.getMethod(methodName, types);
											cache.put(-305378746, method);
										}
										first = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable e) {
										error = e;
										break decode;
									}
									// Row-major index: row * width + column. For example, row 2,
									// column 3 with width 5 gives 13.
									int second = cipher.secondRow * width + cipher.secondColumn;
									int position = cipher.index;
									result[position] = key[first];
									result[position + 1] = key[second];
								} else {
									int firstRow = cipher.firstRow;
									int secondRow = cipher.secondRow;
									// Same row: each column is replaced by b_2.A(column, width, 1,
									// width), and the key chars at those positions are output.
									if (firstRow == secondRow) {
										int firstColumn = cipher.firstColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(cipher.firstColumn,
												width, 1, width);
										int nextColumn = cipher.secondColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(secondColumn,
												width, 1, width);
										int position = cipher.index;
										result[position] = key[firstRow * width + firstColumn];
										result[position + 1] = key[secondRow * width + nextColumn];
									} else {
										// Different rows: the two chars swap columns, each keeping
										// its own row. For example, (0,1) and (2,4) with width 5
										// give indices 4 and 11.
										int second = secondRow * width + cipher.firstColumn;
										int position = cipher.index;
										result[position] = key[firstRow * width + secondColumn];
										result[position + 1] = key[second];
									}
								}
							}
							cipher.index += 2;
						}
					}
					for (int index = 0; index < length; index++) {
						// Applied to all length chars after the pairs and any trailing char are
						// filled.
						result[index] ^= 0x359a;
					}
					out[0] = new String(result);
					return;
				}
				// Reached only when a reflected call fails. The invocation wrapper's cause is
				// rethrown when present.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		private static void decodeBytes(byte type, int length, int base, Object[] out) {
			// Produces length*2+1 bytes starting at 121 - type. Each later byte adds the table
			// byte at position, and position is advanced before it is read. Every caller passes
			// length 0, so one byte is written and the name depends only on type.
			int last = length * 2;
			int current = 121 - type;
			byte[] bytes = encodedBytes;
			int position = 3 - base * 2;
			byte[] temp = new byte[last + 1];
			int index;
			if (bytes == null) {
				index = 0;
				current = last + current;
			} else {
				index = 0;
			}
			while (true) {
				temp[index] = (byte) current;
				position++;
				if (index == last) {
					out[0] = new String(temp, 0);
					return;
				}
				index++;
				current += bytes[position];
			}
		}

		private static Object dispatchResult(Object[] args) {
			// Expects {task, result}. An args[1] that is not a VCSJobEventResult throws
			// ClassCastException at the cast below.
			RecoveryTask task = (RecoveryTask) args[0];
			Object result = args[1];
			// On a first run stateF is 79 here, so state is 114 and even, and notifyResult runs
			// without the parity branch.
			int state = stateF + 35;
			stateE = state % 128;
			int parity = state % 2;
			task.notifyResult((VCSJobEventResult) result);
			if (parity != 0) {
				int crash = 50 / 0;
			}
			stateF = (stateE + 97) % 128;
			return null;
		}

		public static void initBytes() {
			// keyOffset 11 is the value decodeString masks when building the names for its
			// pair-decoding methods.
			encodedBytes = new byte[]{};
			keyOffset = 11;
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
