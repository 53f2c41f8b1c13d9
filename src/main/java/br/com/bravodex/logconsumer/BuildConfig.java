package br.com.bravodex.logconsumer;

import android.graphics.Color;
import android.text.TextUtils;

import br.com.bravodex.issuersdk.StringCipher;

@SuppressWarnings("ALL")
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static long xorKey;

  private static int initCounter = 1;
  private static int slot;

  private static void decryptString(String cipherText, int key, Object[] arr) {
    char[] charArray = (cipherText != null) ? cipherText.toCharArray() : null;
    synchronized (StringCipher.lock) {
        char[] decryptedCharArray = StringCipher.unshuffle(xorKey, charArray, key);
        StringCipher.counterC = 4;
        while (StringCipher.counterC < decryptedCharArray.length) {
            StringCipher.counterE = StringCipher.counterC - 4;
            decryptedCharArray[StringCipher.counterC] = (char) (decryptedCharArray[StringCipher.counterC] ^ decryptedCharArray[StringCipher.counterC % 4] ^ StringCipher.counterE * xorKey);
            StringCipher.counterC++;
        }
        // An absent cipher text (the hidden texts are not in this source) gives an empty text.
        arr[0] = decryptedCharArray.length < 4 ? "" : new String(decryptedCharArray, 4, decryptedCharArray.length - 4);
    }
  }

  static {
    initKey();
    int delta = TextUtils.getTrimmedLength("") + 1;

    final Object[] arr = new Object[1];
    decryptString("",delta, arr);
    LCM_BASE_URL = ((String) arr[0]).intern();;
  
    delta = TextUtils.indexOf("", "", 0, 0) + 1;

    final Object[] arr1 = new Object[1];
    decryptString("",delta, arr1);
    FLAVOR = ((String) arr1[0]).intern();;
  
    delta = -16777215 - Color.rgb(0, 0, 0);

    final Object[] arr2 = new Object[1];
    decryptString("",delta, arr2);
    BUILD_TYPE = ((String) arr2[0]).intern();;
  
    delta = -TextUtils.lastIndexOf("", '0', 0, 0) ;

    final Object[] arr3 = new Object[1];
    decryptString("",delta, arr3);
    LIBRARY_PACKAGE_NAME = ((String) arr3[0]).intern();;

    // control-flow check; with initCounter == 1 it never throws
    int flow = initCounter + 67;
    slot = flow % 128;
    if (flow % 2 != 0) {
      throw null;
    }
  }

  public static final String LCM_BASE_URL;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final Integer LCM_INTERVAL = 60;

  public static void initKey(){
    //initialise xor key
    xorKey = -4573185460140850485L;
  }

}
