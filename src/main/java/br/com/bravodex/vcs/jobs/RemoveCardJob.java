/*
 * Removes a card: on the server when the network is up, or only on the device when it is not and
 * the job allows automatic removal. execute sends offline calls to removeIfAuto. Online, it starts
 * a RemoveCardTask for a card id the database recognises and returns -10 for an unknown id. The
 * task refuses to run when the emulation service reports the card in use. It then calls a
 * reflected removal method with the R002 reason code. If that call raises a VCSException, the task
 * can fall back to removeIfAuto through a weak reference to its job. Calls to getTag, canRemove
 * and shouldRun are routed through dispatch by the key arguments.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.hce.CardEmulationService;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

public class RemoveCardJob extends BaseJob {
	private static final String TAG;
	// Obfuscation state counters
	private static int stateIndex;
	private static int seed;

	/**
	 * The card to remove, checked against the card database before any server call.
	 */
	private final long cardId;
	/**
	 * When true, the card may be removed locally under reason R002 if the server path is
	 * unavailable or fails.
	 */
	private final boolean autoRemove;
	private final VCSJobEvents events;

	static {
		TAG = "br.com.bravodex.vcs.jobs.r";
		seed = 1;
		int i2 = stateIndex;
		int i3 = i2 & 87;
		seed = (i3 + (i2 ^ 87 | i3)) % 128;
	}

	// Selects the implementation from the key arguments
	public static Object dispatch(Object[] objArr, int i2, int i3, int i4) {
		// The bitwise terms cancel out, so mode always equals i2 + i3 and i4 has no effect. For
		// example, getTag passes -2045582600 and 2045582601, which give mode 1 (the tag).
		// shouldRun passes 2130955235 and -2130955233, which give 2 (removeIfAuto). canRemove's
		// keys sum to 0, which falls to the default branch.
		int i5 = ~i2;
		int i6 = ~(i2 | i3);
		int mode = (i3 | ~(i4 | i5)) * 376
				+ ((~(i2 | ~i4) | i6) * -376 + ((~(~i3 | i5) | i4 | i6) * 376 + (i3 * -375 + i2 * -375)));
		Object result;
		if (mode != 1) {
			if (mode != 2) {
				// The default branch calls dispatch again with mode-2 keys. canRemove therefore
				// returns exactly what removeIfAuto returns, and objArr[0] must be a
				// RemoveCardJob.
				Object[] objArr1 = new Object[1];
				RemoveCardJob removeCardJob = (RemoveCardJob) (objArr1[0] = (RemoveCardJob) objArr[0]);
				int s = RemoveCardJob.seed;
				int i7 = s & 89;
				int i8 = s ^ 89 | i7;
				RemoveCardJob.stateIndex = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
				Boolean removed = (Boolean) dispatch(objArr1, 2130955235, -2130955233, System.identityHashCode(removeCardJob));
				result = removed;
				removed.booleanValue();
				int st = RemoveCardJob.stateIndex;
				RemoveCardJob.seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(st & 112, st | 112, 1,
						128);
			} else {
				result = removeIfAuto(objArr);
			}
		} else {
			result = getTagImpl(objArr);
		}
		return result;
	}

	private static Object removeIfAuto(Object[] objArr) {
		RemoveCardJob removeCardJob = (RemoveCardJob) objArr[0];
		int s = RemoveCardJob.seed;
		int i2 = (s ^ 55 | s & 55) << 1;
		int i3 = -(s & ~55 | ~s & 55);
		int i4 = ((i2 & i3) + (i2 | i3)) % 128;
		RemoveCardJob.stateIndex = i4;
		// Without autoRemove nothing is removed and the answer is FALSE.
		if (!removeCardJob.autoRemove) {
			i4 += 123;
			RemoveCardJob.seed = i4 % 128;
			if (i4 % 2 == 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// Both branches remove the card locally with the R002 reason code. Only the returned flag
		// differs, and it follows the parity of the counter sum i5.
		int i5 = (s & 23) + (s | 23);
		RemoveCardJob.stateIndex = i5 % 128;
		boolean z;
		if (i5 % 2 != 0) {
			br.com.bravodex.vcs.core.internal.CardRemoval.removeLocal(removeCardJob.cardId,
					br.com.bravodex.vcs.types.internal.RemovalReason.R002.getCode());
			z = false;
		} else {
			br.com.bravodex.vcs.core.internal.CardRemoval.removeLocal(removeCardJob.cardId,
					br.com.bravodex.vcs.types.internal.RemovalReason.R002.getCode());
			z = true;
		}
		int st = RemoveCardJob.stateIndex;
		int i6 = st & 121;
		int i7 = i6 - ~(st ^ 121 | i6) - 1;
		RemoveCardJob.seed = i7 % 128;
		if (i7 % 2 == 0) {
			int i8 = 46 / 0;
			return z;
		}
		return z;
	}

	private boolean shouldRun() {
		// Keys summing to 2 route this straight to removeIfAuto.
		return (Boolean) dispatch(new Object[]{this}, 2130955235, -2130955233, System.identityHashCode(this));
	}

	public static String getTag() {
		return (String) dispatch(new Object[0], -2045582600, 2045582601, (int) System.currentTimeMillis());
	}

	public RemoveCardJob(long cardId, boolean autoRemove, VCSJobEvents events) {
		this.cardId = cardId;
		this.autoRemove = autoRemove;
		this.events = events;
	}

	public static boolean canRemove(RemoveCardJob removeCardJob) {
		// Keys summing to 0 reach the default branch of dispatch, which forwards to removeIfAuto.
		// Calling this can therefore remove the card locally.
		return (Boolean) dispatch(new Object[]{removeCardJob}, 1152826332, -1152826332, (int) System.currentTimeMillis());
	}

	private static Object getTagImpl(Object[] objArr) {
		int st = RemoveCardJob.stateIndex;
		String tag = RemoveCardJob.TAG;
		// Returns TAG on the path that reaches the return statement.
		int i2 = (st & ~33 | ~st & 33) + ((st & 33) << 1);
		seed = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return tag;
	}

	@Override
	public int execute() {
		try {
			int s = RemoveCardJob.seed;
			int i2 = s & 79;
			int i3 = (s | 79) & ~i2;
			int i4 = -(-(i2 << 1));
			RemoveCardJob.stateIndex = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
			// The Context comes from ContextProvider, as in the other jobs.
			if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
					1080716902, -1080716902, (int) System.currentTimeMillis()))) {
				int s1 = RemoveCardJob.seed;
				RemoveCardJob.stateIndex = ((s1 ^ 105) + ((s1 & 105) << 1)) % 128;
				// When offline, a successful local removal counts as success (0). Otherwise the
				// job fails with code -12.
				if (!(Boolean) dispatch(new Object[]{this}, 2130955235, -2130955233, System.identityHashCode(this))) {
					throw new VCSException(-12, "Internet connection not available");
				}
				RemoveCardJob.seed = (RemoveCardJob.stateIndex + 93) % 128;
				return 0;
			}
			// Only ids known to the card database go to the server. Unknown ids return -10 and no task
			// starts.
			if (CardTokenManager.validateCard(this.cardId)) {
				// The job itself is passed in so the task can fall back to local removal later.
				// The task holds it only weakly.
				new RemoveCardTask(this, this.cardId, this.events).execute(new String[0]);
				int i5 = RemoveCardJob.seed + 51;
				RemoveCardJob.stateIndex = i5 % 128;
				if (i5 % 2 != 0) {
					throw null;
				}
				return 0;
			}
			int st = RemoveCardJob.stateIndex;
			int i6 = (st | 123) << 1;
			int i7 = -(~st & 123 | st & ~123);
			int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
			RemoveCardJob.seed = i8 % 128;
			if (i8 % 2 == 0) {
				throw null;
			}
			// -10 means the card id is unknown to CardTokenManager.
			return -10;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class RemoveCardTask extends br.com.bravodex.vcs.types.internal.BackgroundTask {
		// Obfuscation state counters
		private static int taskSeed = 1;
		private static int taskState;
		/**
		 * Weak so the task does not keep the job alive. If the job has been collected, a failure
		 * cannot use the local-removal fallback.
		 */
		private final WeakReference<RemoveCardJob> jobRef;
		private final long cardId;
		private final VCSJobEvents events;

		/**
		 * objArr holds the task at index 0 and its parameter array at index 1. The parameters
		 * themselves are unused; removeCard does the work.
		 */
		private static Object doInBackgroundImpl(Object[] objArr) {
			RemoveCardTask task = (RemoveCardTask) objArr[0];
			Object[] params = (Object[]) objArr[1];
			int i2 = taskSeed + 45;
			taskState = i2 % 128;
			int i3 = i2 % 2;
			String[] strArr = (String[]) params;
			if (i3 != 0) {
				task.removeCard();
				throw null;
			}
			return task.removeCard();
		}

		public static Object dispatch(Object[] objArr, int i2, int i3, int i4) {
			// The keys are ignored, so each call runs doInBackgroundImpl.
			return doInBackgroundImpl(objArr);
		}

		@Override
		public final void onPostExecute(Object o) {
			taskState = (taskSeed + 97) % 128;
			postResult((VCSJobEventResult) o);
			taskState = (taskSeed + 95) % 128;
		}

		/**
		 * Only VCSException failures are turned into results. Any other Throwable escapes through
		 * rethrow to the caller of doInBackground.
		 */
		private VCSJobEventResult removeCard() {
			try {
				VCSJobEventResult vCSJobEventResult;
				VCSException failure;
				failed: {
					Map cache;
					Object helper;
					// Resolves and caches the card helper through reflection
					try {
						// Same cached reflective helper lookup as in the password job: resolve
						// once under a fixed key, then invoke it statically to get the receiver.
						cache = br.com.bravodex.vcs.ReflectionCache.methods;
						Object method = cache.get(-1244749680);
						if (method == null) {
							float length = PointF.length(0.0F, 0.0F);
							method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass((length > 0.0F ? 1
									: length == 0.0F ? 0 : -1) + 46, 341 - Gravity.getAbsoluteGravity(0, 0),
									(char) (Color.alpha(0) + 40367))).getMethod("HstJsonField", null);
							cache.put(-1244749680, method);
						}
						helper = ((Method) method).invoke(null, null);
					} catch (Throwable e) {
						try {
							// Unwraps reflection's wrapper exception. Only a VCSException cause is
							// kept as failure; anything else propagates.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						} catch (VCSException e2) {
							failure = e2;
							break failed;
						}
					}
					inUseCheck: {
						try {
							if (false) {
								throw (VCSException) null;
							}
							VCSNative.includeIfNull();
							VCSNative.HstJsonField();
							// Without an emulation service interface the in-use check is skipped
							// and removal proceeds.
							if (CardEmulationService.getInterface() == null) {
								break inUseCheck;
							}
						} catch (VCSException e) {
							failure = e;
							break failed;
						}
						taskSeed = (taskState + 57) % 128;
						try {
							if (false) {
								throw (VCSException) null;
							}
							// A card that is in use is never removed. The result carries -1 and
							// -12 with no local fallback.
							if (CardEmulationService.getInterface().isCardInUse(this.cardId)) {
								return new VCSJobEventResult(-1, -12, "Card is in use");
							}
						} catch (VCSException e) {
							failure = e;
							break failed;
						}
					}
					try {
						Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
								1080716902, -1080716902, (int) System.currentTimeMillis());
						long cardId = this.cardId;
						String reason = br.com.bravodex.vcs.types.internal.RemovalReason.R002.getCode();
						try {
							// Arguments in the order of the looked-up signature (Context, long,
							// String): the card id is boxed, and the reason is the R002 code.
							Object[] args = new Object[3];
							args[2] = reason;
							args[1] = cardId;
							args[0] = context;
							Object method = cache.get(358382307);
							if (method == null) {
								int i2 = 46 - Gravity.getAbsoluteGravity(0, 0);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(i2,
										342 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
										(char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40367)))
										.getMethod("includeIfNull", Context.class, long.class, String.class);
								cache.put(358382307, method);
							}
							((Method) method).invoke(helper, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Success is assumed once the reflective call returns without throwing;
						// its return value is ignored.
						vCSJobEventResult = new VCSJobEventResult(0, 0, "Card Removed");
					} catch (VCSException e) {
						failure = e;
						break failed;
					}
					taskSeed = (taskState + 21) % 128;
					return vCSJobEventResult;
				}
				AppLogger.error((String) RemoveCardJob.dispatch(new Object[0], -2045582600,
						2045582601, (int) System.currentTimeMillis()), "RemoveCardJobExecutor-VCSException", failure);
				// The failure becomes a success only if the job still exists and canRemove reports
				// a local removal. Otherwise the VCSException is wrapped into the result.
				RemoveCardJob job = jobRef.get();
				vCSJobEventResult = job != null && ((Boolean) RemoveCardJob.dispatch(new Object[]{job},
						1152826332, -1152826332, (int) System.currentTimeMillis())).booleanValue()
						? new VCSJobEventResult(0, 0, "Card Removed") : new VCSJobEventResult(failure);
				return vCSJobEventResult;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public final Object doInBackground(Object[] objArr) {
			// Runs doInBackgroundImpl through dispatch, passing this task and the raw parameters.
			return dispatch(new Object[]{this, objArr}, 738800832, -738800832, System.identityHashCode(this));
		}

		@Override
		public final void onPreExecute() {
			VCSJobEvents vCSJobEvents = this.events;
			if (vCSJobEvents != null) {
				vCSJobEvents.onPreExecute();
				taskSeed = (taskState + 121) % 128;
			}
			int i2 = taskSeed + 75;
			taskState = i2 % 128;
			if (i2 % 2 != 0) {
				throw null;
			}
		}

		/**
		 * The listener gets the result only when one is set; a null listener means the outcome is
		 * dropped.
		 */
		private void postResult(VCSJobEventResult vCSJobEventResult) {
			int i2 = (taskState + 47) % 128;
			taskSeed = i2;
			VCSJobEvents vCSJobEvents = this.events;
			if (vCSJobEvents != null) {
				i2 += 69;
				taskState = i2 % 128;
				if (i2 % 2 != 0) {
					vCSJobEvents.onPostExecute(vCSJobEventResult);
					throw null;
				}
				vCSJobEvents.onPostExecute(vCSJobEventResult);
			}
		}

		/**
		 * events may be null; every callback checks it before use.
		 */
		public RemoveCardTask(RemoveCardJob job, long cardId, VCSJobEvents events) {
			this.jobRef = new WeakReference<>(job);
			this.cardId = cardId;
			this.events = events;
		}

		/**
		 * Throws any Throwable without declaring it. The return type lets callers write "throw
		 * rethrow(...)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
