/*
 * Holds the list of document countries as an enum.
 */
package com.drareza.vuonboardingsdk.document.utils;

public class Constants {
    /**
     * Order matters: countryIndex is resolved by position, so reordering or inserting constants
     * changes which country a stored index means.
     */
    public enum Countries {
        DESCONOCIDO,
        ARGENTINA,
        CHILE,
        COLOMBIA,
        BRASIL,
        PERU,
        ECUADOR,
        URUGUAY,
        PASAPORTE_ESPANOL,
        REAL_MADRID,
        PANAMA,
        REPUBLICA_DOMINICANA,
        EL_SALVADOR,
        PERU_NUEVO,
        ARGENTINA_ANTIGUO,
    }

}
