/*
 * Stores a caller-supplied id in default shared preferences under "geoid", passed through
 * AesCipher with the device's brand and model joined as the key, and reads it back the same way.
 * saveGeoId writes the encrypted value. getFingerprint reads it, decrypts it with the same
 * brand-plus-model string, and returns the result, which it also keeps in the fingerprint field.
 * Both sides must build the key identically, so any change to how brand and model are joined makes
 * stored values unreadable.
 */
package com.ixvito;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.GeneralSecurityException;
import java.util.UUID;

public final class DeviceFingerprint2 {
    @Nullable public String geoId = null;

    @Nullable public String fingerprint = null;

    /**
     * The fingerprint field is only overwritten when decryption succeeds, so a failure returns
     * null or the result of an earlier call. The encrypt call that builds the default lies outside
     * the try, so its GeneralSecurityException propagates.
     */
    public final String getFingerprint(@NonNull Context context) throws GeneralSecurityException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String defaultValue = "null";
        StringBuilder brandgeo = new StringBuilder();
        String brand = "";

        try {
            brand = String.valueOf(Build.BRAND);
        } catch (Exception ignored) {
            ;
        }

        brandgeo.append(brand);
        brand = "";

        try {
            brand = String.valueOf(Build.MODEL);
        } catch (Exception ignored) {
            ;
        }

        brandgeo.append(brand);

        // Without a stored id, the encrypted "null" keyed by brand and model is used
        String storedGeoId = preferences.getString("geoid", AesCipher.encrypt(brandgeo.toString(), defaultValue));

        // The key is rebuilt exactly as above, brand then model with no separator: brand "abc" and
        // model "d1" give "abcd1".
        StringBuilder brand2 = new StringBuilder();
        String brand3 = "";

        try {
            brand3 = String.valueOf(Build.BRAND);
        } catch (Exception ignored) {
            ;
        }

        brand2.append(brand3);
        brand3 = "";

        try {
            brand3 = String.valueOf(Build.MODEL);
        } catch (Exception ignored) {
            ;
        }

        brand2.append(brand3);

        try {
            this.fingerprint = AesCipher.decrypt(brand2.toString(), storedGeoId);
        } catch (Exception exception) {
            Log.i("Error", "Error");
        }

        return this.fingerprint;
    }

    public final void saveGeoId(@NonNull Context context, @NonNull String id) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // Ids longer than 32 characters are replaced by a random one
        if (id.length() > 32) {
            // A random UUID without its four dashes has exactly 32 hex characters, so the
            // substring keeps all of them.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 32);

        }

        StringBuilder brands = new StringBuilder();
        String brand = "";

        try {
            brand = String.valueOf(Build.BRAND);
        } catch (Exception ignored) {
            ;
        }

        brands.append(brand);
        brand = "";

        try {
            brand = String.valueOf(Build.MODEL);
        } catch (Exception ignored) {
            ;
        }

        brands.append(brand);

        try {
            this.geoId = AesCipher.encrypt(brands.toString(), id);

        } catch (Exception exception) {
            Log.i("Error", "Error");
        }


        // If encryption failed, geoId still holds its previous value, null for a new instance, and
        // that value is what gets written. apply writes asynchronously.
        editor.putString("geoid", this.geoId);
        editor.apply();
    }
}
