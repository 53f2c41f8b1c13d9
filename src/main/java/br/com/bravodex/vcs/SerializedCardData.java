/*
 * Java-serialization snapshot of a getExternalId. The constructor copies the name and code and
 * wraps the card data and city in CardDataImpl and setAddressLine1. serialize writes the whole
 * object graph to bytes, and deserialize reads it back through SafeObjectInputStream, whose allow
 * list names every class this constructor places in the graph.
 */
package br.com.bravodex.vcs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializedCardData implements getExternalId, Serializable {

    private int code;
    private setCity city;
    private String name;
    private CardData cardData;

    public static SerializedCardData deserialize(byte[] byteArray) {
        ByteArrayInputStream byteIn = null;
        SafeObjectInputStream objIn = null;
        try {
            byteIn = new ByteArrayInputStream(byteArray);
            objIn = new SafeObjectInputStream(byteIn);
            // A stream whose root is another allowed class gets past readObject but throws
            // ClassCastException here, which the catch below does not handle.
            return (SerializedCardData) objIn.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            // Null means the input was unreadable or held a class not on the allow list; callers
            // must check for it.
            return null;
        } finally {
            if (byteIn != null)
                try {
                    byteIn.close();
                } catch (IOException e) {
                }
            if (objIn != null)
                try {
                    objIn.close();
                } catch (IOException e) {
                }
        }
    }

    @Override
    public final String message() {
        return name;
    }

    public SerializedCardData(getExternalId event) {
        this.name = event.message();
        this.code = event.min();
        // The copy constructors keep the graph to allow-listed classes, whatever types the event
        // itself returns.
        this.cardData = new CardDataImpl(event.includeIfNull());
        this.city = new setAddressLine1(event.HstJsonField());
    }

    @Override
    public final setCity HstJsonField() {
        return city;
    }

    @Override
    public final CardData includeIfNull() {
        return cardData;
    }

    @Override
    public final int min() {
        return code;
    }

    public final byte[] serialize() {
        ByteArrayOutputStream byteOut = null;
        ObjectOutputStream objOut = null;
        try {
            byteOut = new ByteArrayOutputStream();
            objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(this);
            return byteOut.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null on any write failure, such as reaching a non-serializable object in the
            // graph.
            return null;
        } finally {
            if (byteOut != null)
                try {
                    byteOut.close();
                } catch (IOException e) {
                }
            if (objOut != null)
                try {
                    objOut.close();
                } catch (IOException e) {
                }
        }
    }
}
