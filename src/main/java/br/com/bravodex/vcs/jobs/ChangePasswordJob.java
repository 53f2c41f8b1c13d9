/*
 * Runs a password change as a background task and reports the outcome to the job's event listener.
 * execute checks that the network is available, then starts a ChangePasswordTask and returns 0.
 * The task first fetches a helper object through a cached reflective call. It then asks the native
 * layer for a recovery transport key, passes the key and the Context to the helper, and has the
 * native layer judge the returned value. Every path ends in a VCSJobEventResult, which
 * onPostExecute hands to the listener through dispatch and postResultImpl.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

public class ChangePasswordJob extends BaseJob {
	// Obfuscation state counters
	private static int seed = 1;
	private static final String TAG;
	private static int stateIndex;

	/**
	 * Listener for the task's pre and post callbacks. It may be null; the task checks it before
	 * every call.
	 */
	private final VCSJobEvents events;

	static {
		TAG = "br.com.bravodex.vcs.jobs.q";
		int i2 = seed;
		int i3 = (((i2 | 91) << 1) - (i2 ^ 91)) % 128;
		stateIndex = i3;
		int i4 = i3 % 2;
		if (i4 != 0) {
			throw null;
		}
	}

	public ChangePasswordJob(VCSJobEvents events) {
		this.events = events;
	}

	// Selects the implementation from the key arguments; only the tag lookup exists here
	public static Object dispatch(Object[] objArr, int i2, int i3, int i4) {
		// The key arguments are ignored, so every call, whatever its keys, returns TAG through
		// getTagImpl.
		return getTagImpl(objArr);
	}

	public static String getTag() {
		return (String) dispatch(new Object[0], 1169828157, -1169828157, (int) System.currentTimeMillis());
	}

	private static Object getTagImpl(Object[] objArr) {
		int i2 = seed;
		int i3 = i2 & 121;
		int i4 = (i2 ^ 121 | i3) << 1;
		int i5 = -((i2 | 121) & ~i3);
		int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
		stateIndex = i6 % 128;
		int i7 = i6 % 2;
		String tag = ChangePasswordJob.TAG;
		if (i7 != 0) {
			int i8 = 75 / 0;
		}
		return tag;
	}

	@Override
	public int execute() throws VCSException {
		int i2 = seed;
		int i3 = ((i2 ^ 97) + ((i2 & 97) << 1)) % 128;
		stateIndex = i3;
		// The Context comes from ContextProvider. With no network the job fails with code -12
		// before any task is created.
		if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()))) {
			throw new VCSException(-12, "Internet connection not available");
		}
		try {
			new ChangePasswordTask(this.events).execute(new Void[0]);
		} catch (Exception e) {
			AppLogger.error(TAG, "Java Exception", e);
			throw new VCSException(-2, -2, e.getMessage());
		}
		int i6 = seed;
		int i7 = i6 & 65;
		stateIndex = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i7, ~(i6 ^ 65 | i7), 1, 128);
		// The 0 means only that the task was started. The outcome of the password change reaches
		// the caller only through events.onPostExecute.
		return 0;
	}

	public static final class ChangePasswordTask extends br.com.bravodex.vcs.types.internal.BackgroundTask {
		// Obfuscation state counters
		private static int taskState;
		private static int taskSeed = 1;
		private final VCSJobEvents events;

		/**
		 * Routes the result through dispatch to postResultImpl, which forwards it to the listener.
		 */
		@Override
		public final void onPostExecute(Object o) {
			taskState = (taskSeed + 95) % 128;
			dispatch(new Object[]{this, (VCSJobEventResult) o}, 131217505, -131217505, System.identityHashCode(this));
			taskState = (taskSeed + 11) % 128;
		}

		@Override
		public final void onPreExecute() {
			taskSeed = (taskState + 51) % 128;
			VCSJobEvents vCSJobEvents = this.events;
			if (vCSJobEvents != null) {
				vCSJobEvents.onPreExecute();
			}
			int i2 = taskSeed + 39;
			taskState = i2 % 128;
			if (i2 % 2 != 0) {
				throw null;
			}
		}

		/**
		 * objArr holds the task at index 0 and the result at index 1. Both branches pass the
		 * result to events.onPostExecute when a listener is set.
		 */
		private static Object postResultImpl(Object[] objArr) {
			ChangePasswordTask task = (ChangePasswordTask) objArr[0];
			VCSJobEventResult vCSJobEventResult = (VCSJobEventResult) objArr[1];
			int i2 = taskSeed + 113;
			taskState = i2 % 128;
			if (i2 % 2 != 0) {
				VCSJobEvents vCSJobEvents = task.events;
				int i3 = 50 / 0;
				if (vCSJobEvents != null) {
					task.events.onPostExecute(vCSJobEventResult);
				}
			} else if (task.events != null) {
				task.events.onPostExecute(vCSJobEventResult);
			}
			int i3 = taskSeed + 65;
			taskState = i3 % 128;
			if (i3 % 2 != 0) {
				throw null;
			}
			return null;
		}

		private void postResult(VCSJobEventResult vCSJobEventResult) {
			dispatch(new Object[]{this, vCSJobEventResult}, 131217505, -131217505, System.identityHashCode(this));
		}

		public ChangePasswordTask(VCSJobEvents events) {
			this.events = events;
		}

		public static Object dispatch(Object[] objArr, int i2, int i3, int i4) {
			// The keys are ignored, so each call goes to postResultImpl.
			return postResultImpl(objArr);
		}

		/**
		 * Result codes are 0 for success, -1 for an invalid server result and -2 for any Exception
		 * caught along the way. A Throwable that is not an Exception is rethrown unchanged.
		 */
		private static VCSJobEventResult changePassword() {
			try {
				taskSeed = (taskState + 27) % 128;
				Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902,
						-1080716902, (int) System.currentTimeMillis());
				Exception failure;
				failed: {
					Map cache;
					Object helper;
					// Resolves and caches the server helper through reflection
					try {
						// Methods are cached under fixed integer keys. The first call loads the
						// class and looks up the method, and later calls reuse the stored Method.
						cache = br.com.bravodex.vcs.ReflectionCache.methods;
						Object method = cache.get(-1244749680);
						if (method == null) {
							int i2 = TextUtils.lastIndexOf("", '0') + 47;
							int i3 = 341 - (ViewConfiguration.getLongPressTimeout() >> 16);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(i2, i3,
									(char) (40368
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
									.getMethod("HstJsonField", null);
							cache.put(-1244749680, method);
						}
						// A static no-argument method, invoked with a null receiver. Its return
						// value becomes the receiver of the later four-argument call.
						helper = ((Method) method).invoke(null, null);
					} catch (Throwable e) {
						try {
							// Reflection wraps thrown exceptions. Rethrowing the cause, when there
							// is one, means the original exception is the one recorded as failure.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						} catch (Exception e2) {
							failure = e2;
							break failed;
						}
					}
					invalid: {
						Object result;
						try {
							// The native layer's two no-argument calls run before the native call
							// that supplies the recovery key string.
							VCSNative.includeIfNull();
							VCSNative.HstJsonField();
							String format = (String) VCSNative.HstJsonField(new Object[0], -542026545, 542026550,
									(int) System.currentTimeMillis());
							if (format == null) {
								// A missing key ends the attempt with a VCSException instead of
								// calling the helper.
								throw new VCSException(-1, "Unable to get recovery transport key");
							}
							try {
								// The argument order matches the looked-up signature (Context,
								// String, Long, String). The Long and the trailing String are
								// passed as null.
								Object[] args = new Object[4];
								args[3] = null;
								args[2] = null;
								args[1] = format;
								args[0] = context;
								Object method = cache.get(1173456045);
								if (method == null) {
									int i2 = 94 - AndroidCharacter.getMirror('0');
									int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 341;
									double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(i2, i3,
											(char) (40367 - (convertQuartSecToDecDegrees > 0.0 ? 1
											: convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
											.getMethod("HstJsonField", Context.class, String.class, Long.class,
											String.class);
									cache.put(1173456045, method);
								}
								result = ((Method) method).invoke(helper, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// A null reply skips the native check and goes straight to the
							// "Invalid server result" return.
							if (result == null) {
								break invalid;
							}
						} catch (Exception e) {
							failure = e;
							break failed;
						}
						taskSeed = (taskState + 29) % 128;
						try {
							// The native layer judges the helper's reply. True gives success (0,
							// 0), and false falls through to the invalid-result return below.
							if ((Boolean) VCSNative.HstJsonField(new Object[]{result}, -538190829, 538190847,
									(int) System.currentTimeMillis())) {
								return new VCSJobEventResult(0, 0, "Success - call changePassword");
							}
						} catch (Exception e) {
							failure = e;
							break failed;
						}
					}
					try {
						return new VCSJobEventResult(-1, -1, "Invalid server result");
					} catch (Exception e) {
						failure = e;
					}
				}
				// The log tag is fetched through ChangePasswordJob.dispatch, which always yields
				// TAG.
				AppLogger.error((String) ChangePasswordJob.dispatch(new Object[0], 1169828157,
						-1169828157, (int) System.currentTimeMillis()), "Java Exception", failure);
				// The -2/-2 result carries a message that a helper builds from the "Exception: "
				// prefix and the failure.
				return new VCSJobEventResult(-2, -2,
						androidx.datastore.preferences.core.a_2.r(failure, new StringBuilder("Exception: ")));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public final Object doInBackground(Object[] objArr) {
			int i2 = taskState + 67;
			taskSeed = i2 % 128;
			int i3 = i2 % 2;
			Void[] voidArr = (Void[]) objArr;
			VCSJobEventResult vCSJobEventResult = changePassword();
			if (i3 == 0) {
				int i4 = 90 / 0;
			}
			int i4 = taskState + 103;
			taskSeed = i4 % 128;
			if (i4 % 2 == 0) {
				throw null;
			}
			return vCSJobEventResult;
		}

		/**
		 * Throws any Throwable without declaring it. The RuntimeException return type lets callers
		 * write "throw rethrow(...)", so the compiler treats the call as ending the method.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
