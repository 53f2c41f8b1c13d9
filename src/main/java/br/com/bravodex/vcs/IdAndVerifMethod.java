/*
 * Keeps the entries found while reading tag/length/value items, keyed by tag in insertion order.
 * register creates an entry the first time a known tag is seen and then hands it the item's value.
 * Tags with no factory go into a separate map with their raw value. The typed getters go through
 * require, which throws onAuthenticationFailed when the tag was never registered. get instead
 * builds a fresh entry when the tag is missing.
 */
package br.com.bravodex.vcs;

import java.util.LinkedHashMap;

public final class IdAndVerifMethod {
    private LinkedHashMap<DataElement, EIdAndVerifificationType> elements = new LinkedHashMap();
    private SelectedCardNative selectedCard;
    private LinkedHashMap<DataElement, DataElement> unregisteredElements = new LinkedHashMap();

    public IdAndVerifMethod() {
        this.selectedCard = getId.message();
    }

    private <T extends EIdAndVerifificationType> T require(Class<T> cls) throws onAuthenticationFailed {
        // The element key comes from the class through ECommerceToken, so it matches the tag used
        // when register created the entry.
        DataElement element = ECommerceToken.elementFor(cls);
        if (!this.elements.containsKey(element)) {
            cls.getClass();
            throw new onAuthenticationFailed();
        } else {
            return (T) this.elements.get(element);
        }
    }

    public final void register(CardsAndAccounts cardsAndAccounts) throws FingerprintEvents {
        // An entry is only created for a tag seen for the first time; a repeated tag keeps its
        // existing entry and only gets a new value below.
        if (!this.elements.containsKey(cardsAndAccounts.getTag())) {
            EntryFactory factory = ECommerceToken.findByElement(cardsAndAccounts.getTag());
            if (factory != null) {
                this.elements.put(cardsAndAccounts.getTag(), factory.create());
            } else {
                // A repeated unknown tag overwrites the stored value but keeps its first insertion
                // position in the LinkedHashMap.
                this.unregisteredElements.put(cardsAndAccounts.getTag(), cardsAndAccounts.getValue());
                StringBuilder sb = new StringBuilder();
                sb.append(cardsAndAccounts.getTag().getValue());
                sb.append("|");
                sb.append(cardsAndAccounts.getLength().getValue());
                sb.append("|");
                sb.append(cardsAndAccounts.getValue().getValue());
            }
        }
        // This also runs right after a factory created the entry above, so a new entry gets its
        // value in the same call; unknown tags skip it.
        if (this.elements.containsKey(cardsAndAccounts.getTag())) {
            EIdAndVerifificationType eIdAndVerifificationType = this.elements.get(cardsAndAccounts.getTag());
            eIdAndVerifificationType.getClass();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cardsAndAccounts.getTag().getValue());
            sb2.append("|");
            sb2.append(cardsAndAccounts.getLength().getValue());
            sb2.append("|");
            sb2.append(cardsAndAccounts.getValue().getValue());
            // If setElement throws FingerprintEvents, it propagates out of register, but the entry
            // created above stays in the map without a value.
            eIdAndVerifificationType.setElement(cardsAndAccounts.getValue());
        }
    }

    public final EventsReceiver getEventsReceiver() throws onAuthenticationFailed {
        // Each typed getter below follows this pattern and fails unless its tag was passed to
        // register first.
        return require(EventsReceiver.class);
    }

    public final <T extends EIdAndVerifificationType> T get(Class<T> cls) {
        DataElement element = ECommerceToken.elementFor(cls);
        if (this.elements.containsKey(element)) {
            // The cast is unchecked: it relies on the factory for this element having produced an
            // instance of cls.
            return (T) this.elements.get(element);
        }
        cls.getSimpleName();
        // The new entry is not stored, so each call for a missing tag returns a different empty
        // object; the class must have a factory for its element.
        return (T) ECommerceToken.findByElement(element).create();
    }

    public final getPAN getPan() throws onAuthenticationFailed {
        return require(getPAN.class);
    }

    public final openEncryptedData getOpenEncryptedData() throws onAuthenticationFailed {
        return require(openEncryptedData.class);
    }

    public final newArray getNewArray() throws onAuthenticationFailed {
        return require(newArray.class);
    }

    public final getImageURL getImageUrl() throws onAuthenticationFailed {
        return require(getImageURL.class);
    }

    public final EIdAndVerifificationType1 getEIdAndVerifificationType1() throws onAuthenticationFailed {
        return require(EIdAndVerifificationType1.class);
    }

    public final setImage getSetImage() throws onAuthenticationFailed {
        return require(setImage.class);
    }

    public final getURL getUrl() throws onAuthenticationFailed {
        return require(getURL.class);
    }

    public final getBody getBody() throws onAuthenticationFailed {
        return require(getBody.class);
    }

    public final toString getToString() throws onAuthenticationFailed {
        return require(toString.class);
    }

    public final createFromParcel getCreateFromParcel() throws onAuthenticationFailed {
        return require(createFromParcel.class);
    }

    public final getExpirationDate getExpirationDate() throws onAuthenticationFailed {
        return require(getExpirationDate.class);
    }
}
