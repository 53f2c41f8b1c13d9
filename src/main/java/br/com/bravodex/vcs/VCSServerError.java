package br.com.bravodex.vcs;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that deciphers an XTEA-like block cipher in blocks of
 * 8 bytes. The last byte of the final block holds the number of padding
 * bytes to drop at the end of the stream.
 */
public final class VCSServerError extends FilterInputStream {

	//derived from the golden ratio: 2^15 * (sqrt(5) - 1), truncated to a short
	private static final short DELTA = (short) ((1L << 15) *
		(Math.sqrt(5.0) - 1));
	private int pendingByte = Integer.MAX_VALUE;
	private int counter = 1;
	private int position = 8;
	private int limit = 8;
	private byte[] buffer = new byte[8];
	private final int counterLimit;
	private final int counterMax;
	private int key0;
	private int key1;
	private int key2;
	private int key3;
	private byte[] chain = new byte[8];
	private byte[] savedBlock = new byte[8];
	private int rounds;
	private int mode;

	/**
	 * Creates a cipher input stream that can read and decipher data from
	 * an underlying input stream.
	 * 
	 * @param in the encrypted input stream
	 * @param key a 64-bit key represented as two integers
	 * @param deviation key deviation of 0 means no deviation
	 * @param iv the initialization vector of 8 bytes, only used in mode 3
	 * @param rounds number of rounds for the block cipher, kept between
	 * 5 and 16
	 * @param mode the cipher mode; mode 3 chains the blocks
	 */
	public VCSServerError(final InputStream in, final int[] key,
		final int deviation, final byte[] iv, final int rounds,
		final int mode) {

		this(in, key, deviation, iv, rounds, mode, (byte) 0);
	}
	
	/**
	 * Reads a single byte of the deciphered data.
	 */
	@Override
	public final int read() throws IOException {
		fillBuffer();
		if (position >= limit) {
			return -1;
		}

		return buffer[position++] & 0xFF;
	}

	/**
	 * Instantiates a new deciphering input stream.
	 */
	private VCSServerError(final InputStream in, final int[] key,
		final int deviation, final byte[] iv, final int rounds, final int mode,
		final byte unused) {

		super(new BufferedInputStream(in, 4096));

		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;
		if (mode == 3) {
			System.arraycopy(iv, 0, this.chain, 0, 8);
		}

		final long k = 0x00000000FFFFFFFFL & key[1] |
			(0x00000000FFFFFFFFL & key[0]) << 32;

		if (deviation == 0) {
			this.key0 = (int) k;
			this.key2 = (int) (VCSServerError.DELTA * (k >> 3) >> 32);
			this.key1 = (int) (k >> 32);
			this.key3 = (int) (k >> 3) + VCSServerError.DELTA;
		}
		else {
			this.key0 = (int) k;
			this.key2 = (int) k * deviation;
			this.key1 = this.key0 ^ deviation;
			this.key3 = (int) (k >> 32);
		}

		this.counterLimit = 100;
		this.counterMax = 100;
	}

	/**
	 * Reads deciphered data into an array of bytes, returning the number of bytes
	 * successfully read, or -1 if the end of stream is reached.
	 * 
	 * @param b  the buffer into which the data is read.
	 * @param off  the start offset of the data.
	 * @param len  the maximum number of bytes to read.
	 * @return number of bytes actually read.
	 * @throws IOException on read errors.
	 */
	@Override
	public final int read(final byte[] b, final int off, final int len)
		throws IOException {

		final int endPosition = off + len;
		for (int offset = off; offset < endPosition; offset += 1) {
			fillBuffer();
			if (this.position >= this.limit) {
				if (offset == off) {
					return -1;
				}

				return len - (endPosition - offset);
			}

			b[offset] = this.buffer[this.position++];
		}

		return len;		
	}

	/**
	 * Constructor that takes the key deviation and the initialization
	 * vector from the given parameters and uses mode 3.
	 * 
	 * @param in the encrypted input stream
	 * @param key a 64-bit key represented as two integers
	 * @param deviation holder of the key deviation and the initialization vector
	 * @param rounds number of rounds for the block cipher
	 */
	public VCSServerError(final InputStream in, final int[] key,
		final getProfile deviation, final int rounds) {

		this(in, key, deviation.HstJsonField(), deviation.message(), rounds,
			3, (byte) 0);
	}
	
	/**
	 * Populates the internal buffer. 
	 * 
	 * @return the number of usable bytes in the internal buffer.
	 * @throws IOException on read errors.
	 */
	private int fillBuffer() throws IOException {
		if (this.pendingByte == Integer.MAX_VALUE) {
			this.pendingByte = this.in.read();
		}

		if (this.position == 8) {
			this.buffer[0] = (byte) this.pendingByte;
			if (this.pendingByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}

			int offset = 1;
			int readSize;
			do {
				readSize = this.in.read(this.buffer, offset, 8 - offset);
				if (readSize <= 0) {
					break;
				}

				offset += readSize;
			}
			while (offset < 8);

			if (offset < 8) {
				throw new IllegalStateException("unexpected block size");
			}

			if (this.counterLimit == this.counterMax) {
				transformBlock();
			} else {
				if (this.counter <= this.counterLimit) {
					transformBlock();
				}
				if (this.counter < this.counterMax) {
					this.counter += 1;
				} else {
					this.counter = 1;
				}
			}

			this.pendingByte = this.in.read();
			this.position = 0;
			//deal with the padding at the end of the stream
			this.limit = this.pendingByte < 0 ?
				8 - (int) (this.buffer[7] & 0xFF) : 8;		
		}

		return this.limit;
	}
	
	/**
	 * Decrypts a single block. In mode 3 the result is xored with the
	 * previous encrypted block.
	 */
	private void transformBlock() {
		if (this.mode == 3) {
			//keep the encrypted block for chaining with the next one
			System.arraycopy(this.buffer, 0, this.savedBlock, 0,
				this.buffer.length);
		}

		int y = this.buffer[0] << 24 & 0xFFFFFFFF - 0xFFFFFF |
			this.buffer[1] << 16 & 0xFFFFFF - 0xFFFF |
			this.buffer[2] << 8 & 0xFFFF - 0xFF |
			this.buffer[3] & 0xFF;

		int z = this.buffer[4] << 24 & 0xFFFFFFFF - 0xFFFFFF |
			this.buffer[5] << 16 & 0xFFFFFF - 0xFFFF |
			this.buffer[6] << 8 & 0xFFFF - 0xFF |
			this.buffer[7] & 0xFF;

		//the number of rounds is kept between 5 and 16
		for (int round = 0; round < this.rounds; round += 1) {
			z -= (this.rounds - round) * VCSServerError.DELTA + y ^
				(y << 4) + this.key1 ^ (y >>> 5) + this.key3;
			y -= (z << 4) + this.key0 ^ (this.rounds - round) *
				VCSServerError.DELTA + z ^ (z >>> 5) + this.key2;
		}

		this.buffer[0] = (byte) (y >> 24);
		this.buffer[1] = (byte) (y >> 16);
		this.buffer[2] = (byte) (y >> 8);
		this.buffer[3] = (byte) y;
		this.buffer[4] = (byte) (z >> 24);
		this.buffer[5] = (byte) (z >> 16);
		this.buffer[6] = (byte) (z >> 8);
		this.buffer[7] = (byte) z;

		if (this.mode == 3) {
			for (int offset = 0; offset < 8; offset += 1) {
				this.buffer[offset] ^= this.chain[offset];
			}

			System.arraycopy(this.savedBlock, 0, this.chain, 0,
				this.savedBlock.length);
		}
	}

	@Override
	public final int available() throws IOException {
		fillBuffer();

		return this.limit - this.position;
	}

	@Override
	public final boolean markSupported() {
		return false;
	}

	@Override
	public final long skip(final long n) throws IOException {
		long count;
		for (count = 0; count < n; count++) {
			if (read() == -1) {
				break;
			}
		}

		return count;
	}
}
