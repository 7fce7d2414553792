/*
 * Gson adapter for String values, registered as both serializer and deserializer. It writes a null
 * String as an empty JSON string and reads any JSON primitive back as text.
 */
package pl.fenvitix.data.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type srcType, JsonSerializationContext context) {
        // Turns null into "" so the output carries an empty string where a null would otherwise
        // go.
        if (src == null) {
            return new JsonPrimitive("");
        } else {
            return new JsonPrimitive(src);
        }
    }

    @Override
    public String deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A number or boolean primitive becomes its text, so 5 reads as "5". An object or array is
        // not a primitive and throws here.
        return json.getAsJsonPrimitive().getAsString();
    }
}
