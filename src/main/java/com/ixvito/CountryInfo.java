/*
 * Works out a country code for the device from the SIM, falling back to the default locale, then
 * turns that code into a display name in the default locale's language. Both fields end up
 * non-null, with an empty string where nothing could be found.
 */
package com.ixvito;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class CountryInfo {
    public String countryCode;
    public String countryName;

    public CountryInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            this.countryCode = telephonyManager.getSimCountryIso();
        }

        // Falls back to the default locale when the SIM gives no country
        if (this.countryCode == null || this.countryCode.isEmpty()) {
            this.countryCode = Locale.getDefault().getCountry();
        }

        // Upper-casing with the root locale keeps the code the same whatever the user's language,
        // so a SIM value "us" becomes "US".
        if (this.countryCode != null) {
            this.countryCode = this.countryCode.toUpperCase(Locale.ROOT);
        } else {
            this.countryCode = "";
        }

        // Any exception from building or naming the locale leaves an empty name.
        try {
            this.countryName = (new Locale("", this.countryCode)).getDisplayCountry();
        } catch (Exception e) {
            this.countryName = "";
        }

        if (this.countryName == null || this.countryName.isEmpty()) {
            this.countryName = "";
        }

    }
}
