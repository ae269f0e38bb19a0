package app.util;

import com.google.gson.Gson;

public class JsonUtil {

    public static Gson gson = null;
    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * Returns null only if the public gson field has been set to null.
     */
    public static String toJson(Object o) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(o);
        }
        return gsonString;
    }
}
