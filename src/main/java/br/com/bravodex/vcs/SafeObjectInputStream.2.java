package br.com.bravodex.vcs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
  * Extension of ObjectInputStream to mitigate deserialization attack, this is done by normal
  * ObjectInputStream using white listing of class that should be allowed to de-serialize.
  *
  */
public final class SafeObjectInputStream extends ObjectInputStream {
    public SafeObjectInputStream(final InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /**
     * Runs for every class descriptor in the stream, including field types and serializable
     * superclasses. Each of those must be listed, or reading stops with InvalidClassException.
     */
    @Override
    public final Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // Arrays are matched by their own names, so allowing a class does not allow arrays of it.
        // Names come from getName(), so renaming a listed class keeps the check in step.
        if (!desc.getName().equals(StoredRecord.class.getName()) &&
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
                throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
        }
        return super.resolveClass(desc);
    }
}
