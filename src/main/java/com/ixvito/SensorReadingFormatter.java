/*
 * Turns one float sensor reading into short labels or shortened text; each method depends only on
 * its argument.
 */
package com.ixvito;

public final class SensorReadingFormatter {
    public static String getFaceSide(float reading) {
        try {
            // Zero counts as face up because the test is >= 0.
            return reading >= 0.0F ? "FACEU" : "FACED";
        } catch (Exception ex) {
            return "";
        }
    }

    public static String getTiltStatus(float reading) {
        // A magnitude under 0.1 gives the total label, and 8.9 to 10.0 gives "Anormal"; everything
        // else gives "Normal", for example 9.5 gives "Anormal" and -3.0 gives "Normal".
        final boolean total = Math.abs(reading) < 0.1 || Math.abs(reading) == 0.0;
        final boolean normal = reading >= 0.1 && reading <= 8.8;
        final boolean abnormal = reading >= 8.9 && reading <= 10.0;

        try {
            if (total) {
                return "Inclinacion total";
            } else if (normal) {
                return "Normal";
            } else if (abnormal) {
                return "Anormal";
            } else {
                return "Normal";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    public static String truncateReading(float reading) {
        try {
            // Text longer than four characters is cut to four, so 9.8123 gives "9.81"; shorter
            // text is cut to three, so -0.5 gives "-0.".
            return String.valueOf(reading).length() > 4
                    ? String.valueOf(reading).substring(0, 4)
                    : String.valueOf(reading).substring(0, 3);
        } catch (Exception ex) {
            return "";
        }
    }
}
