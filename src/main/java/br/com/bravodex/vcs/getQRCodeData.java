package br.com.bravodex.vcs;

public final class getQRCodeData {

  /**
   * XORs each byte of data whose index is a set bit of i with the helper value.
   *
   * @param data to become mutated.
   * @param helper value XORed into the selected bytes.
   * @param i bit mask selecting the bytes.
   */
  public static void value(byte[] data, byte helper, long i) {
    for (int j = 0; j < data.length; j++) {
      // Bit j of i selects byte j, so i = 5 changes bytes 0 and 2. The shift wraps past 63, so
      // byte 64 follows bit 0.
      if (((1L << j) & i) != 0L) {
        data[j] ^= helper;
      }
    }
  }
}
