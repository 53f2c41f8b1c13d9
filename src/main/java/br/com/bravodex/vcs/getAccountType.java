/*
 * Interface of thirteen methods. The no-argument and int-argument overloads of value and of
 * includeIfNull are separate members.
 */
package br.com.bravodex.vcs;

public interface getAccountType {
    void value();

    void HstJsonField();

    void value(int slot);

    String groups();

    String HstJsonObject();

    paymentFailure message();

    String valueOf();

    int max();

    int mandatory();

    int payload();

    int values();

    boolean includeIfNull();

    void includeIfNull(int value);
}
