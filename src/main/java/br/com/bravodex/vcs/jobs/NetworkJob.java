/*
 * Runs a network job in the background and reports its result to a listener. execute checks
 * connectivity using a Context from ContextProvider and throws VCSException code -12 when there is
 * none; otherwise it starts a JobTask with the job id and token as strings. JobTask.runJob looks
 * up static and instance methods by reflection, caches them in the shared ReflectionCache.methods
 * map under fixed integer keys, and turns their outcome into a VCSJobEventResult. The listener's
 * onPreExecute and onPostExecute run only when a listener was supplied. Static counters in both
 * classes are kept below 128 and are shared by every instance.
 */
package br.com.bravodex.vcs.jobs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.PackedStringState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A job that holds its id, token and listener, and hands all three to a JobTask when executed.
 */
public final class NetworkJob extends BaseJob {

	/**
	 * Both counters are static, so every NetworkJob reads and writes the same values.
	 */
	private static int lastState;
	private static int baseState = 1;

	private final long jobId;
	private final String token;
	private final VCSJobEvents events;

	public NetworkJob(long jobId, String token, VCSJobEvents events){
		this.jobId = jobId;
		this.token = token;
		this.events = events;
	}

	/**
	 * args[0] must be the NetworkJob to run. When it returns, the result is always Integer 0.
	 */
	private static Object runExecute(Object[] args) throws VCSException {
		Integer offset = 0;
		NetworkJob job = (NetworkJob) args[0];
		int state = baseState + 116;
		// ~s + (s << 1) equals s - 1, so with baseState 1, state is 117 and lastState becomes 116.
		lastState = (~state + (state << 1)) % 128;
		if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
				1080716902, -1080716902, (int) System.currentTimeMillis()))) {
			throw new VCSException(-12, "Internet connection not available");
		}
		// The id goes in as a decimal string because runJob reads it back with Long.parseLong.
		new JobTask(job.events).execute(new String[]{String.valueOf(job.jobId), job.token});
		int current = baseState;
		// (c ^ 0x7d) + ((c & 0x7d) << 1) equals c + 125, so with baseState 1 this gives 126.
		int next = (current ^ 0x7d) + ((current & 0x7d) << 1);
		lastState = next % 128;
		if (next % 2 != 0) {
			int unreachable = 75 / 0;
		}
		return offset;
	}

	/**
	 * key, check and salt are ignored here, and the call goes straight to runExecute.
	 */
	public static Object dispatch(Object[] args, int key, int check, int salt) throws VCSException {
		return runExecute(args);
	}

	@Override
	public final int execute() throws VCSException {
		// Unboxes the Integer that runExecute returns. The identity-hash salt has no effect on the
		// result.
		return ((Integer) dispatch(new Object[]{this}, -504406380, 504406380, System.identityHashCode(this))).intValue();
	}

	/**
	 * Background task that performs the job and sends a VCSJobEventResult to the listener before
	 * and after the work.
	 */
	public static final class JobTask extends BackgroundTask {

		private static byte[] decodeTable = null;
		private static int decodeBase = 0;
		private static int roundCounter;
		private static int roundSeed;
		private static int pendingState;
		private static int currentState;
		/**
		 * XORed with a constant before PackedStringState.expand, and also passed unchanged to each
		 * per-character reflective call in decryptString.
		 */
		private static long cipherKey;

		private final VCSJobEvents events;

		static {
			initDecodeTable();
			roundCounter = 0;
			roundSeed = 1;
			pendingState = 0;
			currentState = 1;
			cipherKey = 442523307292843030L;
		}

		public static Object dispatch(Object[] args, int key, int check, int salt) {
			return runJob(args);
		}

		@Override
		public final void onPostExecute(Object vCSJobEventResult) {
			int state = pendingState + 65;
			currentState = state % 128;
			int parity = state % 2;
			notifyResult((VCSJobEventResult) vCSJobEventResult);
			if (parity == 0) {
				throw null;
			}
		}

		@Override
		public final Object doInBackground(Object[] objArr) {
			// objArr is the String[] built in runExecute: element 0 holds the job id and element 1
			// the token.
			pendingState = (currentState + 87) % 128;
			VCSJobEventResult result = (VCSJobEventResult) dispatch(new Object[]{(String[]) objArr}, 540502765, -540502765,
					(int) System.currentTimeMillis());
			pendingState = (currentState + 59) % 128;
			return result;
		}

		@Override
		public final void onPreExecute() {
			VCSJobEvents jobEvents = events;
			if (jobEvents != null) {
				currentState = (pendingState + 69) % 128;
				jobEvents.onPreExecute();
				currentState = (pendingState + 11) % 128;
			}
		}

		// Resolves the job's entry points through reflection and runs them.
		private static Object runJob(Object[] objArr) {
			// Makes three reflective calls in order. The first is a no-argument static call whose
			// result is discarded. The second is a no-argument static call that returns an
			// instance. The third calls a method on that instance with (Context, long, String) and
			// returns an Integer. The labelled blocks map failures to results: break failed builds
			// a result from a VCSException, and break crashed builds one with codes -1 and -2.
			try {
				String[] strArr = (String[]) objArr[0];
				VCSException vcsError;
				failed: {
					Exception error;
					crashed: {
						Map cache;
						try {
							// Caching the Method under a fixed key means getMethod runs only once
							// per method for the whole process.
							cache = ReflectionCache.methods;
							Object entry = cache.get(-1363791355);
							if (entry == null) {
								long elapsedRealtime = SystemClock.elapsedRealtime();
								entry = ((Class) ReflectionCache.loadClass(40
										- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
										225 - (byte) KeyEvent.getModifierMetaStateMask(),
										(char) (ViewConfiguration.getPressedStateDuration() >> 16)))
										.getMethod("message", null);
								cache.put(-1363791355, entry);
							}
							((Method) entry).invoke(null, null);
						} catch (Throwable th) {
							try {
								// Method.invoke wraps exceptions from the target in
								// InvocationTargetException. Rethrowing the cause lets a
								// VCSException raised by the target reach its own catch. Errors
								// match neither catch and reach the outer sneakyThrow.
								Throwable cause = th.getCause();
								if (cause != null) {
									throw cause;
								}
								throw th;
							} catch (VCSException e) {
								vcsError = e;
								break failed;
							} catch (Exception e) {
								error = e;
								break crashed;
							}
						}
						Object instance;
						try {
							Object entry = cache.get(-1244749680);
							if (entry == null) {
								// lastIndexOf on an empty string returns -1, so classIndex is 46.
								int classIndex = 45 - TextUtils.lastIndexOf("", '0');
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								long elapsedRealtime = SystemClock.elapsedRealtime();
								entry = ((Class) ReflectionCache.loadClass(classIndex,
										342 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
										(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40366)))
										.getMethod("HstJsonField", null);
								cache.put(-1244749680, entry);
							}
							instance = ((Method) entry).invoke(null, null);
						} catch (Throwable th) {
							try {
								Throwable cause = th.getCause();
								if (cause != null) {
									throw cause;
								}
								throw th;
							} catch (VCSException e) {
								vcsError = e;
								break failed;
							} catch (Exception e) {
								error = e;
								break crashed;
							}
						}
						try {
							VCSNative.includeIfNull();
							VCSNative.HstJsonField();
							// A non-numeric id makes parseLong throw NumberFormatException, which
							// becomes the -1, -2 result.
							long j = Long.parseLong(strArr[0]);
							String str2 = strArr[1];
							Context context = (Context) ContextProvider.dispatch(new Object[0],
									1080716902, -1080716902, (int) System.currentTimeMillis());
							int i;
							try {
								Object[] callArgs = new Object[3];
								callArgs[2] = str2;
								callArgs[1] = j;
								callArgs[0] = context;
								Object entry = cache.get(1544978025);
								if (entry == null) {
									entry = ((Class) ReflectionCache.loadClass(46
											- TextUtils.indexOf("", "", 0, 0),
											View.MeasureSpec.makeMeasureSpec(0, 0) + 341,
											(char) (TextUtils.indexOf("", "", 0) + 40367)))
											.getMethod("min", Context.class, long.class, String.class);
									cache.put(1544978025, entry);
								}
								// A return value of 3 gives the result a second field of -33; any
								// other value gives 0.
								i = ((Integer) ((Method) entry).invoke(instance, callArgs)).intValue() == 3 ? -33 : 0;
							} catch (Throwable th) {
								Throwable cause = th.getCause();
								if (cause != null) {
									throw cause;
								}
								throw th;
							}
							// Both the offset and the input string come from empty-string calls,
							// so the message text comes entirely from decryptString's own key
							// material.
							int offsetAfter = TextUtils.getOffsetAfter("", 0);
							Object[] decoded = new Object[1];
							decryptString(offsetAfter, "", decoded);
							// Interning makes equal decoded messages share a single String
							// instance.
							String str3 = ((String) decoded[0]).intern();
							return new VCSJobEventResult(0, i, str3);
						} catch (VCSException e) {
							vcsError = e;
							break failed;
						} catch (Exception e) {
							error = e;
						}
					}
					// If getMessage returns null, the message reads "Exception: null".
					String message = "Exception: " + error.getMessage();
					return new VCSJobEventResult(-1, -2, message);
				}
				return new VCSJobEventResult(vcsError);
			} catch (Throwable th) {
				// Rethrows the original throwable unchanged rather than wrapping it.
				throw sneakyThrow(th);
			}
		}

		public JobTask(VCSJobEvents vCSJobEvents) {
			this.events = vCSJobEvents;
		}

		/**
		 * Builds a string one byte at a time: each byte is the previous value minus the next table
		 * byte. It stops once the index reaches last and writes the result to out[0]. new
		 * String(bytes, 0) uses each byte as a char's low byte, with the high byte zero.
		 */
		private static void decodeString5(short s, int i, int i2, Object[] out) {
			int value = 68 - s * 3;
			byte[] table = decodeTable;
			int length = i2 * 2;
			int position = i * 4 + 4;
			// The array holds 1 - 2*i2 bytes, so a call with i2 = 0 produces a single byte.
			byte[] bytes = new byte[1 - length];
			int last = 0 - length;
			int index;
			if (table == null) {
				int nextPosition = position;
				nextPosition++;
				value = last + -position;
				position = nextPosition;
				index = 0;
			} else {
				index = 0;
			}
			while (true) {
				bytes[index] = (byte) value;
				int nextIndex = index + 1;
				if (index == last) {
					out[0] = new String(bytes, 0);
					return;
				}
				byte b = table[position];
				position++;
				value += -b;
				index = nextIndex;
			}
		}

		// Decrypts a protected string, resolving the cipher steps through reflection.
		private static void decryptString(int offset, String str, Object[] out) {
			try {
				Object source;
				if (str != null) {
					int next = roundSeed + 1;
					roundCounter = next % 128;
					if (next % 2 != 0) {
						str.toCharArray();
						throw null;
					}
					source = str.toCharArray();
				} else {
					source = str;
				}
				char[] cArr = (char[]) source;
				CipherState state = new CipherState();
				char[] chars = PackedStringState.expand(cipherKey ^ 0xdf6a262a7446cbe0L, cArr, offset);
				state.index = 4;
				while (true) {
					int index = state.index;
					if (index >= chars.length) {
						break;
					}
					roundSeed = (roundCounter + 123) % 128;
					int position = state.position = index - 4;
					// Each char is XORed with one of the first four chars, cycling by index modulo
					// 4; for example, index 6 uses chars[2].
					long mixed = chars[index] ^ chars[index % 4];
					long positionValue = position;
					long key = cipherKey;
					Throwable error;
					failed: {
						Map cache;
						char charValue;
						try {
							Object[] callArgs = new Object[3];
							callArgs[2] = key;
							callArgs[1] = positionValue;
							callArgs[0] = mixed;
							cache = ReflectionCache.methods;
							Object entry = cache.get(1704777855);
							if (entry == null) {
								Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
										0) + 40, 1884 - (ViewConfiguration.getScrollBarSize() >> 8),
										(char) (TextUtils.getCapsMode("", 0, 0) + 27122));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] name = new Object[1];
								decodeString5(b, b1, (byte) b1, name);
								String methodName = (String) name[0];
								Class[] paramTypes = new Class[3];
								Class<Long> longType = long.class;
								paramTypes[0] = longType;
								paramTypes[1] = longType;
								paramTypes[2] = longType;
								entry = cls.getMethod(methodName, paramTypes);
								cache.put(1704777855, entry);
							}
							charValue = (Character) ((Method) entry).invoke(null, callArgs);
						} catch (Throwable th) {
							error = th;
							break failed;
						}
						// The decoded char overwrites its source in place, so chars ends up
						// holding the plain text after the four seed chars.
						chars[index] = charValue;
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = state;
							callArgs[0] = state;
							Object entry = cache.get(100237052);
							if (entry == null) {
								Class cls = (Class) ReflectionCache.loadClass(25 - Color.red(0),
										(ViewConfiguration.getDoubleTapTimeout() >> 16) + 2145,
										(char) (12 - ImageFormat.getBitsPerPixel(0)));
								byte b = (byte) 1;
								byte b1 = (byte) (b - 1);
								Object[] name = new Object[1];
								decodeString5(b, b1, (byte) b1, name);
								entry = cls.getMethod((String) name[0], Object.class, Object.class);
								cache.put(100237052, entry);
							}
							((Method) entry).invoke(null, callArgs);
						} catch (Throwable th) {
							error = th;
							break failed;
						}
						roundSeed = (roundCounter + 113) % 128;
						// Nothing in this method changes state.index, so the loop relies on the
						// second reflective call to move it forward toward chars.length.
						continue;
					}
					// As in runJob, the cause of a wrapped reflective failure is rethrown in place
					// of the wrapper.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				// Leaves out the four seed chars; an input that expands to exactly four chars
				// yields an empty string.
				out[0] = new String(chars, 4, chars.length - 4);
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

		/**
		 * Sends the result to the listener only when one was supplied, and updates the shared
		 * counters around the call.
		 */
		private void notifyResult(VCSJobEventResult vCSJobEventResult) {
			int state = currentState + 57;
			pendingState = state % 128;
			if (state % 2 != 0) {
				VCSJobEvents jobEvents = this.events;
				int unreachable = 34 / 0;
				if (jobEvents != null) {
					this.events.onPostExecute(vCSJobEventResult);
				}
			} else if (this.events != null) {
				this.events.onPostExecute(vCSJobEventResult);
			}
			int next = pendingState + 41;
			currentState = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
		}

		/**
		 * Called from the static initializer, so the table is set before any decodeString5 call.
		 */
		public static void initDecodeTable() {
			decodeTable = new byte[]{};
			decodeBase = 90;
		}

		/**
		 * The cast to T is erased at runtime, so any Throwable, including a checked one, leaves
		 * unchanged without being declared. The RuntimeException return type lets callers write
		 * throw sneakyThrow(th).
		 */
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
