/*
 * Reads and writes OperationNewReponse JSON by hand with Gson's streaming API. Reading matches the
 * four known field names in any letter case and any order, skips every other field, and leaves
 * absent fields at the object's defaults. Writing always emits code, message and operationId, and
 * it emits operationGuid only when that value is non-null.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

public class OperationNewReponseAdapter extends TypeAdapter<OperationNewReponse> {

    @Override
    public OperationNewReponse read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        OperationNewReponse operationNewReponseData = new OperationNewReponse();
        // Field names are matched case-insensitively
        while (!jsonReader.peek().name().equals("END_OBJECT")) {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so names
            // containing "i" still match under locales with special casing rules.
            switch (jsonReader.nextName().toUpperCase(Locale.ROOT)) {
                case "CODE":
                    // nextInt throws if the value is not a number that fits an int. Likewise, the
                    // nextString calls below throw on a JSON null.
                    operationNewReponseData.setCode(jsonReader.nextInt());
                    break;
                case "MESSAGE":
                    operationNewReponseData.setMessage(jsonReader.nextString());
                    break;
                case "OPERATIONID":
                    operationNewReponseData.setOperationId(jsonReader.nextString());
                    break;
                case "OPERATIONGUID":
                    operationNewReponseData.setOperationGuid(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // enclosing parse.
        jsonReader.endObject();
        return operationNewReponseData;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationNewReponse operationNewReponseData) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("code").value(operationNewReponseData.getCode());
        jsonWriter.name("message").value(operationNewReponseData.getMessage());
        jsonWriter.name("operationId").value(operationNewReponseData.getOperationId());
        if (operationNewReponseData.getOperationGuid() != null) {
            jsonWriter.name("operationGuid").value(operationNewReponseData.getOperationGuid());
        }
        jsonWriter.endObject();
    }
}
