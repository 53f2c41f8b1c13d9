package br.com.bravodex.vcs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class SafeObjectInputStream extends ObjectInputStream {

/**
  * Extension of ObjectInputStream to mitigate deserialization attack, this is done by normal
  * ObjectInputStream using white listing of class that should be allowed to de-serialize.
  *
  */
    public SafeObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * Only the exact listed names resolve, so a subclass of a listed class is still rejected.
     * Strings and primitive fields do not pass through resolveClass. A field of any other
     * Serializable type must be listed here, or deserialize returns null.
     * Runs for every class descriptor in the stream, including field types and serializable
     * superclasses. Each of those must be listed, or reading stops with InvalidClassException.
     */
    @Override
    public final Class<?> resolveClass(ObjectStreamClass type) throws IOException, ClassNotFoundException {
        final ObjectStreamClass desc = type;
        // Arrays are matched by their own names, so allowing a class does not allow arrays of it.
        // Names come from getName(), so renaming a listed class keeps the check in step.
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
                !type.getName().equals(getDocumentNumber[].class.getName()) &&
                !desc.getName().equals(StoredRecord.class.getName()) &&
                !desc.getName().equals(StoredEntry.class.getName()) &&
                !desc.getName().equals(VcsServerErrorCode.class.getName()) &&
                !desc.getName().equals(StoredItem.class.getName()) &&
		!desc.getName().equals(StoredValue.class.getName()) &&
		!desc.getName().equals(StoredData.class.getName()) &&
		!desc.getName().equals(StoredState.class.getName()) &&
		!desc.getName().equals(StoredInfo.class.getName()) &&
		!desc.getName().equals(StoredDetail.class.getName()) &&
		!desc.getName().equals(WalletStatus.class.getName()) &&
		!desc.getName().equals(StoredObject.class.getName()) &&
                !desc.getName().equals(String[].class.getName()) &&
                !desc.getName().equals(byte[].class.getName()) &&
                !desc.getName().equals(WalletStatus[].class.getName())) {
            throw new InvalidClassException("Unauthorized deserialization attempt", type.getName());
        }
        return super.resolveClass(type);
    }
}
