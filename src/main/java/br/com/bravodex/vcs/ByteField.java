/*
 * Wraps one byte as a tagged field; both constructors go through setBytes, which stores the
 * sequence and takes the value from its first byte.
 */
package br.com.bravodex.vcs;

public class ByteField extends EIdAndVerifificationType<Byte> {

	public ByteField(byte b) {
		this();
		try {
			// Masking with 0xFF keeps negative bytes to two hex digits, so -1 gives "FF".
			setBytes(ByteSequence.fromHex(String.format("%02X", b & 0xFF)));
		}
		catch (FingerprintEvents e) {
		}
	}
	
	public static FieldFactory<Byte> factory() {
		return new FieldFactory<Byte>() {

			@Override
			public EIdAndVerifificationType<Byte> create() {
				return new ByteField((byte) 0);
			}
		};
	}

	private ByteField() {

        try {
            setBytes(ByteSequence.ofSize(1));
        }
        catch (FingerprintEvents e) {
        }
	}

	@Override
	public final ByteSequence tag() {
		return ByteSequence.fromHex("9C");
	}

	@Override
	public final void setBytes(ByteSequence unpacked) throws FingerprintEvents {
		super.setBytes(unpacked);

		Byte local = null;

		// A null or empty sequence leaves the value null.
		if (unpacked != null && unpacked.length() != 0) {
			local = unpacked.byteAt(0);
		}
		setValue(local);
	}
}
