package br.com.bravodex.vcs;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VCSException extends FilterInputStream {
    private short roundIndex;
    private int counter = 1;
    private int nextByte = Integer.MAX_VALUE;
    private final int blockSize;
    private byte[] block;
    private long[] state;
    private long[] carry;
    private int position;
    private int limit;
    private final int mixLimit;
    private final int cycleLength;

    public VCSException(InputStream inputStream, int key, int iv, short roundCount, int rekeyMin, int rekeyMax) {
        this(inputStream, key, iv, roundCount, rekeyMin, rekeyMax, (byte) 0);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        fillBlock();
        int i = this.position;
        if (i >= this.limit) {
            return -1;
        }
        byte[] bArr = this.block;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    private VCSException(InputStream inputStream, int key, int iv, short roundCount, int minRekey, int maxRekey, byte b) {
        super(new BufferedInputStream(inputStream, 4096));
        this.blockSize = Math.min(Math.max(roundCount, 4), 8);
        this.block = new byte[this.blockSize];
        this.state = new long[4];
        this.carry = new long[4];
        int i = this.blockSize;
        this.position = i;
        this.limit = i;
        this.state = KeySchedule.expand(key ^ maxRekey, this.blockSize ^ maxRekey);
        this.carry = KeySchedule.expand(iv ^ maxRekey, minRekey ^ maxRekey);
        this.mixLimit = 100;
        this.cycleLength = 100;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            fillBlock();
            int i5 = this.position;
            if (i5 >= this.limit) {
                if (i4 == i) {
                    return -1;
                }
                return i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            this.position = i5 + 1;
            bArr[i4] = bArr2[i5];
            i4++;
        }
        return i2;
    }

    // Advances the multiply-with-carry generator and XORs its output into the current block.
    private void mixState() {
        long[] jArr = this.state;
        long[] jArr2 = this.carry;
        short s = this.roundIndex;
        long product = jArr[s % 4] * 2147483085L;
        long previousCarry = jArr2[(s + 2) % 4];
        long j3 = (product + previousCarry) % 2147483647L;
        int i = (s + 3) % 4;
        jArr2[i] = (jArr[i] * 2147483085L + previousCarry) / 2147483647L;
        jArr[i] = j3;
        for (int i2 = 0; i2 < this.blockSize; i2++) {
            byte[] bArr = this.block;
            bArr[i2] = (byte) (int) (bArr[i2] ^ ((this.state[this.roundIndex] >> (i2 << 3)) & 255L));
        }
        this.roundIndex = (short) ((this.roundIndex + 1) % 4);
    }

    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.position == this.blockSize) {
            byte[] bArr = this.block;
            int first = this.nextByte;
            bArr[0] = (byte) first;
            if (first < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                int read = this.in.read(this.block, i, this.blockSize - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < this.blockSize);
            if (i < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.mixLimit == this.cycleLength) {
                mixState();
            } else {
                if (this.counter <= this.mixLimit) {
                    mixState();
                }
                int i2 = this.counter;
                if (i2 < this.cycleLength) {
                    this.counter = i2 + 1;
                } else {
                    this.counter = 1;
                }
            }
            int read2 = this.nextByte = this.in.read();
            this.position = 0;
            // The last block carries its padding length in its final byte.
            this.limit = read2 < 0 ? this.blockSize - (this.block[this.blockSize - 1] & 255) : this.blockSize;
        }
        return this.limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        fillBlock();
        return this.limit - this.position;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long i = 0L;
        while (i < j && read() != -1) {
            i++;
        }
        return i;
    }
}
