/*
 * Wraps a target object and an integer id in one class that implements many unrelated
 * single-method callback interfaces, so a single instance can be handed to camera, SQLite,
 * Firebase, OkHttp, Play services task or app UI code as whichever listener is needed. Each
 * callback casts arg to the type that callback expects and forwards to it. Where several ids share
 * one callback, a when on id picks the cast and the action. The largest path is the image
 * analyzer, which turns each camera frame into an ARGB bitmap, runs a detection model on it,
 * reports the best box to a controller and, once detection holds, starts background work on the
 * frame.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.Image
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcr.movil.R
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.jobs.GetTokensJob
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.JsonObject
import com.drareza.facegesture.D
import com.drareza.facegesture.b0
import com.drareza.facegesture.c_2
import com.drareza.facegesture.d0
import com.drareza.facegesture.m_2
import com.drareza.facegesture.n
import com.drareza.facegesture.t0
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import okhttp3.Call
import okhttp3.EventListener
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import tns.bcr.banca.movil.BCRMovil
import tns.bcr.banca.movil.model.SavingModel
import tns.bcr.banca.movil.model.enums.AlertTypeEnum
import tns.bcr.banca.movil.util.ExceptionManager
import tns.bcr.banca.movil.util.HelperGPViewModel
import tns.bcr.banca.movil.util.PAFManager
import tns.bcr.banca.movil.util.PAFOrchestrator
import tns.bcr.banca.movil.util.dynamicForms.components.DynamicAccountSelector
import tns.bcr.banca.movil.view.adapter.AutoSavGenericListAdapter
import tns.bcr.banca.movil.view.adapter.AutomaticSavingsListAdapter
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingListFragment
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavFrequencyFragment
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavRenovationFragment
import tns.bcr.banca.movil.view.modules.main.card.googlePay.GooglePayMainFragment
import tns.bcr.banca.movil.view.modules.main.card.googlePay.MainDismissDispatcher

/**
 * arg and id must be paired: a method that branches on id casts arg to the type of the chosen
 * branch, so an instance built with a mismatched arg fails with ClassCastException at its first
 * callback. Any id not named in a when falls to that when's else branch.
 */
class a_2(@JvmField val arg: Any?, @JvmField val id: Int) : CallbackToFutureAdapter.Resolver<Any?>, AsyncFunction<Void?, Void?>,
	SupportSQLiteOpenHelper.Factory, OnCompleteListener<Any?>, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
	Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>, com.drareza.om.b_2.a_2, ImageAnalysis.Analyzer,
	ActivityResultCallback<Any?>, EventListener.Factory, PAFManager.FingerprintCallback, OnErrorCallback, SwipeRefreshLayout.OnRefreshListener,
	AutomaticSavingsListAdapter.SavingListener, AutoSavGenericListAdapter.GenericListener,
	com.drareza.facegesture.DetectionListener.BackgroundListener
{
	// With no arguments, arg is EventListener.NONE and id is 22, which is the pairing create(call)
	// needs to hand out that listener.
	constructor()
		: this(EventListener.NONE, 22)
	
	override fun a() {
		(this.arg as c_2).g()
	}
	
	// Id 18: the camera screen that went to the background stops its capture.
	override fun onBackground() {
		(this.arg as com.drareza.facegesture.BaseCameraActivity).initCamera()
	}
	
	override fun onActivityResult(result: Any?) {
		// Field b of t0 is read at each result, so a callback set after this instance was
		// registered is still reached; while b is null the result is dropped.
		val callback: t0.a_2? = (this.arg as t0).b
		if (callback != null) {
			callback.a(result)
		}
	}
	
	// Works as a Transformer from SessionEvent to bytes: the event is encoded to a string, its
	// type is logged, and the string is returned as UTF-8 bytes. An encoded string of 10 ASCII
	// characters gives a 10-byte array.
	override fun apply_2(p0: Any?): Any? {
		val event = p0 as SessionEvent
		val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
		Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name)
		val bytes = encoded.toByteArray(Charsets.UTF_8)
		return bytes
	}
	
	// Ignores its input and returns the future held in CameraX field j, so a chain using this
	// function waits on that future.
	override fun apply(input: Void?): ListenableFuture<Void?> {
		return (this.arg as CameraX).j
	}
	
	override fun onItemSelected(
			value: Any?, key: String?
	                           ) {
		// Id 28 routes the selection to the frequency form; every other id goes to the renovation
		// form.
		when(this.id) {
			28 -> {
				(this.arg as AutoSavFrequencyFragment).onItemSelected(value, key)
			}
			else -> {
				(this.arg as AutoSavRenovationFragment).onItemSelected(value, key)
			}
		}
	}
	
	override fun onSavingSelected(accountModel: SavingModel?) {
		(this.arg as AutomaticSavingListFragment).onSavingSelected(accountModel)
	}
	
	override fun onRefresh() {
		// Id 25 refreshes a DynamicAccountSelector; any other id treats arg as an
		// AutoSavDataFragment. In both branches refreshed is set to true only after the refresh
		// call returns, so if the refresh throws, the flag stays unchanged.
		when(this.id) {
			25 -> {
				val selector = this.arg as DynamicAccountSelector
				selector.refresh()
				selector.refreshed = true
			}
			else -> {
				val fragment = this.arg as AutoSavDataFragment
				// refreshData receives the fragment itself as its argument.
				fragment.refreshData(fragment)
				fragment.refreshed = true
			}
		}
	}
	
	override fun create(call: Call): EventListener {
		// Returns the same listener object for every call, so all calls share one listener
		// instance.
		return (this.arg as EventListener)
	}
	
	override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
		// Stores the completer in the target so the target can later finish the future, and
		// returns a string that CallbackToFutureAdapter keeps as a debug tag. Ids 0, 1 and 2 are
		// matched; every other id is treated as a YuvToJpegProcessor.
		when(this.id) {
			0 -> {
				val start = this.arg as WaitForRepeatingRequestStart
				start.d = completer
				return "WaitForRepeatingRequestStart[" + start + "]"
			}
			1 -> {
				val surface = this.arg as DeferrableSurface
				// The completer is written while holding the surface's lock a, so code that reads
				// d under that lock sees it.
				synchronized(surface.a) {
					surface.d = completer
				}
				return "DeferrableSurface-termination(" + surface + ")"
			}
			2 -> {
				val executor: Executor = CameraXExecutors.directExecutor()
				val future = this.arg as ListenableFuture<Any?>
				Futures.i(false, future, completer, executor)
				return "nonCancellationPropagating[" + future + "]"
			}
			else -> {
				val processor = this.arg as YuvToJpegProcessor
				// As with the surface, the completer is stored under the processor's lock b before
				// the tag is returned.
				synchronized(processor.b) {
					processor.i = completer
					return "YuvToJpegProcessor-close"
				}
			}
		}
	}
	
	override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
		val context: Context = this.arg as Context
		// The configuration is rebuilt on arg's context. Only the name and callback are copied from
		// the given one, and noBackupDirectory and allowDataLossOnRecovery are forced to true.
		val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
		builder.name(configuration.name)
		builder.callback(configuration.callback)
		builder.noBackupDirectory(true)
		builder.allowDataLossOnRecovery(true)
		val factory: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
		return factory.create(builder.build())
	}
	
	override fun c(
			proxy: SettableImageProxy
	              ) {
		val controller = this.arg as m_2
		// Work happens only when the proxy holds an image, controller flag m is true and
		// controller field l is non-null; otherwise the proxy is just closed.
		if (proxy.b.K0() != null && controller.m && controller.l != null) {
			val frame = b0()
			val image: Image = proxy.b.K0()
			val width = proxy.f
			val height = proxy.g
			// The pixel array holds one Int per pixel, so a 640 by 480 frame gives 307200 entries.
			if (frame.b == null) {
				frame.b = IntArray(width * height)
			}
			val bitmap = Bitmap.createBitmap(
					width, height, Bitmap.Config.ARGB_8888
			                                )
			// Converts the YUV planes of the frame to ARGB pixels
			try {
				val planes = image.planes
				for (
				i
				in planes.indices
				) {
					val buffer: ByteBuffer = planes[i].buffer
					// Each plane's bytes are copied whole into frame.a[i], sized to the buffer's
					// capacity, so the colour math below indexes plain arrays rather than the
					// buffers.
					if (frame.a[i] == null) {
						frame.a[i] = ByteArray(buffer.capacity())
					}
					buffer.get(frame.a[i])
				}
				val ps = frame.a
				val yRow = planes[0].rowStride
				val uvRow = planes[1].rowStride
				val uvPx = planes[1].pixelStride
				val yArr = ps[0]
				val uArr = ps[1]
				val vArr = ps[2]
				val px = frame.b
				var px_offset = 0
				for (row in 0 until height) {
					val py = yRow * row
					// Chroma planes are indexed at half resolution in both directions. Row 5, col
					// 7 reads chroma row 2 at offset 3 * uvPx + 2 * uvRow, so each 2 by 2 block of
					// luma pixels shares one U and one V sample.
					val pvy = row shr 1
					val pu = pvy * uvRow
					for (col in 0 until width) {
						val pu_offset = col shr 1
						val puv = pu_offset * uvPx + pu
						var y = yArr[py + col].toInt() and 0xff
						val u = uArr[puv].toInt() and 0xff
						val v = vArr[puv].toInt() and 0xff
						// Luma is shifted down by 16 and chroma is centred on 128, then each is
						// multiplied by integer factors. Because the results are later shifted
						// right by 10, these factors act as coefficients scaled by 1024.
						y = Math.max(y - 16, 0)
						val u2 = u - 128
						val v2 = v - 128
						val yy = 1192 * y
						val r = yy + 1634 * v2
						val g = yy - 833 * v2 - 400 * u2
						val b = yy + 2066 * u2
						// Each channel is clamped to 0..262143, the largest value whose bits 10 to
						// 17 still fit in one byte.
						val clampR = if (r > 262143) 262143 else Math.max(r, 0)
						val clampG = if (g > 262143) 262143 else Math.max(g, 0)
						val clamp_B = if (b > 262143) 262143 else Math.max(b, 0)
						// Blue shifted right by 10, red left by 6 and green right by 2 each move
						// bits 10 to 17 into the blue, red and green bytes, and alpha is forced to
						// 255. For example, Y 235 with U and V at 128 gives 1192 * 219 = 261048
						// for all three channels, and 261048 shr 10 = 254, the pixel 0xFFFEFEFE.
						px[px_offset++] =
						((clamp_B shr 10) and 0xff) or ((clampR shl 6) and 0xff0000) or 0xff000000.toInt() or ((clampG shr 2) and 0xff00)
					}
				}
				bitmap.setPixels(frame.b, 0, width, 0, 0, width, height)
			} catch (exception: Exception) {
				// A failed conversion only prints the stack trace, and processing continues with
				// the bitmap as it stands.
				exception.printStackTrace()
			}
			// The frame is rotated by 90 degrees before detection, and all box sizes below are in
			// this rotated bitmap's pixels.
			val bitmap_rot = d0.a(bitmap, 90.0f)
			// The model input is resized to 320 by 320 and normalised as (p - 127.5) / 127.5, so
			// pixel 0 becomes -1 and pixel 255 becomes 1.
			val imageProcessor: ImageProcessor = ImageProcessor.Builder().add(
					ResizeOp(320, 320, ResizeOp.ResizeMethod.BILINEAR)
			                                                                 ).add(NormalizeOp(127.5f, 127.5f)).build()
			val tensor_image = TensorImage(DataType.FLOAT32)
			tensor_image.load(bitmap_rot)
			val cropped_image = imageProcessor.process(tensor_image)
			var detection_result: n.a_2? = null
			if (cropped_image != null) {
				val detector = controller.h
				// Output slots 0, 1 and 2 are the detector's box, class and score arrays. The
				// interpreter fills them in place, so they are read directly after the run.
				val outputs = HashMap<Int, Any>()
				val boxes = detector.c
				outputs[0] = boxes
				val classes = detector.d
				outputs[1] = classes
				val scores = detector.b
				outputs[2] = scores
				val inputs = arrayOf<Any>(cropped_image.buffer)
				detector.a.runForMultipleInputsOutputs(inputs, outputs)
				val detections = ArrayList<n.a_2>()
				// Only the first ten output rows are examined. Each box row is ordered top, left,
				// bottom, right and is scaled by detector.e on both axes. Class 0 becomes
				// DOCUMENT, and any other value becomes PASSPORT.
				for (i in 0..9) {
					val box: FloatArray = boxes[0][i]
					val inputWidth = detector.e
					val x = box[1] * inputWidth
					val y = box[0] * inputWidth
					val right = box[3] * inputWidth
					val bottom = box[2] * inputWidth
					// A row is dropped if any edge is negative, its right edge is past e, or its
					// bottom edge is past f.
					if (x < 0.0f || y < 0.0f || right < 0.0f || bottom < 0.0f || right - x + x > inputWidth || bottom - y + y > detector.f) {
						continue
					}
					val result = n.a_2(
							scores[0][i], RectF(x, y, right, bottom),
							if (classes[0][i] == 0f) n.b_2.DOCUMENT else n.b_2.PASSPORT
					                  )
					detections.add(result)
				}
				// Keeps the detection with the highest score
				val count = detections.size
				if (count > 0) {
					var best = detections[0]
					for (
					curr
					in detections
					) {
						// Strict greater-than keeps the earlier detection on a tie; with no
						// detections, the result stays null.
						if (curr.c > best.c) {
							best = curr
						}
					}
					detection_result = best
				}
			}
			val box: RectF? = if (detection_result == null) {
				null
			} else {
				// Maps the box from model-input coordinates back to the rotated bitmap. A 480 by
				// 640 rotated bitmap over a 320 by 320 input gives scale_x 1.5 and scale_y 2.0, so
				// a left edge of 100 becomes 150.
				val scale_x: Float = bitmap_rot.width.toFloat() / cropped_image.width
				val scale_y: Float = bitmap_rot.height.toFloat() / cropped_image.height
				val origin_box = detection_result.a
				RectF(
						origin_box.left * scale_x, origin_box.top * scale_y, origin_box.right * scale_x,
						origin_box.bottom * scale_y
				     )
			}
			var detected = false
			if (box != null) {
				// The threshold is stored as a percentage: a stored value of 60 means a score of
				// at least 0.6 counts as detected.
				val confidence_th = controller.j.d.o / 100.0f
				if (detection_result != null && detection_result.c >= confidence_th) {
					val long_side: Float
					val short_side: Float
					if (box.width() > box.height()) {
						long_side = box.width()
						short_side = box.height()
					} else {
						long_side = box.height()
						short_side = box.width()
					}
					val ratio = 1.5f / (long_side / short_side)
					if (ratio >= 0.75f && ratio < 1.25f) {
						val left = box.left
						if (box.width() + left < bitmap_rot.width) {
							box.height()
							bitmap_rot.height
						}
					}
					detected = true
				}
				// The box and score are reported on every frame that produced a box, with detected
				// telling whether the score passed the threshold.
				controller.l.a(box, detection_result!!.c, detected)
			}
			// A frame is acted on only when controller flag j.d.g is false and the detection
			// passed the threshold; otherwise timer k is cleared and l.b(false) is called.
			if (!controller.j.d.g && detected) {
				controller.l.b(true)
				// A copy of the rotated bitmap is made before the original is recycled, and that
				// copy is what every task below receives.
				val cropped_bitmap: Bitmap = Bitmap.createBitmap(bitmap_rot)
				bitmap_rot.recycle()
				// Four tasks of kinds 1, 0, 2 and 3 go to executors b, c, d and e. Each is
				// submitted only while its flag o, p, q or r is false, and the flag is set inside
				// the same lock n, so concurrent frames cannot submit the same kind twice. Kind 1
				// also needs controller.a() to return true.
				if (controller.a()) {
					synchronized(controller.n) {
						if (!controller.o) {
							controller.o = true
							controller.b.execute(
									D(
											controller, cropped_bitmap, 1
									 )
							                    )
						}
					}
				}
				synchronized(controller.n) {
					if (!controller.p) {
						controller.p = true
						controller.c.execute(
								D(
										controller, cropped_bitmap, 0
								 )
						                    )
					}
				}
				synchronized(controller.n) {
					if (!controller.q) {
						controller.q = true
						controller.d.execute(
								D(
										controller, cropped_bitmap, 2
								 )
						                    )
					}
				}
				synchronized(controller.n) {
					if (!controller.r) {
						controller.r = true
						controller.e.execute(
								D(
										controller, cropped_bitmap, 3
								 )
						                    )
					}
				}
				controller.l.a(detection_result!!.b == n.b_2.PASSPORT)
				val display_metrics = DisplayMetrics()
				controller.f.windowManager.defaultDisplay.getMetrics(display_metrics)
				// When the box width comes within 20 pixels of the display width, l.b() is called
				// and the timer is cleared, which restarts the count below.
				if (box!!.width() >= (display_metrics.widthPixels - 20)) {
					controller.l.b()
					controller.k = null
				}
				// k marks when steady detection began. The first qualifying frame stores a Date. A
				// later frame where f() minus that time exceeds 2000 clears k and hands the copied
				// bitmap to l.a. For example, with k at 1000, an f() of 3100 triggers the
				// hand-off, while 2900 waits.
				if (controller.k == null) {
					controller.k = Date()
				} else if (androidx.datastore.preferences.core.a_2.f() - controller.k.time > 2000L) {
					controller.k = null
					controller.l.a(cropped_bitmap, proxy.e.c())
				}
			} else {
				controller.k = null
				controller.l.b(false)
			}
			// The proxy is closed on both paths after the frame has been handled.
			proxy.close()
		} else {
			proxy.close()
		}
	}
	
	override fun execute(): Any? {
		// Runs as a SynchronizationGuard critical section. Ids 8 and 10 return the store's result,
		// and id 9 resets client metrics and returns null. Any other id schedules every active
		// transport context with the value 1.
		when(this.id) {
			8 -> {
				return (this.arg as ClientHealthMetricsStore).loadClientMetrics()
			}
			9 -> {
				(this.arg as Uploader).i.resetClientMetrics()
				return null
			}
			10 -> {
				return (this.arg as EventStore).cleanUp()
			}
			else -> {
				val initializer = this.arg as WorkInitializer
				for (context: TransportContext in initializer.b.loadActiveContexts()) {
					initializer.c.schedule(context, 1)
				}
				return null
			}
		}
	}
	
	override fun then(task: Task<Any?>): Any? {
		// The finished task is not inspected. Id 15 returns the Task produced by the Callable,
		// chaining onto it; any other id runs the Runnable and returns an already completed task
		// with a null result.
		when(this.id) {
			15 -> {
				return (this.arg as Callable<*>).call() as Task<*>
			}
			else -> {
				(this.arg as Runnable).run()
				return Tasks.forResult<Any?>(null)
			}
		}
	}
	
	override fun handle(provider: Provider<Any?>) {
		// Id 13 stores the native component into proxy field b once the provider delivers it. Any
		// other id registers the listener in arg as a rollouts subscriber under the name
		// "firebase".
		when(this.id) {
			13 -> {
				val proxy = this.arg as CrashlyticsNativeComponentDeferredProxy
				Logger.getLogger().d("Crashlytics native component now available.", null)
				val component: CrashlyticsNativeComponent = provider.get() as CrashlyticsNativeComponent
				proxy.b.set(component)
			}
			else -> {
				(provider.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber(
						"firebase", this.arg as CrashlyticsRemoteConfigListener
				                                                                               )
				Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber", null)
			}
		}
	}
	
	override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
		// Returns the result of c() directly, so whether the command counts as handled depends on
		// that call.
		return (this.arg as BottomSheetDragHandleView).c()
	}
	
	override fun onFingerprint(fingerprint: String?) {
		// Forwards the fingerprint unchanged, null included.
		val callback: PAFOrchestrator.FingerprintReadyCallback = this.arg as PAFOrchestrator.FingerprintReadyCallback
		callback.onFingerprintReady(fingerprint)
	}
	
	override fun onError(throwable: Throwable?) {
		System.err.println("Error con el SDK $throwable")
		val fragment: GooglePayMainFragment = this.arg as GooglePayMainFragment
		val exception: Exception = throwable as Exception
		// The card data is encrypted before pendingCard and pendingAddress are cleared below;
		// reversing those steps would read the cleared fields.
		val cardNumberEncripted: String? = HelperGPViewModel.encryptCardData(
				BCRMovil.instance.user.user, BCRMovil.instance.user.name,
				GooglePayMainFragment.pendingCard.number, GooglePayMainFragment.pendingAddress
		                                                                    )
		val res: String? = exception.toString()
		val msg: String? = exception.message
		// The log payload holds the exception's toString and message under respuestaSDK and
		// mensajeSDK.
		val jsonObject = JsonObject()
		jsonObject.addProperty("respuestaSDK", res)
		jsonObject.addProperty("mensajeSDK", msg)
		HelperGPViewModel.sendLog(
				jsonObject.toString(), cardNumberEncripted, "DIGIT", "T", "DIGIT", "202", exception.message
		                         )
		// The pending card and address are cleared for every error. Then loading is hidden and a
		// general error alert is shown before the exception goes to ExceptionManager.
		GooglePayMainFragment.pendingCard = null
		GooglePayMainFragment.pendingAddress = null
		fragment.hideLoading()
		fragment.showAlert(
				AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_textview_warning),
				BCRMovil.instance.getString(R.string.google_pay_message_error_general),
				MainDismissDispatcher(fragment, 6)
		                  )
		ExceptionManager.handle(exception)
	}
	
	override fun onComplete(task: Task<Any?>) {
		// Ids 6 and 7 pass the task to static handlers of the job classes. Any other id ignores
		// the task and calls a() on the VuBarcodeScanner callback.
		when(this.id) {
			6 -> {
				ContainsTokenJob.a(this.arg as ContainsTokenJob, task)
			}
			7 -> {
				GetTokensJob.a(this.arg as GetTokensJob, task)
			}
			else -> {
				(this.arg as VuBarcodeScanner.a_2).a()
			}
		}
	}
}
