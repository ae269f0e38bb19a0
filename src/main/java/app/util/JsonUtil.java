/*
 * Wraps one shared Gson instance for turning objects into JSON text and text back into objects or
 * lists.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    /**
     * Built once in the static block; the field is public, and toJson returns null if it has been
     * set to null.
     */
    public static Gson gson = null;
    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object o) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(o);
        }
        return gsonString;
    }

    /**
     * Null for null text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return json == null ? null : gson.fromJson(json, cls);
    }

    /**
     * The elements of a JSON array; an empty list for null text.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json != null) {
            // Throws if the text is not a JSON array, e.g. an object; each element is converted on
            // its own.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }
}
