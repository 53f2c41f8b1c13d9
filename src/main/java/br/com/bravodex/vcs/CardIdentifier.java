/*
 * Implements getExternalId with four accessors that return null or 0 and adds fromBytes, which
 * rebuilds an instance from Java serialization bytes. fromBytes reads through an ObjectInputStream
 * whose resolveClass admits only CardIdentifier or a subclass, and whose resolveProxyClass rejects
 * every proxy. Any IOException or ClassNotFoundException, including the InvalidClassException
 * these checks raise, makes fromBytes return null.
 */
package br.com.bravodex.vcs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

public class CardIdentifier implements getExternalId, Serializable {

    @Override
    public final CardData getCardData() {
        return null;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final setCity getRightManager() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    /**
     * A null array makes the ByteArrayInputStream constructor throw NullPointerException, which is
     * not caught. An empty or non-serialization array fails in the ObjectInputStream constructor
     * while it reads the stream header, so null is returned.
     */
    public static CardIdentifier fromBytes(byte[] bytes) {
        CardIdentifier object = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream in = null;
        try {
            bis = new ByteArrayInputStream(bytes);
            in = new ObjectInputStream(bis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> cls = super.resolveClass(desc);
                    if (!CardIdentifier.class.isAssignableFrom(cls)) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in card identifier data");
                    }
                    return cls;
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException {
                    throw new InvalidClassException("Proxy classes are not expected in card identifier data");
                }
            };
            object = (CardIdentifier) in.readObject();
        } catch (IOException | ClassNotFoundException ex) {
            ex.getMessage();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return object;
    }
}
