package br.com.bravodex.vcs;

/**
 * This utility class provides methods to encode a byte array into a {@link String} containing the hexadecimal 
 * representation of the data.
 */
public final class HexEncoder {

	/**
	 * Converts a byte array into an string containing its hexadecimal representation.
	 * <p>Example:<br/><code>new byte[] {(byte)0xDE, (byte)0xAD, (byte)0xBE, (byte)0xEF}</code> maps to <code>"DEADBEEF"</code>.</p>
	 * <p>If <tt>buffer</tt> is null, a null reference will be produced as a result.</p>
	 * 
	 * @param buffer the data to be converted
	 * @return a string containing the hexadecimal representation of <tt>buffer</tt>
	 */
	public static String encode(byte[] buffer) {
		if (buffer == null)
			return null;
		else {
			// Output is uppercase, two characters per byte, with no separator, so its length is
			// twice the input length.
			String encoded = "";
			// The & 0xF after the shift strips sign extension: 0xDE >> 4 gives -3, and -3 & 0xF is
			// 13, printed as 'D'.
			for (byte b : buffer) {
				// Quick n' dirty hex conversion of the nibbles.
				// First nibble:
				byte nibble = (byte)((byte)(b >> 4) & 0xF);
				// Adjust to ASCII letter in nibble > 9
				char high = (char)(nibble < 10 ? '0' + nibble : 'A' - 10 + nibble);
				encoded += high;
				// Second nibble:
				nibble = (byte)(b & 0xF);
				// Adjust to ASCII letter in nibble > 9
				char low = (char)(nibble < 10 ? '0' + nibble : 'A' - 10 + nibble);
				encoded += low;
				// Move to next byte.
			}
			return encoded;
		}
	}

}
