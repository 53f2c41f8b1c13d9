/*
 * Carries one string, serialized as the sensitive JSON field "encryptedData", and exposes it
 * through getEncryptedData, which goes through dispatch to readEncryptedData.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject()
public class Cpp2JavaInter implements Serializable {

    private static int counter = 1;
    private static int marker;
    private static final long serialVersionUID = 5527952402554963128L;

    @HstJsonField("encryptedData")
    @HstJsonSensitive()
    private final String encryptedData;

    /**
     * Without arguments the field stays null, so getEncryptedData then returns null.
     */
    public Cpp2JavaInter() {
        this.encryptedData = null;
    }

    public Cpp2JavaInter(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    /**
     * Returns the instance's field from args[0], updating marker along the way.
     */
    private static Object readEncryptedData(Object[] args) {
        Cpp2JavaInter instance = (Cpp2JavaInter) args[0];
        int state = counter;
        marker = ((((state | 23)) << 1) - ((state ^ 23) | (~state & 23))) % 128;
        String encryptedData = instance.encryptedData;
        int next = state + 17;
        marker = next % 128;
        if (next % 2 != 0) {
            int unused = 81 / 0;
        }
        return encryptedData;
    }

    public final String getEncryptedData() {
        return (String) dispatch(new Object[]{this}, 873613224, -873613224, System.identityHashCode(this));
    }

    /**
     * All keys are ignored; every call reads the field of the instance in args[0].
     */
    public static Object dispatch(Object[] args, int factor, int factor2, int factor3) {
        return readEncryptedData(args);
    }
}
