/*
 * An enum with no constants that serves as a static registry mapping entry classes to the
 * factories that create them. The registry answers three lookups: by class, by the DataElement tag
 * that a freshly created instance reports, or the tag for a class. IdAndVerifMethod relies on it
 * to turn parsed tags into typed entries and back.
 */
package br.com.bravodex.vcs;

import java.util.HashMap;
import java.util.Map;

public enum ECommerceToken {
    ;
    
    // Maps each element class to the factory that creates it
    private static HashMap<Class<?>, EntryFactory> factories = new HashMap<>();
    
    static {factories.put(openEncryptedData.class, openEncryptedData.factory());
        factories.put(getMiddleName.class, getMiddleName.getData());
        factories.put(getCVV.class, new getCVV$2());
        factories.put(setImage.class, setImage.copyOf());
        factories.put(getURL.class, getURL.factory());
        factories.put(getPAN.class, getPAN.copyOf());
        factories.put(getBody.class, getBody.length());
        factories.put(getIdToken.class, getIdToken.length());
        factories.put(EventsReceiver.class, EventsReceiver.of());
        factories.put(describeContents.class, describeContents.factory());
        factories.put(toString.class, toString.copyOf());
        factories.put(newArray.class, newArray.getData());
        factories.put(EIdAndVerifificationType1.class, EIdAndVerifificationType1.of());
        factories.put(writeToParcel.class, writeToParcel.factory());
        factories.put(getLastName.class, new getLastName$1());
        factories.put(setIdAndVerifificationType.class, new setIdAndVerifificationType$4());
        factories.put(createFromParcel.class, createFromParcel.copyOf());
        factories.put(getExpirationDate.class, getExpirationDate.getData());
        factories.put(getImageURL.class, getImageURL.getData());
    }

    /**
     * Scans every entry and builds a throwaway instance from each factory to read its value(). It
     * returns the first factory whose tag equals dataElement, in HashMap iteration order, or null
     * if none matches. If two factories reported the same tag, which one wins is not fixed.
     */
    public static EntryFactory findByElement(DataElement dataElement) {
        for (Map.Entry<Class<?>, EntryFactory> next : factories.entrySet()) {
            if (next.getValue().create().value().equals(dataElement)) {
                return next.getValue();
            }
        }
        return null;
    }

    /**
     * Returns null for a class with no registered factory.
     */
    public static EntryFactory factoryFor(Class<?> c) {
        return factories.get(c);
    }
    
    /**
     * Creates an instance only to read its tag. Returns null when the class is unregistered.
     */
    public static DataElement elementFor(Class<?> c) {
        EntryFactory factory = factories.get(c);
        if (factory == null) {
            return null;
        }
        return factory.create().value();
    }
}
