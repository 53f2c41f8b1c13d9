package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.Image;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.google.common.util.concurrent.ListenableFuture;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;

public class CameraController {

  public final AppCompatActivity activity;
  public final PreviewView       previewView;
  public final VuBarcodeScanner  barcodeScanner;
  public final DocumentDetector  detector;
  public final ScanConfig        config;

  public ExecutorService cameraExecutor, previewExecutor, analysisExecutor, captureExecutor;
  public ExecutorService barcodeExecutor;

  public Date    startTime;

  public CameraCallback callback;

  public boolean enabled = true;

  /**
   * BarcodeListener clears scanPending while holding this lock.
   */
  public final Object lock            = new Object();
  public boolean      processing      = false;
  public boolean      scanPending     = false;
  public boolean      captured        = false;
  public boolean      stopped         = false;

  public CameraController(final AppCompatActivity parent, ScanConfig parameters) {

    this.activity       = parent;
    this.detector       = parameters.documentDetector;
    this.barcodeScanner = parameters.barcodeScanner;
    this.config         = parameters;
    this.previewView    = parent.findViewById(R.id.preview);
  }

  /**
   * True while any enabled side is not yet done. False when both sides are disabled or finished.
   */
  public final boolean needsDocumentAnalysis() {
    return (config.frontActive && !config.frontCaptured) ||
      (config.backActive && !config.backCaptured);
  }

  public final void startCamera() {

      // Executors are created on the first call and reused by later calls while still running.
      if (this.cameraExecutor == null || this.cameraExecutor.isShutdown()) {
          this.cameraExecutor = Executors.newSingleThreadExecutor();
      }
      if (this.previewExecutor == null || this.previewExecutor.isShutdown()) {
          this.previewExecutor = Executors.newSingleThreadExecutor();
      }
      // Null until a document side needs analysis, so users of analysisExecutor must allow for
      // null.
      if (needsDocumentAnalysis() && (this.analysisExecutor == null || this.analysisExecutor.isShutdown())) {
          this.analysisExecutor = Executors.newSingleThreadExecutor();
      }
      if (this.captureExecutor == null || this.captureExecutor.isShutdown()) {
          this.captureExecutor = Executors.newSingleThreadExecutor();
      }
      if (this.barcodeExecutor == null || this.barcodeExecutor.isShutdown()) {
          this.barcodeExecutor = Executors.newSingleThreadExecutor();
      }

      ProcessCameraProvider provider = ProcessCameraProvider.sAppInstance;
      ListenableFuture      cameraXFuture;

      // The CameraX initialization future is created only once, under the provider's lock
      synchronized (provider.mLock) {
          cameraXFuture = provider.mCameraXInitializeFuture;
          if (cameraXFuture == null) {
              CameraX cameraX = new CameraX(this.activity);
              // The stand-in CameraX needs no initialising, so the future completes with it at once.
              cameraXFuture = CallbackToFutureAdapter.getFuture(completer -> {
                  completer.set(cameraX);
                  return "ProcessCameraProvider-initializeCameraX";
              });
              provider.mCameraXInitializeFuture = cameraXFuture;
          }
      }

      ListenableFuture future;

      // Setup waits on this chained future rather than on the CameraX future alone.
      future = Futures.transform(cameraXFuture, initialized -> provider, CameraXExecutors.directExecutor());

      CameraTask setup = new CameraTask(this, future, 4);
      Executor executor = ContextCompat.getMainExecutor(this.activity);
      // The setup runnable runs on the main thread once the future completes, whether it succeeded
      // or failed.
      future.addListener(setup, executor);
  }

  /**
   * The camera's analyzer (CameraTask sets it): converts the YUV frame to a bitmap, finds the
   * document with the detector and tells the callback. A detection held for over 2 s hands the
   * frame on; each detected frame also feeds the face, barcode, blur and exposure tasks, each at
   * most once at a time. Every frame is closed on both paths so analysis can deliver the next one.
   */
  public final void analyze(ImageProxy proxy) {
    if (proxy.getImage() != null && this.enabled && this.callback != null) {
      FrameBuffer frame = new FrameBuffer();
      Image image = proxy.getImage();
      int width = proxy.getWidth();
      int height = proxy.getHeight();
      if (frame.pixelValues == null) {
        frame.pixelValues = new int[width * height];
      }
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      // Converts the YUV planes of the frame to ARGB pixels
      try {
        Image.Plane[] planes = image.getPlanes();
        for (int i = 0; i < planes.length; i++) {
          ByteBuffer buffer = planes[i].getBuffer();
          // Each plane buffer is allocated once at its full capacity and filled by a single bulk
          // get.
          if (frame.planes[i] == null) {
            frame.planes[i] = new byte[buffer.capacity()];
          }
          buffer.get(frame.planes[i]);
        }
        byte[][] ps = frame.planes;
        // Y and chroma rows can be padded, so offsets use rowStride and pixelStride rather than
        // width. V is indexed with plane 1's strides, so U and V must share a layout.
        int yRow = planes[0].getRowStride();
        int uvRow = planes[1].getRowStride();
        int uvPx = planes[1].getPixelStride();
        byte[] yArr = ps[0];
        byte[] uArr = ps[1];
        byte[] vArr = ps[2];
        int[] px = frame.pixelValues;
        int pxOffset = 0;
        for (int row = 0; row < height; row++) {
          int py = yRow * row;
          // 4:2:0 chroma, so one U/V sample covers a 2x2 block of Y: row and column are halved.
          int pu = (row >> 1) * uvRow;
          for (int col = 0; col < width; col++) {
            int puv = (col >> 1) * uvPx + pu;
            int y = yArr[py + col] & 0xff;
            int u = uArr[puv] & 0xff;
            int v = vArr[puv] & 0xff;
            // Luma is offset by 16 and chroma centered at 128. Y=16 with U=V=128 gives pure black.
            y = Math.max(y - 16, 0);
            int u2 = u - 128;
            int v2 = v - 128;
            // Fixed-point BT.601 with 10 fractional bits: 1192, 1634, 833, 400 and 2066 are the
            // usual 1.164, 1.596, 0.813, 0.391 and 2.018 times 1024.
            int yy = 1192 * y;
            int r = yy + 1634 * v2;
            int g = yy - 833 * v2 - 400 * u2;
            int b = yy + 2066 * u2;
            // 262143 is 2^18 - 1, so each channel stays within 8 integer bits plus 10 fractional
            // bits before packing.
            int clampR = r > 262143 ? 262143 : Math.max(r, 0);
            int clampG = g > 262143 ? 262143 : Math.max(g, 0);
            int clampB = b > 262143 ? 262143 : Math.max(b, 0);
            // Each shift and mask takes bits 10..17 of a channel. Alpha is forced opaque.
            px[pxOffset++] = ((clampB >> 10) & 0xff) | ((clampR << 6) & 0xff0000) | 0xff000000 | ((clampG >> 2) & 0xff00);
          }
        }
        bitmap.setPixels(frame.pixelValues, 0, width, 0, 0, width, height);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      // The detector is given the frame rotated by 90 degrees. Every box below is in the rotated
      // bitmap's coordinates.
      Bitmap bitmapRot = BitmapEncoder.rotate(bitmap, 90);
      ImageProcessor imageProcessor = new ImageProcessor.Builder()
          .add(new ResizeOp(320, 320, ResizeOp.ResizeMethod.BILINEAR))
          .add(new NormalizeOp(127.5f, 127.5f)).build();
      // FLOAT32 is required because normalized values are fractional.
      TensorImage tensorImage = new TensorImage(DataType.FLOAT32);
      tensorImage.load(bitmapRot);
      TensorImage croppedImage = imageProcessor.process(tensorImage);
      DocumentDetector.DetectionResult detectionResult = null;
      if (croppedImage != null) {
        DocumentDetector documentDetector = this.detector;
        // Keys 0, 1 and 2 are output tensor indices, so boxes, classes and scores must stay in
        // the model's output order.
        HashMap<Integer, Object> outputs = new HashMap<>();
        float[][][] boxes = documentDetector.boxes;
        outputs.put(0, boxes);
        float[][] classes = documentDetector.classes;
        outputs.put(1, classes);
        float[][] scores = documentDetector.scores;
        outputs.put(2, scores);
        Object[] inputs = new Object[]{croppedImage.getBuffer()};
        documentDetector.interpreter.runForMultipleInputsOutputs(inputs, outputs);
        ArrayList<DocumentDetector.DetectionResult> detections = new ArrayList<>();
        // Only the first 10 detection slots are read.
        for (int i = 0; i <= 9; i++) {
          float[] box = boxes[0][i];
          int inputWidth = documentDetector.inputWidth;
          // Boxes come as normalized [top, left, bottom, right] and are scaled by the input size.
          float x = box[1] * inputWidth;
          float y = box[0] * inputWidth;
          float right = box[3] * inputWidth;
          float bottom = box[2] * inputWidth;
          // A box with a negative edge or one reaching past the input is dropped.
          if (x < 0.0f || y < 0.0f || right < 0.0f || bottom < 0.0f || right - x + x > inputWidth || bottom - y + y > documentDetector.inputHeight) {
            continue;
          }
          detections.add(new DocumentDetector.DetectionResult(scores[0][i], new RectF(x, y, right, bottom),
              classes[0][i] == 0f ? DocumentDetector.DocumentType.DOCUMENT : DocumentDetector.DocumentType.PASSPORT));
        }
        // Keeps the detection with the highest score; on equal scores the earliest wins.
        if (!detections.isEmpty()) {
          DocumentDetector.DetectionResult best = detections.get(0);
          for (DocumentDetector.DetectionResult curr : detections) {
            if (curr.score > best.score) {
              best = curr;
            }
          }
          detectionResult = best;
        }
      }
      RectF box = null;
      if (detectionResult != null) {
        // Maps the box from the 320x320 input back to the rotated bitmap. A 480-pixel-wide bitmap
        // gives scaleX = 480 / 320 = 1.5.
        float scaleX = (float) bitmapRot.getWidth() / croppedImage.getWidth();
        float scaleY = (float) bitmapRot.getHeight() / croppedImage.getHeight();
        RectF originBox = detectionResult.box;
        box = new RectF(originBox.left * scaleX, originBox.top * scaleY, originBox.right * scaleX, originBox.bottom * scaleY);
      }
      boolean detected = false;
      if (box != null) {
        // The setting is a percentage: 60 becomes 0.6.
        float confidenceTh = this.config.params.frameHeight / 100.0f;
        if (detectionResult.score >= confidenceTh) {
          detected = true;
        }
        this.callback.onDetected(box, detectionResult.score, detected);
      }
      if (!this.config.params.allowGallery && detected) {
        this.callback.onTorchChanged(true);
        // The copy must be made before bitmapRot is recycled. All four tasks share this copy.
        Bitmap croppedBitmap = bitmapRot.copy(bitmapRot.getConfig(), bitmapRot.isMutable());
        bitmapRot.recycle();
        // Each flag is tested and set under lock before submitting, so each task starts at most
        // once even when frames overlap. The face task runs only while a side needs analysis.
        if (needsDocumentAnalysis()) {
          synchronized (this.lock) {
            if (!this.processing) {
              this.processing = true;
              this.analysisExecutor.execute(new CameraTask(this, croppedBitmap, 1));
            }
          }
        }
        synchronized (this.lock) {
          if (!this.scanPending) {
            this.scanPending = true;
            this.barcodeExecutor.execute(new CameraTask(this, croppedBitmap, 0));
          }
        }
        synchronized (this.lock) {
          if (!this.captured) {
            this.captured = true;
            this.captureExecutor.execute(new CameraTask(this, croppedBitmap, 2));
          }
        }
        synchronized (this.lock) {
          if (!this.stopped) {
            this.stopped = true;
            this.previewExecutor.execute(new CameraTask(this, croppedBitmap, 3));
          }
        }
        // A passport is read on one side only.
        this.callback.onFlashChanged(detectionResult.type == DocumentDetector.DocumentType.PASSPORT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A box within 20 px of the display width asks the user to move away and restarts the
        // hold timer.
        if (box.width() >= (displayMetrics.widthPixels - 20)) {
          this.callback.onError();
          this.startTime = null;
        }
        // A detection must persist for over 2000 ms across frames before the bitmap is handed
        // on. Any frame without one clears the timer.
        if (this.startTime == null) {
          this.startTime = new Date();
        } else if (androidx.datastore.preferences.core.a_2.f() - this.startTime.getTime() > 2000L) {
          this.startTime = null;
          this.callback.onFrameRotated(croppedBitmap, proxy.getImageInfo().getRotationDegrees());
        }
      } else {
        this.startTime = null;
        this.callback.onTorchChanged(false);
      }
      proxy.close();
    } else {
      proxy.close();
    }
  }

  public interface CameraCallback {

    /** A frame too bright to read (CameraTask's exposure check). */
    void onReady();

    /** The face cut out of a frame (CameraTask's face crop). */
    void onFrame(Bitmap bitmap);

    void onCaptured(Bitmap bitmap, String barcode);

    void onFrameRotated(Bitmap bitmap, int rotation);

    void onDetected(RectF box, float score, boolean correct);

    void onFlashChanged(boolean flash);

    void onError();

    void onTorchChanged(boolean torch);

    /** A blurred frame while blur prevents capture (CameraTask's blur check). */
    void onCameraClosed();
  }
}
