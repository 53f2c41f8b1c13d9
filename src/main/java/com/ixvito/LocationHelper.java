package com.ixvito;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The listener callbacks do nothing. latitude and longitude must be set before reverseGeocode.
 */
public final class LocationHelper implements LocationListener {
    public String country;
    public String adminArea;
    public String locality;
    public String street;
    public String postalCode;
    public double longitude;
    public double latitude;
    public LocationManager locationManager;
    public boolean locationActive;

    @Override
    public final void onLocationChanged(@Nullable Location location) {
    }

    @Override
    public final void onStatusChanged(@Nullable String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(@Nullable String provider) {
    }

    @Override
    public final void onProviderDisabled(@Nullable String provider) {
    }

    public final void reverseGeocode(@NonNull Context context) {
        // Names come back in English whatever the device locale.
        Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.ENGLISH);
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // A null result or an I/O failure leaves country, admin area and locality as "".
            if (addresses == null) {
                this.country = "";
                this.adminArea = "";
                this.locality = "";
                return;
            }
        } catch (IOException e) {
            this.country = "";
            this.adminArea = "";
            this.locality = "";
            return;
        }
        try {
            // An empty list makes get(0) throw, which ends in the same empty fields.
            Address address = addresses.get(0);
            // Address lines and postal code are read but not kept
            for (int index = 0; index < address.getMaxAddressLineIndex(); ++index) {
                address.getAddressLine(index);
            }
            try {
                address.getPostalCode();

                // Address getters return null for unknown parts, and null is stored unchanged.
                this.country = address.getCountryName();
                this.adminArea = address.getAdminArea();
                this.locality = address.getLocality();
            } catch (Exception e) {
                this.country = "";
                this.adminArea = "";
                this.locality = "";
            }
        } catch (Exception e) {
            this.country = "";
            this.adminArea = "";
            this.locality = "";
        }
    }

    /**
     * Like the other getters, a null field gives "".
     */
    @NonNull
    public final String getLocality() {
        try {
            String value = this.locality;
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    @NonNull
    public final String getCountry() {
        try {
            String value = this.country;
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * street and postalCode are never assigned here, so these give "" unless set from outside.
     */
    @NonNull
    public final String getStreet() {
        try {
            String value = this.street;
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    @NonNull
    public final String getPostalCode() {
        try {
            String value = this.postalCode;
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    @NonNull
    public final String getAdminArea() {
        try {
            String value = this.adminArea;
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
