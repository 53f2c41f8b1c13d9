/*
 * Turns a wrapped byte stream made of whole 16-byte blocks back into bytes served by the
 * InputStream read methods. fillBlock reads one byte ahead so it can tell when the current block
 * is the last one. It runs each block through transformBlock and, on the last block, trims the
 * padding whose length is stored in that block's final byte. transformBlock is a table-driven
 * round loop over four 32-bit words, using round keys from CipherTables.expandKey and a column
 * order built by inverting the rows passed to the constructor. mark and reset do nothing, and skip
 * advances through read one byte at a time.
 */
package br.com.bravodex.vcs;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VCSRuntime extends FilterInputStream {
	/**
	 * payload receives the raw 16 input bytes and buffer receives the transformed block that read
	 * hands out.
	 */
	private final byte[] buffer, payload;
	private final int[] state;
	private int blockIndex;
	/**
	 * One-byte lookahead from the wrapped stream. Integer.MAX_VALUE means nothing has been read
	 * yet, and a negative value means the stream has ended.
	 */
	private int nextByte;
	/**
	 * Index of the next byte to serve from buffer; the value 16 means the block is used up and
	 * fillBlock must load another.
	 */
	private int readPos;
	/**
	 * Count of servable bytes in buffer: 16 for ordinary blocks, fewer for the last block once its
	 * padding is removed.
	 */
	private int blockLength;
	private final int maxBlocks;
	private final int cycleLength;
	private final int[] roundKeys;
	/**
	 * The round count comes from the totalBlocks argument and also sizes the key schedule.
	 */
	private final int rounds;
	/**
	 * Row k, column c names which state word supplies byte k of output word c in every round.
	 */
	private final byte[][] groups;
	private final static byte[] sBox = CipherTables.sBox;
	private final static int[] te0 = CipherTables.te0;
	private final static int[] te1 = CipherTables.te1;
	private final static int[] te2 = CipherTables.te2;
	private final static int[] te3 = CipherTables.te3;

	/**
	 * Delegates to the private constructor; the byte tag only gives that constructor a separate
	 * signature.
	 */
	public VCSRuntime(InputStream input, int totalBlocks, byte[] key, byte[][] order) {
		this(input, totalBlocks, key, order, (byte) 0);
	}

	@Override
	public final int read() throws IOException {
		fillBlock();
		if(readPos >= blockLength){
			return -1;
		}
		return buffer[readPos++] & 255;
	}

	private VCSRuntime(InputStream input, int totalBlocks, byte[] key, byte[][] order, byte overloadTag) {
		// readPos starts at 16 so the first read loads a block, and nextByte starts at
		// Integer.MAX_VALUE so that first read also fetches the lookahead byte.
		super(new BufferedInputStream(input, 4096));
		this.state = new int[4];
		this.payload = new byte[16];
		this.buffer = new byte[16];
		this.blockIndex = 1;
		this.nextByte = Integer.MAX_VALUE;
		this.readPos = 16;
		this.blockLength = 16;
		this.rounds = totalBlocks;
		this.roundKeys = CipherTables.expandKey(key, totalBlocks);
		// Each row of the given order is stored inverted.
		byte[][] permutationBytes = new byte[order.length][];
		// Each row must be a permutation of 0 to length - 1, because its entries are used as
		// indexes. For example, the row {2,0,1} is stored as {1,2,0}.
		for (int row = 0; row < order.length; row++) {
			permutationBytes[row] = new byte[order[row].length];
			for (int column = 0; column < order[row].length; column++) {
				permutationBytes[row][order[row][column]] = (byte) column;
			}
		}
		this.groups = permutationBytes;
		this.maxBlocks = 100;
		this.cycleLength = 100;
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	@Override
	public final int read(byte[] buffer, int i, int i2) throws IOException {
		// Copies byte by byte until len bytes are copied or the data ends. It returns -1 only when
		// nothing was copied, and otherwise i4 - i. For example, len 10 with 6 bytes left returns
		// 6, and len 0 returns 0.
		int i3 = i + i2;
		int i4 = i;
		while (i4 < i3) {
			fillBlock();
			int i5 = readPos;
			if (i5 < blockLength) {
				byte[] block = this.buffer;
				readPos = i5 + 1;
				buffer[i4] = block[i5];
				i4++;
			} else {
				return i4 == i ? -1 : i2 - (i3 - i4);
			}
		}
		return i2;
	}

	/**
	 * Loads the input big-endian into four words and XORs them with the first four round keys. It
	 * then runs rounds - 1 table rounds and one S-box round, so roundKeys needs 4 * (rounds + 1)
	 * words. input[0] needs no 255 mask because the shift by 24 discards its sign extension.
	 */
	private void transformBlock(byte[] input, byte[] output) {
		int[] state = this.state;
		// Initial round key addition.
		state[0] = ((((input[0] << 24) | ((255 & input[1]) << 16)) | ((255 & input[2]) << 8)) | (255 & input[3])) ^ roundKeys[0];
		state[1] = ((((input[4] << 24) | ((255 & input[5]) << 16)) | ((255 & input[6]) << 8)) | (255 & input[7])) ^ roundKeys[1];
		state[2] = ((((input[8] << 24) | ((255 & input[9]) << 16)) | ((255 & input[10]) << 8)) | (255 & input[11])) ^ roundKeys[2];
		state[3] = ((((input[12] << 24) | ((255 & input[13]) << 16)) | ((255 & input[14]) << 8)) | (255 & input[15])) ^ roundKeys[3];
		int index = 4;
		for (int round = 1; round < rounds; round++) {
			// Each round writes into fresh words, so state values still being read in this round
			// are not overwritten.
			int[] tmp = new int[4];
			tmp[0] = (te0[state[groups[0][0]] >>> 24] ^ te1[(state[groups[1][0]] >>> 16) & 255]) ^ (te2[(state[groups[2][0]] >>> 8) & 255]
					^ te3[state[groups[3][0]] & 255]);
			tmp[0] ^= roundKeys[index + 0];
			tmp[1] = (te0[state[groups[0][1]] >>> 24] ^ te1[(state[groups[1][1]] >>> 16) & 255]) ^ (te2[(state[groups[2][1]] >>> 8) & 255]
					^ te3[state[groups[3][1]] & 255]);
			tmp[1] ^= roundKeys[index + 1];
			tmp[2] = (te0[state[groups[0][2]] >>> 24] ^ te1[(state[groups[1][2]] >>> 16) & 255]) ^ (te2[(state[groups[2][2]] >>> 8) & 255]
					^ te3[state[groups[3][2]] & 255]);
			tmp[2] ^= roundKeys[index + 2];
			tmp[3] = (te0[state[groups[0][3]] >>> 24] ^ te1[(state[groups[1][3]] >>> 16) & 255]) ^ (te2[(state[groups[2][3]] >>> 8) & 255]
					^ te3[state[groups[3][3]] & 255]);
			tmp[3] ^= roundKeys[index + 3];
			state[0] = tmp[0];
			state[1] = tmp[1];
			state[2] = tmp[2];
			state[3] = tmp[3];
			index += 4;
		}
		// Final round: S-box lookup and key addition byte by byte.
		int key0 = roundKeys[index];
		// The cast keeps only the low 8 bits, so shifting the key word right selects its matching
		// key byte.
		output[0] = (byte) (sBox[state[groups[0][0]] >>> 24] ^ key0 >>> 24);
		output[1] = (byte) (sBox[(state[groups[1][0]] >>> 16) & 255] ^ key0 >>> 16);
		output[2] = (byte) (sBox[(state[groups[2][0]] >>> 8) & 255] ^ key0 >>> 8);
		output[3] = (byte) (sBox[state[groups[3][0]] & 255] ^ key0);
		int key1 = roundKeys[index + 1];
		output[4] = (byte) (sBox[state[groups[0][1]] >>> 24] ^ key1 >>> 24);
		output[5] = (byte) (sBox[(state[groups[1][1]] >>> 16) & 255] ^ key1 >>> 16);
		output[6] = (byte) (sBox[(state[groups[2][1]] >>> 8) & 255] ^ key1 >>> 8);
		output[7] = (byte) (key1 ^ sBox[state[groups[3][1]] & 255]);
		int key2 = roundKeys[index + 2];
		output[8] = (byte) (sBox[state[groups[0][2]] >>> 24] ^ key2 >>> 24);
		output[9] = (byte) (sBox[(state[groups[1][2]] >>> 16) & 255] ^ key2 >>> 16);
		output[10] = (byte) (sBox[(state[groups[2][2]] >>> 8) & 255] ^ key2 >>> 8);
		output[11] = (byte) (key2 ^ sBox[state[groups[3][2]] & 255]);
		int key3 = roundKeys[index + 3];
		output[12] = (byte) (sBox[state[groups[0][3]] >>> 24] ^ key3 >>> 24);
		output[13] = (byte) (sBox[(state[groups[1][3]] >>> 16) & 255] ^ key3 >>> 16);
		output[14] = (byte) (sBox[(state[groups[2][3]] >>> 8) & 255] ^ key3 >>> 8);
		output[15] = (byte) (key3 ^ sBox[state[groups[3][3]] & 255]);
	}

	/**
	 * Loads a block only when readPos is 16. The first byte comes from the lookahead, so the loop
	 * below has to gather 15 more. An empty wrapped input raises IllegalStateException on the
	 * first read.
	 */
	private int fillBlock() throws IOException {
		if (nextByte == Integer.MAX_VALUE) {
			nextByte = in.read();
		}
		if (readPos == 16) {
			payload[0] = (byte) nextByte;
			if (nextByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			int length = 1;
			while (true) {
				// The wrapped read may return fewer bytes than requested, so the loop continues
				// until 16 bytes are held or no more arrive.
				int read =  in.read(payload, length, 16 - length);
				if (read <= 0) {
					break;
				}
				length += read;
				if (length >= 16) {
					break;
				}
			}
			// A trailing block shorter than 16 bytes is rejected rather than served.
			if (length < 16) {
				throw new IllegalStateException("unexpected block size");
			}
			// The constructor sets maxBlocks and cycleLength to 100 each, so this test holds and
			// every block goes through transformBlock.
			if (maxBlocks == cycleLength) {
				transformBlock(payload, buffer);
			} else {
				if (blockIndex <= maxBlocks) {
					transformBlock(payload, buffer);
				} else {
					System.arraycopy(payload, 0, buffer, 0, payload.length);
				}
				if (blockIndex < cycleLength) {
					blockIndex++;
				} else {
					blockIndex = 1;
				}
			}
			// Reading ahead here is how the last block is detected before its bytes are served.
			nextByte = in.read();
			// Rewinds the cursor to the start of the new block. For the last block, a final
			// padding byte of 4 leaves 12 bytes readable, and 16 leaves none.
			readPos = 0;
			// The last block carries its padding length in its final byte.
			blockLength = nextByte < 0 ? 16 - (buffer[15] & 255) : 16;
		}
		return blockLength;
	}

	@Override
	public final int available() throws IOException {
		// May read a whole block first, and reports only the bytes left in the current block, not
		// in the rest of the stream.
		fillBlock();
		return blockLength - readPos;
	}

	@Override
	public final void close() throws IOException {
		// Closes the BufferedInputStream wrapper, which in turn closes the wrapped input.
		super.close();
	}

	/**
	 * Does nothing, and markSupported reports false, so callers cannot rewind this stream.
	 */
	@Override
	public final synchronized void mark(int readlimit) {
	}

	@Override
	public final boolean markSupported() {
		return false;
	}

	@Override
	public final synchronized void reset() {
	}

	@Override
	public final long skip(long n) throws IOException {
		// Each skipped byte passes through read and so through block transformation. The result is
		// less than n when the data ends first, and 0 when n is zero or negative.
		long skipped = 0;
		while ((skipped < n) && (read() != -1)) {
			skipped++;
		}
		return skipped;
	}
	
}
