package br.com.bravodex.vcs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The session timestamps of {@link RemoteManagementSession}: ISO 8601 text in UTC
 * (yyyy-MM-dd'T'HH:mm:ssXXX, e.g. 2024-05-01T10:00:00Z).
 */
public final class SdkDateUtils {

	private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

	private SdkDateUtils() {
	}

	private static SimpleDateFormat formatter() {
		SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

	public static String format(Date date) {
		return formatter().format(date);
	}

	/**
	 * True while the given timestamp lies in the future. A missing or unreadable timestamp counts
	 * as expired.
	 */
	public static boolean isNotExpired(String timestamp) {
		if (timestamp == null) {
			return false;
		}
		try {
			return formatter().parse(timestamp).getTime() > System.currentTimeMillis();
		} catch (ParseException e) {
			return false;
		}
	}
}
