/*
 * Applies a quick-payment setup. It first makes a reflective startup call and checks that settings
 * are ready, then requires an authenticated context; for a real job id it also requires the app to
 * be the default payment application, a usable card and a valid config. It then writes the job id,
 * message id, enabled flag, config and events class name into SettingsManager under keys built by
 * decryptString, saves, starts or updates QuickPaymentManager, records whether a job id was given,
 * refreshes the settings and restarts CardEmulationService. The static counters guardA and guardB
 * are shared by execute, validateConfig and decryptString, and their parity picks branches;
 * reflected methods are cached in ReflectionCache.methods and named through decodeBytes.
 */
package br.com.bravodex.vcs.jobs;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.external.QuickPaymentConfig;
import br.com.bravodex.vcs.types.external.QuickPaymentEvents;
import br.com.bravodex.vcs.types.internal.CardData;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds one request in final fields set only by the constructor, so execute reads them without
 * changing them.
 */
public final class QuickPaymentJob extends BaseJob {
	 /**
	  * The value -1 means no card: execute then skips the default-app, card and config checks,
	  * calls the manager's dispatch and update instead of start, and stores false for the final
	  * flag.
	  */
	 private final long jobId;
	 private final int messageId;
	 private final boolean enabled;
	 /**
	  * May be null; null removes its settings entry instead of storing it, but with a job id other
	  * than -1 validateConfig rejects a null config first.
	  */
	 private final QuickPaymentConfig config;
	 /**
	  * Only the runtime class name of this object is stored; null leaves the stored name as it
	  * was.
	  */
	 private final QuickPaymentEvents events;

	public QuickPaymentJob(long jobId, int messageId, boolean enabled, QuickPaymentConfig config, QuickPaymentEvents events) {
		this.jobId = jobId;
		this.messageId = messageId;
		this.enabled = enabled;
		this.config = config;
		this.events = events;
	}

	@Override
	public final int execute() {
		try {
			// Advances the shared counter, kept in 0..127; for example guardB 1 gives counter 44,
			// guardA 44 and oddState false, which selects the second loadClass call below.
			int counter = guardB + 43;
			guardA = counter % 128;
			boolean oddState = counter % 2 != 0;

			try {
				Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
				// The Method is looked up once and kept under this key, so later runs skip
				// loadClass and getMethod.
				Object check = cache.get(-1363791355);
				if (check == null) {
					Class target;
					if (oddState) {
						int first = KeyEvent.keyCodeFromString("") + 39;
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						long elapsedNanos = SystemClock.elapsedRealtimeNanos();
						target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(first,
							Long.signum(packedPosition) + 227,
							(char) (1 - Long.signum(elapsedNanos)));
					} else {
						target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 40,
							226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
							(char) KeyEvent.getDeadChar(0, 0));
					}
					// Null parameter types select the public no-argument method; it is invoked
					// with a null receiver, so it must be static.
					check = target.getMethod("message", (Class[]) null);
					cache.put(-1363791355, check);
				}
				((Method) check).invoke(null, (Object[]) null);
			} catch (Throwable e) {
				// Reflection wraps the callee's exception in InvocationTargetException; rethrowing
				// the cause lets the outer handler see the real exception.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// If settings are not ready, execute returns before anything is written.
			boolean ready = br.com.bravodex.vcs.components.managers.SettingsManager.isReady();
			if (oddState) {
				// Throws ArithmeticException on an odd counter state
				int trap = 6 / 0;
			}
			if (!ready) {
				// The code depends on counter parity: with guardA 44, next is 127, odd, so -3 is
				// returned; an even next would give 50.
				int next = guardA + 83;
				guardB = next % 128;
				return next % 2 == 0 ? 50 : -3;
			}

			// Without an authenticated VCSContext the whole setup is skipped and -9 is returned.
			if(VCSContext.getInstance().isAuthenticated()) {
				// The same ctx is used for the default-app check and for QuickPaymentManager
				// below.
				Context ctx = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(
					new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

				// Only a real job id needs the default-payment, card and config checks.
				if(this.jobId != -1) {
					int next = guardB + 107;
					guardA = next % 128;
					boolean isDefault = AppInfo.isDefaultPaymentApplication(ctx);
					if (next % 2 != 0) {
						// Throws ArithmeticException on an odd counter state
						int trap = 55 / 0;
					}

					// -23 means the app is not the default payment application; -11 means no card
					// for this id, or a card whose vault is 2.
					if(isDefault) {
						// The id is passed boxed as a Long and the result is cast to CardData; a
						// null result is handled on the next line.
						CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(this.jobId)},
							1308075252, -1308075244, (int) System.currentTimeMillis());

						if (cardData == null || cardData.getVault() == 2)
							return -11;

						// Throws VCSException on the first invalid field; no setting has been
						// written yet, so a rejected config leaves the stored settings unchanged.
						validateConfig(config);
					} else {
						return -23;
					}
				}

				// Each setting key comes from decryptString with a length and shift derived from
				// platform values, and is interned before use.
				int keyLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				byte keyShift = (byte) (62 - Long.signum(packedPosition));
				Object[] key = new Object[1];
				decryptString(keyLength, "", keyShift, key);
				// The job id is stored even when it is -1.
				br.com.bravodex.vcs.components.managers.SettingsManager.put(((String) key[0]).intern(), jobId);

				keyLength = 13 - (ViewConfiguration.getTouchSlop() >> 8);
				keyShift = (byte) (28 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
				key = new Object[1];
				decryptString(keyLength, "", keyShift, key);
				br.com.bravodex.vcs.components.managers.SettingsManager.put(((String) key[0]).intern(), messageId);

				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				keyLength = Long.signum(actionKeyTimeout) + 10;
				keyShift = (byte) (51 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
				key = new Object[1];
				decryptString(keyLength, "", keyShift, key);
				br.com.bravodex.vcs.components.managers.SettingsManager.putBoolean(((String) key[0]).intern(), enabled);

				// A config is both stored and handed to QuickPaymentManager; without one its
				// stored entry is removed so an earlier config does not stay behind.
				if(config != null) {
					keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
					keyShift = (byte) (38 - (ViewConfiguration.getLongPressTimeout() >> 16));
					key = new Object[1];
					decryptString(keyLength, "", keyShift, key);
					br.com.bravodex.vcs.components.managers.SettingsManager.put(((String) key[0]).intern(), config);
					// The manager builds its notification from the config, which it cannot read back from the settings.
					br.com.bravodex.vcs.service.qpm.QuickPaymentManager.getInstance().setConfig(config);
				} else {
					keyLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
					keyShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 38);
					key = new Object[1];
					decryptString(keyLength, "", keyShift, key);
					br.com.bravodex.vcs.components.managers.SettingsManager.remove(((String) key[0]).intern());
				}

				if(events != null) {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					keyLength = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					float scrollFriction2 = ViewConfiguration.getScrollFriction();
					keyShift = (byte) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 7);
					key = new Object[1];
					decryptString(keyLength, "", keyShift, key);
					br.com.bravodex.vcs.components.managers.SettingsManager.putString(
						((String) key[0]).intern(),
						events.getClass().getName()
					);
				}

				// save follows every put and remove, so the manager below is started or updated
				// after the new values are saved.
				br.com.bravodex.vcs.components.managers.SettingsManager.save();

				// A real job id starts the manager; -1 instead passes the manager and ctx to its
				// dispatch and then calls update.
				if(jobId != -1L) {
					br.com.bravodex.vcs.service.qpm.QuickPaymentManager.getInstance().start(ctx);
				} else {
					// args[0] holds the manager instance and args[1] the context, and the
					// instance's identity hash is passed as the last argument.
					Object[] args = new Object[2];
					br.com.bravodex.vcs.service.qpm.QuickPaymentManager controller =
						(br.com.bravodex.vcs.service.qpm.QuickPaymentManager) (args[0] = br.com.bravodex.vcs.service.qpm.QuickPaymentManager.getInstance());
					args[1] = ctx;
					br.com.bravodex.vcs.service.qpm.QuickPaymentManager.dispatch(args, 619995729, -619995728,
						System.identityHashCode(controller));
					br.com.bravodex.vcs.service.qpm.QuickPaymentManager.update(ctx);
				}

				keyLength = View.resolveSizeAndState(0, 0, 0) + 25;
				keyShift = (byte) (81 - (ViewConfiguration.getLongPressTimeout() >> 16));
				key = new Object[1];
				decryptString(keyLength, "", keyShift, key);
				// Stores true only when a job id was given; refresh comes after this last put and
				// before card emulation restarts.
				br.com.bravodex.vcs.components.managers.SettingsManager.putBoolean(((String) key[0]).intern(), this.jobId != -1L);
				br.com.bravodex.vcs.components.managers.SettingsManager.refresh();

				CardEmulationService.restart();

				return 0;
			}

			return -9;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Checks the notification fields in a fixed order and throws VCSException(-7, -32, message)
	 * for the first bad one, so only one message is reported. The channel must be non-empty and
	 * the id and icon non-zero. Title, text, executing, success and failure texts must be
	 * non-null, while the restart and cancel button texts must also be non-empty.
	 */
	private static void validateConfig(QuickPaymentConfig cfg) throws VCSException {
		if(cfg == null) {
			throw new VCSException(-7, -32, "Invalid Configuration");
		}

		// A null or empty channel leaves hasChannel false and ends in the Invalid Notification
		// Channel error.
		boolean hasChannel = false;
		if(cfg.getNotificationChannel() != null) {
			int next = guardA + 57;
			guardB = next % 128;
			int channelLength = cfg.getNotificationChannel().length();
			if (next % 2 == 0) {
				// Throws ArithmeticException on an even counter state
				int trap = 64 / 0;
			}
			hasChannel = channelLength > 0;
		}

		if(hasChannel) {
			if(cfg.getNotificationId() == 0) {
				throw new VCSException(-7, -32, "Invalid Notification Id");
			}

			if(cfg.getIcon() == 0) {
				throw new VCSException(-7, -32, "Invalid Notification icon");
			}

			if(cfg.getTitle() == null) {
				throw new VCSException(-7, -32, "Invalid Notification title");
			}

			if(cfg.getText() == null) {
				throw new VCSException(-7, -32, "Invalid Notification text");
			}

			if(cfg.getRestartButtonText() == null) {
				throw new VCSException(-7, -32, "Invalid restart button text");
			}
			// These assignments only advance the shared counters and change no validation result.
			guardA = (guardB + 57) % 128;
			if(cfg.getRestartButtonText().length() <= 0) {
				throw new VCSException(-7, -32, "Invalid restart button text");
			}

			if(cfg.getCancelButtonText() == null) {
				throw new VCSException(-7, -32, "Invalid cancel button text");
			}
			guardA = (guardB + 85) % 128;
			if(cfg.getCancelButtonText().length() <= 0) {
				throw new VCSException(-7, -32, "Invalid cancel button text");
			}

			if(cfg.getExecutingText() == null) {
				throw new VCSException(-7, -32, "Invalid executing text");
			}

			if(cfg.getSuccessText() == null) {
				throw new VCSException(-7, -32, "Invalid success text");
			}

			if(cfg.getFailureText() == null) {
				throw new VCSException(-7, -32, "Invalid Failure text");
			}

			guardB = (guardA + 97) % 128;
		} else {
			throw new VCSException(-7, -32, "Invalid Notification Channel");
		}
	}

	/**
	 * Both are set only by initDecodeTables, which the static initializer runs.
	 */
	private static int tableOffset = 0;
	private static byte[] encodedTable = null;

	/**
	 * Shared counters for decryptString; each step recomputes one from the other modulo 128, and
	 * its parity picks a branch.
	 */
	private static int lastState = 0;
	private static int nextState = 1;
	/**
	 * Mapped through the reflected int-to-char method to give width, the row length used by every
	 * row * width + column index.
	 */
	private static char keyChar = '꘯';
	private static int guardA = 0;
	private static int guardB = 1;

	/**
	 * decryptString maps each char of this array into a fresh table and does not modify the array
	 * itself.
	 */
	private static char[] keyChars = new char[0];

	// Decodes an obfuscated string of length n into result[0]
	private static void decryptString(int n, String s, byte b, Object[] result) {
		// Works on pairs of chars. Pairs whose chars match are only shifted down by b; other pairs
		// are located in the table through two reflected helpers and replaced by table cells. An
		// odd last char is only shifted, and a final pass XORs the output.
		try {
			char[] chars;
			if (s != null) {
				lastState = (nextState + 95) % 128;
				chars = s.toCharArray();
			} else {
				chars = null;
			}
			// Carries the current pair: its index, both chars, and the rows and columns that the
			// reflected helper fills in.
			CipherState state = new CipherState();
			char[] table = keyChars;
			// A null table is kept as it is; otherwise it is rebuilt char by char through the
			// cached method.
			if (table != null) {
				int length = table.length;
				char[] decoded = new char[length];
				for (int i = 0; i < length; i++) {
					char c = table[i];
					char mapped;
					try {
						Object[] args = {(int) c};
						Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
						Object method = cache.get(-1048110707);
						if (method == null) {
							Class target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777271,
								(ViewConfiguration.getLongPressTimeout() >> 16) + 2006,
								(char) TextUtils.getCapsMode("", 0, 0));
							byte seed = (byte) 0;
							byte offset = (byte) seed;
							Object[] name = new Object[1];
							decodeBytes(seed, offset, (byte) offset, name);
							// The name comes from decodeBytes and is looked up with one int
							// parameter, then cached under the same key used for width below.
							method = target.getMethod((String) name[0], int.class);
							cache.put(-1048110707, method);
						}
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decoded[i] = mapped;
				}
				table = decoded;
			}

			char key = QuickPaymentJob.keyChar;
			char width;
			try {
				Object[] args = {(int) key};
				Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
				Object method = cache.get(-1048110707);
				if (method == null) {
					int first = 55 - ExpandableListView.getPackedPositionType(0L);
					int second = 2006 - (KeyEvent.getMaxKeyCode() >> 16);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					Class target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(first, second,
						(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
					byte seed = (byte) 0;
					byte offset = (byte) seed;
					Object[] name = new Object[1];
					decodeBytes(seed, offset, (byte) offset, name);
					method = target.getMethod((String) name[0], int.class);
					cache.put(-1048110707, method);
				}
				width = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// For odd n the last char is handled alone and pairs cover n - 1 chars; for example n
			// 9 gives pairLength 8 and out[8] = chars[8] - b. chars must hold at least n chars.
			char[] out = new char[n];
			int pairLength;
			if (n % 2 != 0) {
				lastState = (nextState + 103) % 128;
				pairLength = n - 1;
				out[pairLength] = (char) (chars[pairLength] - b);
			} else {
				pairLength = n;
			}

			// Pairs are read two at a time from index 0; a pairLength of 0 skips the loop.
			if (pairLength > 1) {
				nextState = (lastState + 23) % 128;
				state.index = 0;
				while (state.index < pairLength) {
					int index = state.index;
					int previous = nextState;
					int step = previous + 89;
					lastState = step % 128;
					// Counter parity selects the partner: chars[index + 1] on an even step,
					// chars[index >> 1] on an odd one, and both chars are stored in state either
					// way.
					boolean same = step % 2 != 0
						? (state.first = chars[index]) == (state.second = chars[index >> 1])
						: (state.first = chars[index]) == (state.second = chars[index + 1]);
					if (same) {
						out[index] = (char) (state.first - b);
						out[index + 1] = (char) (state.second - b);
						lastState = (previous + 51) % 128;
					} else {
						Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
						int located;
						try {
							// The helper reads and fills state; its Integer result is compared
							// with state.secondColumn to choose among three replacements.
							Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
								(int) width, state, state, (int) width, state};
							Object method = cache.get(749415430);
							if (method == null) {
								Class target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 28,
									(ViewConfiguration.getTapTimeout() >> 16) + 2118,
									(char) (18127 - MotionEvent.axisFromString("")));
								byte seed = (byte) 3;
								byte offset = (byte) (seed - 3);
								Object[] name = new Object[1];
								decodeBytes(seed, offset, (byte) offset, name);
								method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
									Object.class, Object.class, int.class, Object.class, Object.class, int.class,
									Object.class, Object.class, int.class, Object.class);
								cache.put(749415430, method);
							}
							located = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						// Read before the row case below overwrites state.secondColumn, so the
						// shifted column is computed from the old value.
						int secondColumn = state.secondColumn;
						if (located == secondColumn) {
							lastState = (nextState + 53) % 128;
							int firstIndex;
							try {
								Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
									(int) width, state, (int) width, state};
								Object method = cache.get(-305378746);
								if (method == null) {
									Class target = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 38,
										MotionEvent.axisFromString("") + 953,
										(char) (View.resolveSizeAndState(0, 0, 0) + 61726));
									byte seed = (byte) 1;
									byte offset = (byte) (seed - 1);
									Object[] name = new Object[1];
									decodeBytes(seed, offset, (byte) offset, name);
									method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
										int.class, Object.class, Object.class, int.class, int.class, Object.class,
										int.class, Object.class);
									cache.put(-305378746, method);
								}
								firstIndex = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int secondIndex = state.secondRow * width + state.secondColumn;
							int current = state.index;
							// firstIndex comes from the second helper and secondIndex from the
							// second row and column; both must fall inside table.
							out[current] = table[firstIndex];
							out[current + 1] = table[secondIndex];
						} else {
							int firstRow = state.firstRow;
							int secondRow = state.secondRow;
							if (firstRow == secondRow) {
								// Both columns go through b_2.A with width, and the results are
								// written back into state before indexing.
								int firstColumn = state.firstColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(
									state.firstColumn, width, 1, width);
								int shiftedColumn = state.secondColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(
									secondColumn, width, 1, width);
								int current = state.index;
								out[current] = table[firstRow * width + firstColumn];
								out[current + 1] = table[secondRow * width + shiftedColumn];
							} else {
								// Each char takes the other's column in its own row: width 5, rows
								// 1 and 3, columns 2 and 4 give indexes 1*5+4 = 9 and 3*5+2 = 17.
								int secondIndex = secondRow * width + state.firstColumn;
								int current = state.index;
								out[current] = table[firstRow * width + secondColumn];
								out[current + 1] = table[secondIndex];
							}
						}
					}
					// pairLength is even, so index stops exactly at it.
					state.index += 2;
				}
			}

			// On an odd step the char is XORed with 0x359a and j moves by one; on an even step it
			// is XORed with 0x3851 and j jumps 40 ahead, so the chars it skips keep their pair
			// result.
			int j = 0;
			while (j < n) {
				int step = lastState + 105;
				nextState = step % 128;
				if (step % 2 == 0) {
					out[j] ^= 0x3851;
					j += 40;
					continue;
				}
				out[j] ^= 0x359a;
				j++;
			}
			// The method returns nothing, so the String goes out through result[0].
			result[0] = new String(out);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public static void initDecodeTables() {
		// Runs from the static initializer, so encodedTable is set before any decodeBytes call
		// reads it.
		QuickPaymentJob.encodedTable = new byte[]{};
		QuickPaymentJob.tableOffset = 76;
	}

	static {
		initDecodeTables();
	}

	// Builds a reflective method name from the encoded table into array[0]
	private static void decodeBytes(int n, short n2, byte b, Object[] array) {
		// Produces 1 - 2*b bytes: the first is 121 - n and each later byte adds the delta at
		// table[position], starting from 2*n2 + 4. A null table moves the start one on and raises
		// value by length.
		byte[] table = QuickPaymentJob.encodedTable;
		int position = n2 * 2 + 4;
		int length = 1 - b * 2;
		int value = 121 - n;
		byte[] out = new byte[length];
		int index = 0;
		if (table == null) {
			position++;
			value = length + value;
		}
		while (true) {
			out[index] = (byte) value;
			if (++index == length) {
				// The hibyte constructor sets each char to its byte with high byte 0.
				array[0] = new String(out, 0);
				return;
			}
			byte delta = table[position];
			position++;
			value += delta;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable pass the compiler; the declared
		// RuntimeException return lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
