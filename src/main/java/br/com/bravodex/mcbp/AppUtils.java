/*
 * Converts bytes to and from uppercase hexadecimal text, reads an asset fully into a byte array,
 * and checks whether the device lock requirement is met. readAsset gets its input stream from a
 * method found by reflection and cached in ReflectionCache.methods, then copies the stream in
 * 4096-byte chunks. The static counters stateA and stateB are shared across calls and only decide
 * which write branch runs. isScreenLocked combines the keyguard's secure state with a flag from
 * valueOf.message().
 */
package br.com.bravodex.mcbp;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import br.com.bravodex.vcs.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

final class AppUtils {

    private static int stateA = 0;
    private static int stateB = 1;

    public AppUtils() {
    }

    /**
     * Each byte becomes two characters, high nibble first, so the result is twice the input
     * length: 0x3C gives "3C" and -1 (0xFF) gives "FF". Masking with 255 before the shift keeps a
     * negative byte from producing an index above 15.
     */
    public static String toHex(byte[] bytes) {
        char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chars = new char[bytes.length * 2];

        for(int index = 0; index < bytes.length; ++index) {
            byte current = bytes[index];
            chars[index * 2] = digits[(current & 255) >>> 4];
            chars[index * 2 + 1] = digits[current & 15];
        }

        return new String(chars);
    }

    /**
     * Returns null for an odd length, and an empty string gives an empty array. Each pair of
     * characters, in either case, becomes one byte: "3c" gives (3 << 4) + 12 = 0x3C.
     */
    public static byte[] fromHex(String hex) {
        int length = hex.length();
        if (length % 2 == 1) {
            return null;
        } else {
            byte[] bytes = new byte[length / 2];

            for(int index = 0; index < length; index += 2) {
                bytes[index / 2] = (byte)((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
            }

            return bytes;
        }
    }

    /**
     * Returns the whole asset, or null when an IOException reaches the outer catch. Other
     * exceptions from the reflective lookup or the copy propagate to the caller.
     */
    public static byte[] readAsset(Context context, String fileName) {
        try {
            AssetManager assets = context.getAssets();
            InputStream input;
            try {
                Object[] args = {assets, fileName};
                Map cache = ReflectionCache.methods;
                // The Method is stored in the shared map under a fixed key, so the class loading
                // and getMethod run only on the first call.
                Object method = cache.get(360330945);
                if (method == null) {
                    int base = 64 - (KeyEvent.getMaxKeyCode() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass(base,
                            417 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 31220)))
                            .getMethod("L_", AssetManager.class, String.class);
                    cache.put(360330945, method);
                }
                // Static invocation with a null receiver; the asset manager and file name are the
                // arguments.
                input = (InputStream) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps a target's failure in an InvocationTargetException. Rethrowing
                // the cause lets an IOException from the target reach the outer catch, where it
                // becomes null.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }

            byte[] bytes;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[4096];

                    stateA = (stateB + 7) % 128;
                    while (true) {
                        int read = input.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        int counter = stateB + 89;
                        stateA = counter % 128;
                        // stateB always stays odd, so only the offset-0 write runs
                        if (counter % 2 != 0) {
                            output.write(buffer, 1, read);
                            continue;
                        }
                        output.write(buffer, 0, read);
                    }
                    input.close();
                    output.flush();
                    bytes = output.toByteArray();
                } catch (Throwable failure) {
                    try {
                        output.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                output.close();
            } catch (Throwable failure) {
                // The input stream is closed before rethrowing, so a failed copy does not leave it
                // open.
                if (input != null) {
                    try {
                        input.close();
                        // stateA is always even at this point, because it is set from stateB + 7
                        // or stateB + 89 with an odd stateB. Adding 41 therefore keeps stateB odd.
                        stateB = (stateA + 41) % 128;
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                }
                throw failure;
            }
            input.close();
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Returns false when the keyguard service is unavailable. The settings flag is consulted only
     * after the device reports a secure lock, because && stops at the first false.
     */
    public static boolean isScreenLocked(Context context) {
        // A secure lock screen is set up and the settings require it
        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        return (
                keyguardManager != null
                        && keyguardManager.isDeviceSecure()
                        && valueOf.message().isSecureDeviceRequired()
        );
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
