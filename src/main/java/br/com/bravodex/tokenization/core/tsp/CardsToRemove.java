/*
 * A serializable, JSON-annotated type with no fields of its own; both constructors only pass their
 * values to the superclass.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class CardsToRemove
extends HstJsonObject {
    private static final long serialVersionUID = 6217253063445086972L;

    public CardsToRemove() {
    }

    public CardsToRemove(long longValue, int intValue, String text) {
        super(longValue, intValue, text);
    }
}
