/*
 * Confirms a changed password by checking network access, asking VCSNative.HstJsonField for an
 * integer status of the token, and then either starting a ResultCallback task or throwing a
 * VCSException or VCSLoginError chosen by that status. ResultCallback builds a request through
 * VCSServer, validates it and sends it. If sending fails, it logs the error and queues the request
 * as a JSON task. It then reports a VCSJobEventResult to the VCSJobEvents listener. Some messages
 * are produced at runtime by decryptString, whose helper methods are resolved by reflection and
 * kept in ReflectionCache under fixed integer keys. Both classes keep their own static counters,
 * and most methods update them with mod-128 arithmetic, so the parity of these counters picks
 * between branches.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.GenerateQRCodeJob;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.VCSErrors;
import br.com.bravodex.vcs.VCSServer;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSLoginError;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Map;

public class ConfirmChangedPasswordJob extends BaseJob {

	/**
	 * Byte table read by decodeName; initCipherBytes replaces it with an empty array during static
	 * initialization.
	 */
	private static byte[] cipherBytes = null;
	private static int cipherBase = 0;
	/**
	 * Source of both the key and the round keys in decryptString; set by initPayload.
	 */
	private static int[] payload;
	/**
	 * These four counters start at 0 or 1 and are only updated as (non-negative sum) % 128, so
	 * they stay in 0..127; several methods branch on the parity of a counter plus a constant.
	 */
	private static int cipherCounter;
	private static int cipherMirror;
	private static int flowCounter;
	private static int flowMirror;
	/**
	 * Used as the log tag, and returned by getTag for ResultCallback's error logs.
	 */
	private static final String CLASS_NAME;
	/**
	 * These five fields are only read by execute, which passes them, except token, to each
	 * ResultCallback it creates.
	 */
	private final VCSServer quickPayment;
	private final VCSErrors errors;
	private final String token;
	private final String label;
	private final VCSJobEvents events;

	static {
		// initCipherBytes and initPayload must run before any decryptString or decodeName call,
		// because both read the arrays these calls assign.
		initCipherBytes();
		cipherCounter = 0;
		cipherMirror = 1;
		flowCounter = 0;
		flowMirror = 1;
		initPayload();
		CLASS_NAME = ConfirmChangedPasswordJob.class.getName();
		// Overrides the 1 set above: (0 + 113) % 128 = 113, which is the flowMirror value the
		// first execute and getTag calls see.
		flowMirror = (flowCounter + 113) % 128;
	}

	/**
	 * Stores the arguments without checks; a null token is allowed and is handled as a separate
	 * path in execute.
	 */
	public ConfirmChangedPasswordJob(VCSServer quickPayment,
									 VCSErrors errors, String token, String label,
									 VCSJobEvents events) {
		this.quickPayment = quickPayment;
		this.errors = errors;
		this.token = token;
		this.label = label;
		this.events = events;
	}

	// Decrypts the block-encoded data into a string of charCount chars, stored in out[0]
	private static void decryptString(int charCount, int[] data, Object[] out) {
		// Every Throwable, including checked ones from reflection, ends in rethrow so it escapes
		// without a throws clause.
		try {
			CipherState state = new CipherState();
			char[] block = new char[4];
			// Two output chars per input int; each processed block writes four chars starting at
			// state.index * 2.
			char[] chars = new char[data.length * 2];
			int[] key = payload;
			Throwable failure;
			decrypt: {
				if (key != null) {
					// Advances the cipher counters: from a starting cipherCounter of 0,
					// cipherMirror becomes 69 and cipherCounter becomes (69 + 117) % 128 = 58.
					int counter = cipherMirror = (cipherCounter + 69) % 128;
					int keyLength = key.length;
					int[] decodedKey = new int[keyLength];
					cipherCounter = (counter + 117) % 128;
					// Each key entry is mapped through the int-to-int method stored under cache
					// key 1323357826; a failed lookup or call jumps out of the decrypt block with
					// the Throwable kept in failure.
					for (int index = 0; index < keyLength; index++) {
						int encoded = key[index];
						int decodedValue;
						try {
							Object[] args = {encoded};
							Map cache = ReflectionCache.methods;
							Object method = cache.get(1323357826);
							// The method is resolved only on a cache miss, from a class given by
							// ReflectionCache.loadClass and a name built by decodeName, and is
							// then stored for later calls.
							if (method == null) {
								int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33;
								int classSize = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1547;
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								Class loaded = (Class) ReflectionCache.loadClass(classIndex, classSize,
										(char) ((currentThreadTimeMillis < -1L ? -1
										: currentThreadTimeMillis == -1L ? 0 : 1) + 17875));
								byte zero = (byte) 0;
								Object[] nameOut = new Object[1];
								decodeName(zero, (byte) (zero | 0x34), zero, nameOut);
								method = loaded.getMethod((String) nameOut[0], int.class);
								cache.put(1323357826, method);
							}
							decodedValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decrypt;
						}
						decodedKey[index] = decodedValue;
					}
					key = decodedKey;
				}
				// roundKeys takes its length from the decoded key; because key and source both
				// come from payload, the arraycopy below has enough elements to copy.
				int keyLength = key.length;
				int[] roundKeys = new int[keyLength];
				int[] source = payload;
				if (source != null) {
					int sourceLength = source.length;
					int[] decoded = new int[sourceLength];
					int index = 0;
					// The branch depends on the parity of cipherCounter + 61; on the first call
					// cipherCounter is 58, so step is 119 and the odd branch runs, decoding one
					// entry and advancing index by one.
					while (index < sourceLength) {
						int step = cipherCounter + 61;
						cipherMirror = step % 128;
						if (step % 2 == 0) {
							int encoded = source[index];
							int decodedValue;
							try {
								Object[] args = {encoded};
								Map cache = ReflectionCache.methods;
								Object method = cache.get(1323357826);
								if (method == null) {
									int classIndex = View.combineMeasuredStates(0, 0) + 33;
									int classSize = 1547 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									Class loaded = (Class) ReflectionCache.loadClass(classIndex, classSize,
											(char) (17877 - (currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1)));
									byte zero = (byte) 0;
									Object[] nameOut = new Object[1];
									decodeName(zero, (byte) (zero | 0x34), zero, nameOut);
									method = loaded.getMethod((String) nameOut[0], int.class);
									cache.put(1323357826, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decrypt;
							}
							decoded[index] = decodedValue;
							index >>>= 1;
						} else {
							int encoded = source[index];
							int decodedValue;
							try {
								Object[] args = {encoded};
								Map cache = ReflectionCache.methods;
								Object method = cache.get(1323357826);
								if (method == null) {
									Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
											>> 16) + 33, (ViewConfiguration.getEdgeSlop() >> 16) + 1547,
											(char) (17875 - MotionEvent.axisFromString("")));
									byte zero = (byte) 0;
									Object[] nameOut = new Object[1];
									decodeName(zero, (byte) (zero | 0x34), zero, nameOut);
									method = loaded.getMethod((String) nameOut[0], int.class);
									cache.put(1323357826, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decrypt;
							}
							decoded[index] = decodedValue;
							index++;
						}
					}
					source = decoded;
				}
				// Only the first keyLength decoded entries become round keys; the block loop reads
				// roundKeys[0] through roundKeys[17], so non-empty data needs at least 18 of them.
				System.arraycopy(source, 0, roundKeys, 0, keyLength);
				state.index = 0;
				// Each pass reads data[position] and data[position + 1], so input is consumed in
				// pairs of ints, each split into 16-bit halves and rejoined as the left and right
				// words.
				blocks: while (true) {
					int position = state.index;
					if (position < data.length) {
						int word = data[position];
						char high1 = block[0] = (char) (word >> 16);
						char low1 = block[1] = (char) word;
						char high2 = block[2] = (char) (data[position + 1] >> 16);
						position++;
						char low2 = block[3] = (char) data[position];
						state.left = (high1 << 16) + low1;
						state.right = (high2 << 16) + low2;
						// permuteKeys runs on roundKeys before and after every block, so later
						// blocks use a differently arranged key array and the calls cannot be
						// reordered.
						GenerateQRCodeJob.permuteKeys(roundKeys);
						// Sixteen Feistel-style rounds: left is XORed with roundKeys[round],
						// passed through roundFunction, and the method cached under -211558366
						// returns the new right half from state and that mixed value.
						for (int round = 0; round < 16; round++) {
							int mixed = GenerateQRCodeJob.roundFunction(state.left ^= roundKeys[round]);
							int decodedValue;
							try {
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								Map cache = ReflectionCache.methods;
								Object method = cache.get(-211558366);
								if (method == null) {
									float maxVolume = AudioTrack.getMaxVolume();
									int classIndex = 35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
									int classSize = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2170;
									float zeroLength = PointF.length(0.0F, 0.0F);
									Class loaded = (Class) ReflectionCache.loadClass(classIndex, classSize,
											(char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
									byte zero = (byte) 0;
									Object[] nameOut = new Object[1];
									decodeName(zero, (byte) (zero | 0x37), zero, nameOut);
									method = loaded.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
											Object.class);
									cache.put(-211558366, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break blocks;
							}
							state.left = state.right;
							state.right = decodedValue;
						}
						// After the rounds the halves are swapped back and XORed with the last two
						// keys, e.g. the new right is the last left ^ roundKeys[16].
						int lastLeft = state.left;
						int lastRight = state.right;
						int right = lastLeft ^ roundKeys[16];
						state.right = right;
						int left = lastRight ^ roundKeys[17];
						state.left = left;
						block[0] = (char) (left >>> 16);
						block[1] = (char) left;
						block[2] = (char) (right >>> 16);
						block[3] = (char) right;
						GenerateQRCodeJob.permuteKeys(roundKeys);
						int outIndex = state.index;
						chars[outIndex * 2] = block[0];
						chars[outIndex * 2 + 1] = block[1];
						chars[outIndex * 2 + 2] = block[2];
						chars[outIndex * 2 + 3] = block[3];
						// Nothing else in the loop changes state.index, so the loop moves on, and
						// finally exits, only through what the method cached under -1271495396
						// does to state.
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map cache = ReflectionCache.methods;
							Object method = cache.get(-1271495396);
							if (method == null) {
								Class loaded = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
										0) + 40, 2669 - KeyEvent.getDeadChar(0, 0),
										(char) (-1 - TextUtils.indexOf("", '0')));
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] nameOut = new Object[1];
								decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
								method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
								cache.put(-1271495396, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					// The result is the first charCount chars of the buffer; String(char[], int,
					// int) throws IndexOutOfBoundsException if charCount exceeds the buffer
					// length.
					out[0] = new String(chars, 0, charCount);
					return;
				}
			}
			// Reflection wraps exceptions from the invoked method, so the underlying cause is
			// thrown when there is one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes a reflective method name into out[0]
	private static void decodeName(byte seed, short base, short count, Object[] out) {
		// The first byte is base + 67; each later byte subtracts the next cipherBytes entry,
		// starting at index 4 - 2 * seed, and count 0 gives a single byte without reading the
		// table.
		int index = 3 - seed * 2;
		int current = base + 67;
		int last = count * 3;
		byte[] source = cipherBytes;
		byte[] bytes = new byte[last + 1];
		int position = -1;
		if (source == null) {
			current += -last;
		}
		while (true) {
			position++;
			bytes[position] = (byte) current;
			index++;
			if (position == last) {
				// The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
				// byte to a char in 0..255.
				out[0] = new String(bytes, 0);
				return;
			}
			current += -source[index];
		}
	}

	/**
	 * Called from the static initializer before decryptString or decodeName can run.
	 */
	public static void initCipherBytes() {
		cipherBytes = new byte[]{};
		cipherBase = 136;
	}

	/**
	 * Also advances flowMirror, which changes the parity that execute later sees at its status
	 * check.
	 */
	public static String getTag() {
		int step = flowCounter + 47;
		flowMirror = step % 128;
		String tag;
		if (step % 2 == 0) {
			tag = CLASS_NAME;
			int unused = 27 / 0;
		} else {
			tag = CLASS_NAME;
		}
		return tag;
	}

	public static void initPayload() {
		payload = new int[]{};
	}

	/**
	 * Returns 0 on the paths that start a ResultCallback; every other outcome is thrown.
	 */
	@Override
	public int execute() {
		try {
			// On the first call flowMirror is 113, so flowCounter becomes (113 + 79) % 128 = 64.
			flowCounter = (flowMirror + 79) % 128;
			// The Context comes from ContextProvider.dispatch with a fixed id pair; without
			// network the job fails with code -12 before the token is looked at.
			if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
					1080716902, -1080716902, (int) System.currentTimeMillis()))) {
				throw new VCSException(-12, "Internet connection not available");
			}
			// Leaving "sent" goes to the final return 0, leaving "locked" goes to the -8 error,
			// and falling out of the try goes on to the retry and unsupported checks.
			sent: {
				locked: {
					int val;
					try {
						String token = this.token;
						// With no token the callback is started with a null first parameter and
						// the label, and no status is asked for.
						if (token == null) {
							ResultCallback resultCallback = new ResultCallback(quickPayment, this.errors, this.events);
							resultCallback.execute(new String[]{null, label});
							break sent;
						}
						// The status comes from HstJsonField given the token and true: 0 starts
						// the callback and returns 0, -8 goes to the -8 error, and any other value
						// goes to the checks below.
						val = ((Integer) VCSNative.HstJsonField(new Object[]{token, true}, 1297616096,
								-1297616093, (int) System.currentTimeMillis())).intValue();
						if (val == 0) {
							ResultCallback resultCallback = new ResultCallback(quickPayment, this.errors, this.events);
							resultCallback.execute(new String[]{this.token, label});
							return 0;
						}
						if (val == -8) {
							break locked;
						}
					} catch (Exception e) {
						AppLogger.error(CLASS_NAME, "Java Exception", e);
						String message = e.getMessage();
						throw new VCSException(-2, -2, message);
					}
					int step = flowMirror + 91;
					flowCounter = step % 128;
					// Which status also leads to the -8 error depends on parity: with flowMirror
					// at 113, step is 204 (even), so -2 falls through, while -18 means recovery is
					// unsupported and any other value becomes a retry delay in seconds.
					if (step % 2 != 0 ? val != 68 : val != -2) {
						if (val == -18) {
							throw new VCSException(-18, -32, "Recovery is not supported in this configuration");
						}
						String message = "Try again in " + val + " seconds";
						throw new VCSLoginError(-16, -12, message, val);
					}
				}
				int charCount = AndroidCharacter.getMirror('0') - 34;
				int[] data = {};
				Object[] out = new Object[1];
				decryptString(charCount, data, out);
				// The decrypted message is interned and carried by a VCSException with code -8.
				String message = ((String) out[0]).intern();
				throw new VCSException(-8, message);
			}
			// Reached only after the null-token path has started the callback.
			int step = flowCounter + 47;
			flowMirror = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return 0;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable be thrown without being declared; the
	 * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler treats
	 * the call as ending the method.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable arg0) throws T {
		throw (T) arg0;
	}

	/**
	 * Background task started by execute with {token, label}; its static counters and cipher
	 * fields are separate from the outer class's fields of the same names.
	 */
	public static final class ResultCallback extends BackgroundTask {
		private static byte[] cipherBytes = null;
		private static int cipherBase = 0;
		private static int cipherCounter;
		private static int cipherMirror;
		private static int flowCounter;
		private static int flowMirror;
		private static int[] payload;
		private final VCSServer quickPayment;
		private final VCSErrors errors;
		private final VCSJobEvents events;

		static {
			initCipherBytes();
			cipherCounter = 0;
			cipherMirror = 1;
			flowCounter = 0;
			flowMirror = 1;
			// Assigned directly instead of through a separate init method; decryptString reads it
			// for both key and round keys.
			payload = new int[]{};
		}

		// Sends the confirmation; on a send failure the request is queued as a task
		private VCSJobEventResult buildResult(String... arrParams) {
			// Parity of flowCounter + 3 picks the request form: on the first call 0 + 3 = 3 is
			// odd, so both params are used and the second one is validated.
			int step = flowCounter + 3;
			flowMirror = step % 128;
			int parity = step % 2;
			VCSJobEventResult result;
			VCSException vcsError;
			failed: {
				Exception error;
				crashed: {
					queued: {
						VCSServer.Request request;
						Exception sendError;
						sendFailed: {
							VCSServer server;
							ready: {
								prepared: {
									try {
										if (false) {
											throw (VCSException) null;
										}
										// Even parity builds the request from the first parameter
										// for both arguments and validates that same parameter.
										if (parity == 0) {
											VCSNative.includeIfNull();
											VCSNative.HstJsonField();
											String first = arrParams[0];
											request = quickPayment.createRequest(first, first);
											VCSErrors.validate(first);
											break prepared;
										}
										VCSNative.includeIfNull();
										VCSNative.HstJsonField();
										String first = arrParams[0];
										String second = arrParams[1];
										request = quickPayment.createRequest(first, second);
										VCSErrors.validate(second);
									} catch (VCSException e) {
										vcsError = e;
										break failed;
									} catch (Exception e) {
										error = e;
										break crashed;
									}
									try {
										server = quickPayment;
										break ready;
									} catch (Exception e) {
										sendError = e;
										break sendFailed;
									}
								}
								try {
									server = quickPayment;
								} catch (Exception e) {
									sendError = e;
									break sendFailed;
								}
							}
							// Success skips queuing; a failed send keeps the exception for the log
							// and still builds the success result after queuing.
							try {
								server.send(request);
								break queued;
							} catch (Exception e) {
								sendError = e;
							}
						}
						try {
							if (false) {
								throw (VCSException) null;
							}
							AppLogger.error(ConfirmChangedPasswordJob.getTag(),
									"Unable to ConfirmChangedPassword, adding as Task", sendError);
							// Task type 23 gets the request serialized by Gson, so queued data
							// depends on the fields Gson can see on VCSServer.Request.
							TaskProcessor.getInterface().addTask(23, new Gson().toJson(request));
						} catch (VCSException e) {
							vcsError = e;
							break failed;
						} catch (Exception e) {
							error = e;
							break crashed;
						}
					}
					try {
						if (false) {
							throw (VCSException) null;
						}
						// Both a direct send and a queued send end here with result code 0 and a
						// decrypted message.
						int charCount = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						int[] data = {};
						Object[] out = new Object[1];
						decryptString(charCount, data, out);
						String message = ((String) out[0]).intern();
						result = new VCSJobEventResult(0, 0, message);
					} catch (VCSException e) {
						vcsError = e;
						break failed;
					} catch (Exception e) {
						error = e;
						break crashed;
					}
					flowCounter = (flowMirror + 67) % 128;
					return result;
				}
				// Exceptions other than VCSException from preparation, queuing or message building
				// end here as code -2.
				AppLogger.error(ConfirmChangedPasswordJob.getTag(), "Java Exception", error);
				String message = "Exception: " + error.getMessage();
				return new VCSJobEventResult(-2, -2, message);
			}
			// VCSException from preparation, queuing or message building is wrapped whole in the
			// result.
			AppLogger.error(ConfirmChangedPasswordJob.getTag(), "VCS Exception", vcsError);
			result = new VCSJobEventResult(vcsError);
			return result;
		}

		/**
		 * args[0] must be a ResultCallback and args[1] a VCSJobEventResult; the result is passed
		 * on to notifyPostExecute and null is returned.
		 */
		public static Object dispatch(Object[] args, int idHash, int idObject, int context) {
			ResultCallback callback = (ResultCallback) args[0];
			Object result = args[1];
			flowMirror = (flowCounter + 39) % 128;
			callback.notifyPostExecute((VCSJobEventResult) result);
			flowCounter = (flowMirror + 113) % 128;
			return null;
		}

		/**
		 * Forwards to the listener only when one was given; a null events object is allowed.
		 */
		@Override
		public final void onPreExecute() {
			int counter = flowCounter;
			flowMirror = (counter + 87) % 128;
			VCSJobEvents events = this.events;
			if (events != null) {
				counter += 99;
				flowMirror = counter % 128;
				events.onPreExecute();
			}
		}

		/**
		 * params must really be a String[] (as execute passes it), otherwise the cast throws
		 * ClassCastException.
		 */
		@Override
		public final Object doInBackground(Object[] params) {
			flowMirror = (flowCounter + 97) % 128;
			VCSJobEventResult result = buildResult((String[]) params);
			int step = flowCounter + 79;
			flowMirror = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return result;
		}

		/**
		 * Routes through the static dispatch with this callback and the result, which ends in
		 * notifyPostExecute.
		 */
		@Override
		public final void onPostExecute(Object result) {
			dispatch(new Object[]{this, result}, 1269053544, -1269053544, System.identityHashCode(this));
		}

		/**
		 * Hands the result to events.onPostExecute when a listener exists; the counter updates
		 * around it change the parities used by later calls.
		 */
		private void notifyPostExecute(VCSJobEventResult result) {
			int mirror = flowMirror;
			int step = mirror + 103;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			VCSJobEvents events = this.events;
			if (events != null) {
				mirror += 123;
				flowCounter = mirror % 128;
				if (mirror % 2 != 0) {
					events.onPostExecute(result);
					throw null;
				}
				events.onPostExecute(result);
			}
			int next = flowMirror + 11;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				int unused = 48 / 0;
			}
		}

		/**
		 * Takes the same server, errors and listener references as the outer job, without copying
		 * or checks.
		 */
		public ResultCallback(VCSServer quickPayment, VCSErrors errors, VCSJobEvents events) {
			this.quickPayment = quickPayment;
			this.errors = errors;
			this.events = events;
		}

		// Decrypts the block-encoded data into a string of charCount chars, stored in out[0]
		private static void decryptString(int charCount, int[] data, Object[] out) {
			try {
				CipherState state = new CipherState();
				char[] block = new char[4];
				char[] chars = new char[data.length * 2];
				int[] key = payload;
				Throwable failure;
				decrypt: {
					// Each key entry is mapped through the cached method under key 1323357826; a
					// failure leaves the decrypt block, and its cause is thrown at the end.
					if (key != null) {
						int keyLength = key.length;
						int[] decodedKey = new int[keyLength];
						for (int index = 0; index < keyLength; index++) {
							int encoded = key[index];
							int decodedValue;
							try {
								Object[] args = {encoded};
								Map cache = ReflectionCache.methods;
								Object method = cache.get(1323357826);
								if (method == null) {
									float zeroLength = PointF.length(0.0F, 0.0F);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									Class loaded = (Class) ReflectionCache.loadClass(33
											- (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
											(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
											+ 1547, (char) (17876 - KeyEvent.normalizeMetaState(0)));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] nameOut = new Object[1];
									decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x34), nameOut);
									method = loaded.getMethod((String) nameOut[0], int.class);
									cache.put(1323357826, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decrypt;
							}
							decodedKey[index] = decodedValue;
						}
						key = decodedKey;
					}
					int keyLength = key.length;
					int[] roundKeys = new int[keyLength];
					int[] source = payload;
					if (source != null) {
						int sourceLength = source.length;
						int[] decoded = new int[sourceLength];
						for (int index = 0; index < sourceLength; index++) {
							cipherMirror = (cipherCounter + 85) % 128;
							int encoded = source[index];
							int decodedValue;
							try {
								Object[] args = {encoded};
								Map cache = ReflectionCache.methods;
								Object method = cache.get(1323357826);
								if (method == null) {
									int classIndex = 33 - (android.os.Process.myPid() >> 22);
									int classSize = 1547 - (ViewConfiguration.getJumpTapTimeout() >> 16);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									Class loaded = (Class) ReflectionCache.loadClass(classIndex, classSize,
											(char) (17876
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] nameOut = new Object[1];
									decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x34), nameOut);
									method = loaded.getMethod((String) nameOut[0], int.class);
									cache.put(1323357826, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decrypt;
							}
							decoded[index] = decodedValue;
						}
						source = decoded;
					}
					// roundKeys is filled from the decoded payload; blocks need entries 0 through
					// 17.
					System.arraycopy(source, 0, roundKeys, 0, keyLength);
					state.index = 0;
					// Each block takes two ints from data, runs sixteen rounds plus the final XOR
					// with roundKeys[16] and [17], and writes four chars at state.index * 2.
					blocks: while (true) {
						int position = state.index;
						if (position < data.length) {
							cipherCounter = (cipherMirror + 35) % 128;
							int word = data[position];
							char high1 = block[0] = (char) (word >> 16);
							char low1 = block[1] = (char) word;
							char high2 = block[2] = (char) (data[position + 1] >> 16);
							position++;
							char low2 = block[3] = (char) data[position];
							state.left = (high1 << 16) + low1;
							state.right = (high2 << 16) + low2;
							GenerateQRCodeJob.permuteKeys(roundKeys);
							for (int round = 0; round < 16; round++) {
								int mixed = GenerateQRCodeJob.roundFunction(state.left ^= roundKeys[round]);
								int decodedValue;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Map cache = ReflectionCache.methods;
									Object method = cache.get(-211558366);
									if (method == null) {
										long uptimeMillis = SystemClock.uptimeMillis();
										Class loaded = (Class) ReflectionCache.loadClass(35
												- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
												2170 - TextUtils.indexOf("", ""),
												(char) (android.os.Process.myPid() >> 22));
										byte zero = (byte) 0;
										byte zeroCopy = (byte) zero;
										Object[] nameOut = new Object[1];
										decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x37), nameOut);
										method = loaded.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
												Object.class);
										cache.put(-211558366, method);
									}
									decodedValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break blocks;
								}
								state.left = state.right;
								state.right = decodedValue;
							}
							int lastLeft = state.left;
							int lastRight = state.right;
							int right = lastLeft ^ roundKeys[16];
							state.right = right;
							int left = lastRight ^ roundKeys[17];
							state.left = left;
							block[0] = (char) (left >>> 16);
							block[1] = (char) left;
							block[2] = (char) (right >>> 16);
							block[3] = (char) right;
							GenerateQRCodeJob.permuteKeys(roundKeys);
							int outIndex = state.index;
							chars[outIndex * 2] = block[0];
							chars[outIndex * 2 + 1] = block[1];
							chars[outIndex * 2 + 2] = block[2];
							chars[outIndex * 2 + 3] = block[3];
							// As in the outer class, only the method under -1271495396 can move
							// state.index, so it controls both progress and the loop's exit.
							try {
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								Map cache = ReflectionCache.methods;
								Object method = cache.get(-1271495396);
								if (method == null) {
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									long secondThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									Class loaded = (Class) ReflectionCache.loadClass(41
											- (currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1),
											2670 - (secondThreadTimeMillis < -1L ? -1
											: secondThreadTimeMillis == -1L ? 0 : 1),
											(char) Drawable.resolveOpacity(0, 0));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] nameOut = new Object[1];
									decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
									method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
									cache.put(-1271495396, method);
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable thrown) {
								failure = thrown;
								break;
							}
						}
						out[0] = new String(chars, 0, charCount);
						return;
					}
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		// Decodes a reflective method name into out[0]
		private static void decodeName(int offset, int count, byte base, Object[] out) {
			byte[] source = cipherBytes;
			int length = 1 - count * 2;
			int index = offset * 3 + 4;
			int current = base + 67;
			byte[] bytes = new byte[length];
			int position;
			if (source == null) {
				int next = index;
				next++;
				position = 0;
				current = index + length;
				index = next;
			} else {
				position = 0;
			}
			while (true) {
				int next = position + 1;
				bytes[position] = (byte) current;
				if (next == length) {
					out[0] = new String(bytes, 0);
					return;
				}
				byte delta = source[index];
				index++;
				position = next;
				current = delta + current;
			}
		}

		/**
		 * Separate from the outer initCipherBytes and sets this class's own cipherBase to 128.
		 */
		public static void initCipherBytes() {
			cipherBytes = new byte[]{};
			cipherBase = 128;
		}

		/**
		 * Same unchecked-throw helper as the outer class, used so decryptString can rethrow
		 * reflection errors without declaring them.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable arg0) throws T {
			throw (T) arg0;
		}
	}

}
