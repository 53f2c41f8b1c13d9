package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.google.common.util.concurrent.ListenableFuture;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

      // Every call creates a fresh set of executors.
      this.cameraExecutor = Executors.newSingleThreadExecutor();
      this.previewExecutor = Executors.newSingleThreadExecutor();
      // Null when no document side needs analysis, so users of analysisExecutor must allow for
      // null.
      this.analysisExecutor = needsDocumentAnalysis() ? Executors.newSingleThreadExecutor() : null;
      this.captureExecutor = Executors.newSingleThreadExecutor();
      this.barcodeExecutor = Executors.newSingleThreadExecutor();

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
