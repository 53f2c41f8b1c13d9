/*
 * Converts objects to JSON text with flexjson and back. serialize drops every class property and
 * registers custom transformers for ByteChain, byte and void values. deserialize parses a byte
 * array into the type given to the constructor.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.ByteChain;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public final class JsonConverter<T> {
    private Class type;

    public JsonConverter(Class cls) {
        type = cls;
    }

    public static String serialize(Object obj) {
        JSONSerializer jsonserializer = new JSONSerializer();
        jsonserializer.exclude("*.class");
        jsonserializer.transform(new getMetadata(), ByteChain.class);
        jsonserializer.transform(new blockedByIssuer(), Byte.TYPE);
        jsonserializer.transform(new EmptyTransformer(), Void.TYPE);
        return jsonserializer.serialize(obj);
    }

    /**
     * Bytes are decoded with the platform default charset. The cast to T is unchecked, so a type
     * that does not match T fails only where the caller uses the result.
     */
    public final T deserialize(byte bytes[]) {
        InputStreamReader inputstreamreader = new InputStreamReader(new ByteArrayInputStream(bytes));
        // The ByteChain and byte factories mirror the transformers registered in serialize.
        return (T)(new JSONDeserializer()).use(ByteChain.class, new blockedByUser()).use(Byte.TYPE, new ByteFactory()).deserialize(inputstreamreader, type);
    }
}
