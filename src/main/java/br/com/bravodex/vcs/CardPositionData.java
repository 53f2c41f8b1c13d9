/*
 * JSON model carrying one card position, which flexjson writes under the key cardPosition.
 */
package br.com.bravodex.vcs;

import flexjson.JSON;

public class CardPositionData {
    @JSON(name = "cardPosition")
    private int cardPosition;

    public CardPositionData() {

    }

    public CardPositionData(int i) {
        cardPosition = i;
    }
}
