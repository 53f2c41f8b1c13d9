/*
 * Contract for a string-keyed store. Its configuration methods return the interface itself so
 * calls can be chained, and it offers put, get and remove operations by key along with store and
 * read methods for grouped records.
 */
package br.com.bravodex.vcs;

import android.content.Context;

import java.util.List;

public interface getRestartButtonText {

    /**
     * This method and the four after it return getRestartButtonText, so a caller can chain init,
     * setInfo, setNotification, withConfig and reset in one expression.
     */
    getRestartButtonText init(Context context);

    getRestartButtonText setInfo(PersonalInfoAndCards personalInfo);

    getRestartButtonText setNotification(getNotificationId notificationId);

    getRestartButtonText withConfig(com.sylatix.mpsdk.componentinterface.i config);

    getRestartButtonText reset();

    /**
     * Writes come in three forms, string, int and byte array, each keyed by a string; the string
     * and byte forms take one extra argument.
     */
    void put(String key, String value, setStatus recordBounds);

    void putInt(String key, int value);

    void putBytes(String key, byte[] value, String type);

    void select(String key);

    int compare(String pfKeyId, String id);

    int countOf(String id);

    setStatus getStatus(String udolId, String psk);

    List<String> listKeys();

    String getString(String key);

    String getStringOr(String key, int defValue);

    List<String> getListFor(String type);

    byte[] getBytes(String key);

    void storeEntry(String workflowId, int otpRequestsLeft, int otpVerificationsLeft, String groupId);

    void storeList(String workflowId, List<String> identifiers, String fullName, List<getExecutingText> predictedTransactions);

    void storeBlob(String id, String name, String fullName, String groupShortName, byte[] body);

    byte[] readBytes(String cardId, String index);

    void remove(String id);

    void clearAll();

    void removeKey(String id);

    void removeItem(String id);

    String lookup(String cardId, String id);

    String getValue();

    String getName();
}
