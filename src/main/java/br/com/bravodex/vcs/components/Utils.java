package br.com.bravodex.vcs.components;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text values kept in files at a full path (outside the app's private files), as the device id
 * that survives a reinstall is kept.
 */
public class Utils {

    /** The file's text, or null when it does not exist or cannot be read. */
    public static String readValue(Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the text, making the file's folders first. */
    public static void writeValue(Context context, String path, String value) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
