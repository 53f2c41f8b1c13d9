/*
 * Converts objects to and from JSON with flexjson. serialize is static and leaves out class-name
 * properties, routing u2ca values, bytes and void through custom transformers. deserialize reads
 * into the class given to the constructor, using factories for u2ca and byte.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.u2ca;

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
        jsonserializer.transform(new MastercardValueTransformer(), u2ca.class);
        jsonserializer.transform(new ByteTransformer(), Byte.TYPE);
        jsonserializer.transform(new VoidTransformer(), Void.TYPE);
        return jsonserializer.serialize(obj);
    }

    public final T deserialize(byte bytes[]) {
        // An InputStreamReader built without a charset decodes the bytes with the platform default
        // charset.
        InputStreamReader inputstreamreader = new InputStreamReader(new ByteArrayInputStream(bytes));
        return (T)(new JSONDeserializer()).use(u2ca.class, new MastercardValueFactory()).use(Byte.TYPE, new ByteFactory()).deserialize(inputstreamreader, type);
    }
}
