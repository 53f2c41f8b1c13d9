package br.com.bravodex.vcs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class SafeObjectInputStream extends ObjectInputStream {

    public SafeObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * Only the exact listed names resolve, so a subclass of a listed class is still rejected.
     * Strings and primitive fields do not pass through resolveClass. A field of any other
     * Serializable type must be listed here, or deserialize returns null.
     */
    @Override
    public final Class<?> resolveClass(ObjectStreamClass type) throws IOException, ClassNotFoundException {
        if (!type.getName().equals(SerializedCardData.class.getName()) &&
                !type.getName().equals(setFirstName.class.getName()) &&
                !type.getName().equals(setAddressLine1.class.getName()) &&
                !type.getName().equals(getDateOfBirth.class.getName()) &&
                !type.getName().equals(setLastName.class.getName()) &&
                !type.getName().equals(setDocumentNumber.class.getName()) &&
                !type.getName().equals(setDocumentType.class.getName()) &&
                !type.getName().equals(setDateOfBirth.class.getName()) &&
                !type.getName().equals(CardDataImpl.class.getName()) &&
                !type.getName().equals(getDocumentNumber.class.getName()) &&
                !type.getName().equals(getDocumentType.class.getName()) &&
                !type.getName().equals(String[].class.getName()) &&
                !type.getName().equals(byte[].class.getName()) &&
                !type.getName().equals(getDocumentNumber[].class.getName())) {
            throw new InvalidClassException("Unauthorized deserialization attempt", type.getName());
        }
        return super.resolveClass(type);
    }
}
