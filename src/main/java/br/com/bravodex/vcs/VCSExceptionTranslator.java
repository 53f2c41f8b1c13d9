package br.com.bravodex.vcs;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VCSExceptionTranslator extends FilterInputStream {
    private int counter = 1;
    private int nextByte = Integer.MAX_VALUE;
    private final int rounds;
    private byte[] block;
    private byte[] chainBlock;
    private byte[] savedBlock;
    private int[] words;
    private int position;
    private int limit;
    private int mode;
    private VCSLoginError keyData;
    private final int mixLimit;
    private final int cycleLength;

    public VCSExceptionTranslator(InputStream inputStream, int[] keys, byte[] initialKey, int roundCount, boolean strong, int mode) {
        this(inputStream, keys, initialKey, roundCount, strong, mode, (byte) 0);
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

    private VCSExceptionTranslator(InputStream inputStream, int[] keys, byte[] initialKey, int roundCount, boolean strong, int mode, byte b) {
        super(new BufferedInputStream(inputStream, 4096));
        this.rounds = Math.min(Math.max(roundCount, 3), 16);
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.words = new int[2];
        this.position = 8;
        this.limit = 8;
        this.mode = mode;
        // Mode 2 chains blocks, starting from the given initial block.
        if (mode == 2) {
            System.arraycopy(initialKey, 0, this.chainBlock, 0, 8);
        }
        this.keyData = new VCSLoginError(keys, this.rounds, true, strong);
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

    private void mixState() {
        if (this.mode == 2) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        int left = ((bArr2[0] << 24) & -16777216) + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << 8) & 65280) + (bArr2[3] & 255);
        int right = ((bArr2[4] << 24) & -16777216) + ((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255);
        VCSLoginError vCSLoginError = this.keyData;
        getExceptionCodeTranslation.HstJsonField(left, right, false, this.rounds, vCSLoginError.primaryKeys, vCSLoginError.secondaryKeys, this.words);
        int[] iArr = this.words;
        int first = iArr[0];
        int second = iArr[1];
        byte[] bArr4 = this.block;
        bArr4[0] = (byte) (first >> 24);
        bArr4[1] = (byte) (first >> 16);
        bArr4[2] = (byte) (first >> 8);
        bArr4[3] = (byte) first;
        bArr4[4] = (byte) (second >> 24);
        bArr4[5] = (byte) (second >> 16);
        bArr4[6] = (byte) (second >> 8);
        bArr4[7] = (byte) second;
        if (this.mode == 2) {
            for (int i2 = 0; i2 < 8; i2++) {
                this.block[i2] ^= this.chainBlock[i2];
            }
            byte[] bArr5 = this.savedBlock;
            System.arraycopy(bArr5, 0, this.chainBlock, 0, bArr5.length);
        }
    }

    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.position == 8) {
            byte[] bArr = this.block;
            int first = this.nextByte;
            bArr[0] = (byte) first;
            if (first < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                int read = this.in.read(this.block, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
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
            this.limit = read2 < 0 ? 8 - (this.block[7] & 255) : 8;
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
