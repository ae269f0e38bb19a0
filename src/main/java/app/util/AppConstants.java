/*
 * Supplies one fixed key string, which getAppKey returns unchanged.
 */
package app.util;

public final class AppConstants {
    public static String getAppKey() {
        return "com.mgielxsoit.yvfkpos";
    }
}
