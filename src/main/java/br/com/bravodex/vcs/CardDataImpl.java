/*
 * Copies any CardData into a serializable snapshot by wrapping each of its three parts in a new
 * object. Getter names differ from field names: value() returns field includeIfNull, and
 * includeIfNull() returns field value.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class CardDataImpl implements CardData, Serializable {

    private setCountry includeIfNull;
    private getCountry min;
    private VCSLoggerData value;

    public CardDataImpl(CardData cardData) {
        this.includeIfNull = new getDateOfBirth(cardData.value());
        this.min = new setLastName(cardData.HstJsonField());
        // The third part is optional: a null source leaves the field null, and includeIfNull()
        // then returns null.
        if (cardData.includeIfNull() != null)
            this.value = new getDocumentType(cardData.includeIfNull());
    }

    @Override
    public final getCountry HstJsonField() {
        return min;
    }

    @Override
    public final VCSLoggerData includeIfNull() {
        return value;
    }

    @Override
    public final setCountry value() {
        return includeIfNull;
    }
}
