/*
 * Writes many strings through one editor and reads single strings back, both from the private
 * preferences file with the given name.
 */
package sdk.security.mobile.module.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Values kept in the app's shared preferences file of the given name. */
public class SettingsStore {
    public static void putStrings(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // A null value removes that key instead of storing null.
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply updates memory at once and writes to disk in the background, so a getString that
        // follows already sees the new values.
        editor.apply();
    }

    public static String getString(Context context, String name, String key, String defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
