/*
 * Exposes an entity's manager, name, card data and numeric id.
 */
package br.com.bravodex.vcs;

public interface getExternalId {

    setCity getRightManager();

    String getName();

    CardData getCardData();

    int getId();
}
