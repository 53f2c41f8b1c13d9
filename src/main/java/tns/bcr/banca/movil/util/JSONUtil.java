/*
 * Thin Gson helpers that parse text into a JsonObject and serialize objects to JSON. String inputs
 * are passed through unchanged rather than re-encoded.
 */
package tns.bcr.banca.movil.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;

public class JSONUtil {

    public static JsonObject parseObject(final String objectValue) {
        // Throws if the text is not valid JSON or is not a JSON object.
        return JsonParser.parseString(objectValue).getAsJsonObject();
    }

    public static String toJsonString(final Object object) {
        if (object == null) {
            return null;
        }
        // A String is returned as is, not as a quoted JSON literal. Null input gives null.
        if (object.getClass().equals(String.class)) {
            return (String) object;
        } else {
            return new Gson().toJson(object);
        }
    }

    public static String toJsonExcludingProtected(final Object object) {
        // Unlike toJsonString, a null object throws here. The builder drops protected fields, and
        // this modifier list replaces Gson's default exclusion of transient and static fields.
        if (object.getClass().equals(String.class)) {
            return (String) object;
        } else {
            return new GsonBuilder().excludeFieldsWithModifiers(Modifier.PROTECTED).create()
                    .toJson(object);
        }
    }
}
