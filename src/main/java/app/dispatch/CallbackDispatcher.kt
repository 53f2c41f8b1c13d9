/*
 * Runs one of twenty branches of deferred work, chosen by the integer action, against the stored
 * target, which each branch casts to the type it expects. Callers construct it with a target and
 * an action, and run then performs the chosen work with no state beyond those two fields. Many
 * branches make one or two calls on the target. The carousel, process lifecycle, PIN timer and
 * constraint-tracking worker branches keep their own logic inline.
 */
package app.dispatch

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.animation.LinearInterpolator
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.impl.CameraStateRegistry
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.a_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.lifecycle.LifecycleRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.pelvinex.SensoryBrandingView
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDDocumentProcessingActivity
import tns.bcr.banca.movil.util.OnTouchView
import tns.bcr.banca.movil.util.PAFManager
import tns.bcr.banca.movil.view.modules.MainActivity
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.ShowVKFragment
import tns.bcr.banca.movil.view.modules.main.connectivity.SearchTypeFragment
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoPaymentResumeFragment
import tns.bcr.banca.movil.view.modules.main.profileimage.ProfileImageFragment
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment

/** Runs one of several posted callbacks, chosen by [action], against [target]. */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val action: Int) : Runnable {

    /**
     * Each branch casts target with an unchecked as, so pairing an action with a target of another
     * type throws ClassCastException at run time. run keeps nothing between calls, so running the
     * same dispatcher twice repeats the work.
     */
    override fun run() {
        // Actions 0 through 18 have their own branches. Every other value, including negatives,
        // falls to else, so action 19 or -1 both open the profile image gallery.
        when (action) {
            0 -> {
                (target as ShortcutsFragment).binding.wobbleView.restartWobble()
            }
            1 -> {
                (target as TakePictureManager).a()
            }
            2 -> {
                (target as CameraStateRegistry.OnOpenAvailableListener).a()
            }
            // cancel(true) lets the future interrupt its task if it is already running. On a
            // future that has already completed, the call has no effect.
            3 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            4 -> {
                val carousel = target as Carousel
                // The duration is set to E before z is called with the same E, so both use one
                // value.
                carousel.r.setTransitionDuration(carousel.E)
                // When D is below q the call targets w, otherwise x, so D equal to q picks x.
                if (carousel.D < carousel.q) {
                    carousel.r.z(carousel.w, carousel.E)
                } else {
                    carousel.r.z(carousel.x, carousel.E)
                }
            }
            5 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                // The two checks run in this order so that ON_PAUSE is dispatched before ON_STOP.
                // Setting c in the first block lets the second block fire in the same run when a
                // is also zero.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true
                    (processLifecycleOwner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    (processLifecycleOwner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // d is set only after ON_STOP has been handled, and only on the path where a
                    // is zero and c is true.
                    processLifecycleOwner.d = true
                }
            }
            6 -> {
                val workInitializer = target as WorkInitializer
                // The work is not run here but handed to d's runCriticalSection, wrapped together
                // with this initializer.
                workInitializer.d.runCriticalSection(androidx.camera.camera2.internal.compat.workaround.a_2(workInitializer, 11))
            }
            7 -> {
                val firebaseInstallations = target as FirebaseInstallations
                firebaseInstallations.a(false)
            }
            // MediaPlayer.start throws IllegalStateException unless the player is in a startable
            // state such as Prepared, Paused or PlaybackCompleted.
            8 -> {
                (target as MediaPlayer).start()
            }
            9 -> {
                SensoryBrandingView.c(target as SensoryBrandingView)
            }
            10 -> {
                FlexibleIDDocumentProcessingActivity.processDocumentImagesBridge(target as FlexibleIDDocumentProcessingActivity)
            }
            11 -> {
                // Resolves the delegate worker and starts it once its constraints are met.
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // A cancelled e ends the branch before any delegate is created, and no result is
                // set.
                if (constraintTrackingWorker.e.isCancelled) {
                    return
                }
                // The delegate's class name comes from the input data under a fixed key. A missing
                // key or a non-String value becomes null through the safe cast.
                val literal = constraintTrackingWorker.inputData.keyValueMap
                    .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                val logger = Logger.get()
                val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")
                // Null and empty names both take the else branch, which logs at error level and
                // fails rather than retrying.
                if (literal != null && literal.length != 0) {
                    constraintTrackingWorker.f = constraintTrackingWorker.workerFactory.createWorkerWithDefaultFallback(constraintTrackingWorker.applicationContext, literal, constraintTrackingWorker.b)
                    // delegate is checked right after f is assigned, and a null delegate fails the
                    // work with no retry.
                    if (constraintTrackingWorker.delegate == null) {
                        logger.debug(tag, "No worker to delegate to.")
                        constraintTrackingWorker.e.i(ListenableWorker.Result.Failure())
                        return
                    }
                    val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
                    val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                    val uuid = constraintTrackingWorker.id.toString()
                    val workSpec = workSpecDao.getWorkSpec(uuid)
                    // The spec is looked up by this worker's own id. If none is stored, the work
                    // fails without any log entry.
                    if (workSpec == null) {
                        constraintTrackingWorker.e.i(ListenableWorker.Result.Failure())
                        return
                    }
                    // The tracker gets this worker as its callback and only this one spec, so
                    // areAllConstraintsMet judges just this worker's id.
                    val workConstraintsTrackerImpl = WorkConstraintsTracker(constraintTrackingWorker.applicationContext, constraintTrackingWorker.taskExecutor, constraintTrackingWorker)
                    workConstraintsTrackerImpl.replace(listOf(workSpec))
                    val uuid2 = constraintTrackingWorker.id.toString()
                    // Unmet constraints give Retry rather than Failure, and the delegate is never
                    // started on this path.
                    if (!workConstraintsTrackerImpl.areAllConstraintsMet(uuid2)) {
                        logger.debug(tag, "Constraints not met for delegate " + literal + ". Requesting retry.")
                        constraintTrackingWorker.e.i(ListenableWorker.Result.Retry())
                        return
                    }
                    logger.debug(tag, "Constraints met for delegate " + literal)
                    try {
                        // startWork returns a future, and the listener is attached on
                        // backgroundExecutor. The branch then returns at once, so this path sets
                        // no result on e itself.
                        val startWork = constraintTrackingWorker.delegate!!.startWork()
                        startWork.addListener(a_2(17, constraintTrackingWorker, startWork), constraintTrackingWorker.backgroundExecutor)
                        return
                    } catch (throwable: Throwable) {
                        logger.debug(tag, "Delegated worker " + literal + " threw exception in startWork.", throwable)
                        // A throw from startWork is handled while holding the lock c. While d is
                        // false the work fails, and when d is true it is retried instead.
                        val obj = constraintTrackingWorker.c
                        synchronized(obj) {
                            if (!constraintTrackingWorker.d) {
                                constraintTrackingWorker.e.i(ListenableWorker.Result.Failure())
                            } else {
                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                constraintTrackingWorker.e.i(ListenableWorker.Result.Retry())
                            }
                        }
                        return
                    }
                } else {
                    logger.error(tag, "No worker to delegate to.")
                    constraintTrackingWorker.e.i(ListenableWorker.Result.Failure())
                    return
                }
            }
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the flag is readable immediately but no write failure is reported.
            12 -> {
                (target as PAFManager).prefs.edit().putBoolean("geo_suppress_after_custom_dialog", true).apply()
            }
            13 -> {
                MainActivity.initActivityCallback(target as MainActivity)
            }
            14 -> {
                // values holds the animation's start and end, the bar's current progress and
                // 10000, and is spread into ofInt's varargs.
                val values = IntArray(2)
                val pinTimerFragment = target as PinTimerFragment
                pinTimerFragment.countDownTimer.start()
                // setMax runs before getProgress, so a progress above 10000 is already clamped
                // when read and the start never exceeds the end.
                pinTimerFragment.binding.progressBar.setMax(10000)
                val progressBar = pinTimerFragment.binding.progressBar
                values[0] = progressBar.getProgress()
                values[1] = 10000
                val animator = ObjectAnimator.ofInt(progressBar, "progress", *values)
                // The animation runs 500 ms shorter than the countdown. With a countdownDuration
                // of 30000 it takes 29500 ms, and with the linear interpolator a bar starting at 0
                // reaches 5000 after 14750 ms.
                animator.setDuration(pinTimerFragment.countdownDuration - 500L)
                animator.setInterpolator(LinearInterpolator())
                animator.start()
            }
            15 -> {
                (target as CustomUserInviteFragment).setupToolbar()
            }
            16 -> {
                // The target must be a ShowVKFragment. Its viewModel is passed to Validate on a
                // newly created ConfigurationMainFragment, and execute runs on the result.
                val configurationBaseFragment: ConfigurationBaseFragment = target as ShowVKFragment
                val fragment = ConfigurationMainFragment.newInstance()
                fragment.Validate(configurationBaseFragment.viewModel).execute()
            }
            17 -> {
                (target as SearchTypeFragment).onPause()
            }
            18 -> {
                (target as MarchamoPaymentResumeFragment).updateView(true)
            }
            else -> {
                (target as ProfileImageFragment).openGallery()
                // The touched flag is cleared only after openGallery returns, so an exception from
                // openGallery leaves it unchanged.
                OnTouchView.setTouched(false)
            }
        }
    }
}
