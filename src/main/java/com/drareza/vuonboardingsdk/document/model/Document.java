/*
 * Holds the fields read from an identity document plus free-form string extras, and defines value
 * equality over them. equals requires the exact same class, then compares type, number, names,
 * dates, sex, nationality and the extras map through sameValue. sameValue treats two nulls as
 * equal and values of different runtime classes as unequal.
 */
package com.drareza.vuonboardingsdk.document.model;

import java.io.Serializable;
import java.util.HashMap;

public class Document implements Serializable {
    public String number;
    public String name;
    public String surname;
    public String documentType;
    public String birthDate;
    public String expirationDate;
    public String sex;
    public String nationality;
    public final HashMap extras = new HashMap();

    public Document() {
    }

    public Document(String documentType) {
        this.documentType = documentType;
    }

    /**
     * For example, sameValue(null, null) is true, sameValue("A", null) is false, and a String
     * never matches an object of another class, even if that class's equals would accept it.
     */
    public static boolean sameValue(Serializable o1, Serializable o2) {
        if (o1 == null && o2 == null) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        }
        return o1.getClass() != o2.getClass() ? false : o1.equals(o2);
    }

    /**
     * Putting an existing key overwrites its value; equals compares the whole map with
     * HashMap.equals, entry by entry.
     */
    public final void putExtra(String key, String value) {
        this.extras.put(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            // A subclass instance is never equal to a plain Document, because the runtime classes
            // must match.
            return false;
        } else {
            Document other = (Document) obj;
            return sameValue(other.documentType, this.documentType)
                    && sameValue(other.number, this.number)
                    && sameValue(other.name, this.name)
                    && sameValue(other.surname, this.surname)
                    && sameValue(other.birthDate, this.birthDate)
                    && sameValue(other.expirationDate, this.expirationDate)
                    && sameValue(other.sex, this.sex)
                    && sameValue(other.nationality, this.nationality)
                    && sameValue(0, 0)
                    && sameValue(other.extras, this.extras);
        }
    }
}
