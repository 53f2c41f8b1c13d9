package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class getBrandTxId {
    private static int state = 0;
    private static int counter = 1;
    private static char[] alphabet = {};
    private static char width = '\u0005';
    private com.sylatix.mpsdk.componentinterface.i verifier;
    private final PersonalInfoAndCards engine;
    private String label;
    private String result;
    private final UserAuthenticationDataAuthenticationMethod1 helper = UserAuthenticationDataAuthenticationMethod1.getInstance("");

    public final byte[] transform(byte[] encrypted) {
        state = (counter + 99) % 128;
        byte[] output = new byte[0];
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            output = this.engine.transform(encrypted);
        } catch (GeneralSecurityException e) {
            this.result = decodeText((byte) 103, "", 53).intern();
            return output;
        }
        state = (counter + 7) % 128;
        return output;
    }

    public final boolean verify(String label, byte[] data, byte[] mac) {
        int current = counter;
        state = (current + 29) % 128;
        int available;
        if (this.verifier != null) {
            current += 13;
            counter = ((state = current % 128) + 79) % 128;
            available = 1;
        } else {
            available = 0;
        }
        if ((available ^ 1) != 0) {
            int next = counter + 109;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        this.label = label;
        byte[] transformed = transform(mac);
        if (transformed != null) {
            int next = state + 113;
            counter = next % 128;
            if (next % 2 == 0) {
                ByteData.HstJsonField(transformed).includeIfNull();
                throw null;
            }
            ByteData.HstJsonField(transformed).includeIfNull();
        }
        ByteData.HstJsonField(data).includeIfNull();
        if (((Arrays.equals(data, transformed) ? 0 : 1) ^ 1) != 0) {
            return false;
        }
        this.result = decodeText((byte) 43, "", 39).intern();
        return true;
    }

    public getBrandTxId(PersonalInfoAndCards engine, com.sylatix.mpsdk.componentinterface.i verifier) {
        this.verifier = verifier;
        this.engine = engine;
    }

    // Decodes character pairs through a square substitution table.
    private static String decodeText(byte shift, String encoded, int length) {
        int step = state + 13;
        counter = step % 128;
        char[] source;
        char[] table;
        char size;
        char[] decoded;
        if (step % 2 == 0) {
            source = encoded.toCharArray();
            table = alphabet;
            size = width;
            decoded = new char[length];
            if (length % 3 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
        } else {
            source = encoded.toCharArray();
            table = alphabet;
            size = width;
            decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                int next = counter + 73;
                int current = next % 128;
                state = current;
                pair: {
                    char first;
                    char second;
                    if (next % 2 != 0) {
                        first = source[index];
                        second = source[0];
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            decoded[index + 1] = (char) (second - shift);
                            break pair;
                        }
                    } else {
                        first = source[index];
                        second = source[index + 1];
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            decoded[index + 1] = (char) (second - shift);
                            break pair;
                        }
                    }
                    int firstRow = first / size;
                    int firstColumn = first % size;
                    int secondRow = second / size;
                    int secondColumn = second % size;
                    if (firstColumn == secondColumn) {
                        int newFirstRow = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(firstRow, size, 1,
                                size);
                        int newSecondRow = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(secondRow, size, 1,
                                size);
                        decoded[index] = table[newFirstRow * size + firstColumn];
                        decoded[index + 1] = table[newSecondRow * size + secondColumn];
                    } else if (firstRow == secondRow) {
                        counter = (current + 109) % 128;
                        int newFirstColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(firstColumn, size,
                                1, size);
                        int newSecondColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(secondColumn,
                                size, 1, size);
                        decoded[index] = table[firstRow * size + newFirstColumn];
                        decoded[index + 1] = table[secondRow * size + newSecondColumn];
                    } else {
                        decoded[index] = table[firstRow * size + secondColumn];
                        decoded[index + 1] = table[secondRow * size + firstColumn];
                    }
                }
                index += 2;
                current += 61;
                counter = current % 128;
            }
        }
        String text = new String(decoded);
        counter = (state + 27) % 128;
        return text;
    }

    public final boolean isReady() {
        int current = state;
        counter = (current + 55) % 128;
        if (this.verifier != null) {
            current += 119;
            counter = current % 128;
            return current % 2 != 0;
        }
        return false;
    }
}
