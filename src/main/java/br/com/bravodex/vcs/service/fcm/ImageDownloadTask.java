/*
 * Runs on a worker thread to fetch the image at a message's image URL, decode it into a bitmap,
 * attach it to the message and hand the message to the callback. Any failure is only logged, and
 * the callback is then not called.
 */
package br.com.bravodex.vcs.service.fcm;

import br.com.bravodex.vcs.components.AppLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.arch.core.util.Function;

import br.com.bravodex.vcs.types.external.ClientMessage;

import java.io.InputStream;
import java.net.URL;

final class ImageDownloadTask implements Runnable {
    private FcmListener listener;
    private ClientMessage message;
    private Function callback;

    ImageDownloadTask(FcmListener listener, ClientMessage message, Function callback) {
        this.listener = listener;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream in = new URL(message.getImageURL()).openConnection().getInputStream()) {
            Bitmap img = BitmapFactory.decodeStream(in);
            message.setImage(img);
            callback.apply(message);
        } catch (Exception e) {
            AppLogger.error(FcmListener.TAG, "Error downloading image: " + message.getURL(), e);
        }
    }
}
