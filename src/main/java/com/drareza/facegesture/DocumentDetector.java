/*
 * Loads the bundled document-detection TensorFlow Lite model from the app's assets and keeps the
 * interpreter with fixed output arrays for up to ten detections. The constructor reads the asset
 * into a direct native-order buffer, builds a four-thread interpreter from it and takes the input
 * size from the input tensor's shape. CameraController.analyze then refills boxes, classes and
 * scores on every run and reads them back.
 */
package com.drareza.facegesture;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.Interpreter;

public class DocumentDetector {

    public final int         inputWidth, inputHeight;
    public final float[][]   scores;
    public final float[][][] boxes;
    public final float[][]   classes;
    public final Interpreter interpreter;

    public DocumentDetector(Context context) {

        Interpreter.Options options = new Interpreter.Options();
        options.setNumThreads(4);

        ByteBuffer module   = null;
        AssetManager assets = context.getAssets();

        try (InputStream inputStream = assets.open("model_document.tflite")) {

            int i = inputStream.available();
            byte[] buffer = new byte[i];
            inputStream.read(buffer, 0, i);
            module = ByteBuffer.allocateDirect(i)
                    .order(ByteOrder.nativeOrder());
            module.put(buffer);
            module.rewind();

        } catch (Exception ex) {

            ex.printStackTrace();
            // A missing or unreadable model stops construction, so no detector is built without an
            // interpreter.
            throw new IllegalStateException("Unable to load model_document.tflite", ex);

        }

        this.interpreter = new Interpreter(module, options);

        int[] shape = this.interpreter.getInputTensor(0).shape();
        this.inputWidth  = shape[1];
        this.inputHeight = shape[2];

        // Ten slots match the ten detections analyze reads back; each box holds four normalized
        // coordinates, which analyze reads as top, left, bottom, right.
        final int max = 10;

        this.scores  = new float[1][max];
        this.boxes   = new float[1][max][4];
        this.classes = new float[1][max];
    }

    public enum DocumentType {
        DOCUMENT,
        PASSPORT
    }

    public static class DetectionResult {
        public final float    score;
        public final RectF    box;
        public final DocumentType type;

        public DetectionResult(float score, RectF box, DocumentType type) {
            this.score = score;
            this.box   = box;
            this.type  = type;
        }
    }
}
