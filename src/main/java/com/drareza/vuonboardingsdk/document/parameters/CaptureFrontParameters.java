/*
 * Parameters for capturing a document's front with the back camera, plus checks that look up
 * countryIndex in Constants.Countries by declaration order.
 */
package com.drareza.vuonboardingsdk.document.parameters;

import com.drareza.vuonboardingsdk.document.utils.Constants.Countries;

public class CaptureFrontParameters extends DocumentParameters {
    @Override
    public final boolean usesFrontCamera() {
        return false;
    }

    public final boolean isRestrictedCountry() {
        // An index outside the enum's range throws ArrayIndexOutOfBoundsException; with the
        // default index 0 the country is DESCONOCIDO, which is supported but not restricted.
        Countries selectedCountry = Countries.values()[countryIndex];
        return selectedCountry == Countries.ARGENTINA || selectedCountry == Countries.ECUADOR;
    }

    public final boolean isSupportedCountry() {
        Countries selectedCountry = Countries.values()[countryIndex];
        // The only constants not listed here are BRASIL, REAL_MADRID, PANAMA and
        // ARGENTINA_ANTIGUO; every restricted country is also supported.
        return selectedCountry == Countries.ARGENTINA
                || selectedCountry == Countries.ECUADOR
                || selectedCountry == Countries.COLOMBIA
                || selectedCountry == Countries.PASAPORTE_ESPANOL
                || selectedCountry == Countries.PERU
                || selectedCountry == Countries.PERU_NUEVO
                || selectedCountry == Countries.URUGUAY
                || selectedCountry == Countries.REPUBLICA_DOMINICANA
                || selectedCountry == Countries.EL_SALVADOR
                || selectedCountry == Countries.DESCONOCIDO
                || selectedCountry == Countries.CHILE;
    }
}
