/*
 * Renders views into bitmaps and saves them as PNG or JPEG, either in the app's external pictures
 * folder or through MediaStore in the shared Pictures collection. It also decodes Base64 text into
 * a file and shares files through a FileProvider chooser. shareView and shareViewWithText rely on
 * captureViewToFile writing to getExternalFilesDir(PICTURES)/fileName, because they rebuild that
 * same path to get the content URI. Context comes from BCRMovil.instance, and sharing starts the
 * chooser from its currentActivity, which must be set.
 */
package tns.bcr.banca.movil.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import bcr.movil.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import tns.bcr.banca.movil.BCRMovil;

/**
 * Helper methods to save and share files and images
 */
public class FileHelper {

    /**
     * Save file in Document/Download locations
     * @param code Base64 content of the file
     * @param filename name of the file
     *
     */

    public static File saveBase64File(String code, String filename){
        try {
            // Files go under a Download subfolder of the app-specific Documents directory, which
            // needs no storage permission and is removed when the app is uninstalled.
            File customDir = new File(BCRMovil.instance.getBaseContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Download");
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // IOException handler does not catch, so it reaches the caller before any directory is
            // made.
            byte[] decodedBytes = Base64.decode(code,0);
            if (!customDir.exists()) {
                customDir.mkdir();
            }

            File file = new File(customDir.getAbsolutePath(), filename);

            customDir.mkdir();
            customDir.createNewFile();
            // Append is false, so an existing file with the same name is overwritten.
            try (OutputStream outputStream = new FileOutputStream(file, false)) {
                outputStream.write(decodedBytes);
                outputStream.flush();
            }

            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null when the directory or the file cannot be written.
            return null;
        }
    }


    /**
     * The layout must already be measured. A zero width or height makes createBitmap throw, and
     * that exception is caught and recorded instead of saving anything.
     */
    public static void saveLayoutAsImage(String fileName, LinearLayout receiptLayout) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(receiptLayout.getWidth(), receiptLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            receiptLayout.draw(canvas);
            saveBitmapToMediaStore(BCRMovil.instance.getBaseContext(), bitmap, fileName);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Returns the rendered bitmap even when writing the file fails, and null only when the bitmap
     * itself could not be created. The PNG is written to getExternalFilesDir(PICTURES)/fileName.
     */
    public static Bitmap captureViewToFile(View viewToCapture, String fileName) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(viewToCapture.getWidth(), viewToCapture.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewToCapture.draw(canvas);

            File path = BCRMovil.instance.getBaseContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try (FileOutputStream fOut = new FileOutputStream(String.format("%s/%s", path, fileName))) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            }
        } catch (FileNotFoundException ex) {
            ExceptionManager.recordException(ex);
        } catch (Throwable ex) {
            // Other failures are ignored; whatever bitmap was created is returned
        }
        return bitmap;
    }

    /**
     * Inserts a new MediaStore image row and streams the PNG into it. When insert returns null,
     * nothing is written and no error is raised.
     */
    public static void saveBitmapToMediaStore(Context context, Bitmap bitmap, String fileName) {

        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

            // RELATIVE_PATH exists only from API level Q. On older levels the image goes to the
            // collection's default location without the app subfolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + BCRMovil.instance.getString(R.string.app_store_name));
            }
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (imageUri != null) {
                OutputStream fos = resolver.openOutputStream(imageUri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                if (fos != null) {
                    fos.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap as JPEG in Pictures/<app store name> through MediaStore. A null insert
     * result returns silently, and try-with-resources closes the stream after compress.
     */
    public static void  saveBitmapAsJpeg(Bitmap bitmap, String fileName) {

        String relativeLocation = Environment.DIRECTORY_PICTURES + "/" + BCRMovil.instance.getString(R.string.app_store_name);
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation);

        ContentResolver resolver = BCRMovil.instance.getContentResolver();
        Uri imageUri = resolver.insert(collection, values);
        if (imageUri == null) {
            return;
        }

        try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the layout into a bitmap and passes it to saveBitmapAsJpeg. First it creates the
     * public Pictures/<app store name> folder, the one saveBitmapAsJpeg targets, and deletes any
     * file there with the same name.
     */
    public static void saveLayoutToPictures(String fileName, LinearLayout receiptLayout) {

        Bitmap bitmap = Bitmap.createBitmap(receiptLayout.getWidth(), receiptLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BCRMovil.instance.getString(R.string.app_store_name));
        if (!path.exists()) {
            path.mkdirs();
        }

        File file = new File(path, fileName);

        if (file.exists()) {
            file.delete();
        }

        // Drawing has to happen before the save, or the JPEG would contain only the blank bitmap.
        receiptLayout.draw(canvas);

        saveBitmapAsJpeg(bitmap, fileName);
    }


    /**
     * The file must lie under a path the FileProvider is configured for, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static void shareFile(File file) throws IOException {
        final Context context = BCRMovil.instance;
        final String authority = String.format(context.getString(R.string.file_helper_provider_format), "bcr.movil");
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(context.getString(R.string.file_helper_image_type));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants read permission on the content URI to whichever app the user picks, so it can
        // open the file without storage access.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BCRMovil.instance.currentActivity.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.ticket_intent_title)));
    }

    /**
     * Captures the view to the pictures file and shares that file. The returned bitmap is recycled
     * at once because only the written file is sent.
     */
    public static void shareView(View view, String fileName) throws IOException {
        final Context context = BCRMovil.instance;
        final Bitmap bitmap = captureViewToFile(view, fileName);
        if (null != bitmap) {
            bitmap.recycle();
        }

        // Rebuilt to match the path captureViewToFile wrote to, since that method returns only the
        // bitmap and not the file.
        File filePath =  new File(BCRMovil.instance.getBaseContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        final String authority = String.format(context.getString(R.string.file_helper_provider_format), "bcr.movil");
        Uri uri = FileProvider.getUriForFile(context, authority, filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(context.getString(R.string.file_helper_image_type));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BCRMovil.instance.currentActivity.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.ticket_intent_title)));
    }

    public static void shareViewWithText(String fileName, View view, String message) {
        final Context context = BCRMovil.instance;
        final Bitmap bitmap = captureViewToFile(view, fileName);

        if (null != bitmap) {
            bitmap.recycle();
        }
        File filePath =  new File(BCRMovil.instance.getBaseContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        final String authority = String.format(context.getString(R.string.file_helper_provider_format), "bcr.movil");
        Uri uri = FileProvider.getUriForFile(context, authority, filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        if(null != message && !message.isEmpty()){
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BCRMovil.instance.currentActivity.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.ticket_intent_title)));
    }

    // Other names its callers outside the core folders use for the members above.
}
