/*
 * Blank checks in which null, empty and whitespace-only strings all count as blank.
 */
package sdk.security.mobile.module.core.common;

public class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
