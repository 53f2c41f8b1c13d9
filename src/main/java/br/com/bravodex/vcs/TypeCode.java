package br.com.bravodex.vcs;

/**
 * Integer codes of a type, with the list of all codes.
 */
public final class TypeCode {
  public static final int FIRST = 1;

  public static final int SECOND = 2;

  private static final int[] codes = new int[] { 1, 2, 3 };

  /**
   * Returns a copy, so callers cannot change the shared array.
   */
  public static int[] values() {
    return codes.clone();
  }

  protected TypeCode() {}
}
