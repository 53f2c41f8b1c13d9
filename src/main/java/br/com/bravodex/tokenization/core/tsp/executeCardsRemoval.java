/*
 * Serializable JSON payload for removing cards. Its constructor passes the notification id, the
 * card count and the MAC address straight to HstJsonObject.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class executeCardsRemoval extends HstJsonObject {

    private static final long serialVersionUID = 7011386545527775632L;

    public executeCardsRemoval() {
    }

    public executeCardsRemoval(long notificationId, int countCards, String macAddress) {
        super(notificationId, countCards, macAddress);
    }
}
