/*
 * Simple JSON model holding one public card position, which flexjson names "cardPosition".
 */
package br.com.bravodex.vcs;

import flexjson.JSON;

public final class getCardProduct {
    @JSON(name = "cardPosition")
    public int cardPosition;

    public getCardProduct() {
    }

    public getCardProduct(int cardPosition) {
        this.cardPosition = cardPosition;
    }
}
