/*
 * Tests strings for emptiness, treating null and text that is blank after trim() alike.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class StringUtil {
    static {
        Pattern.compile("\\[em\\d=\\d+\\]");
        Pattern
            .compile("^回复(\\d+)楼：.*$");
        Pattern.compile("&#(\\d+?);");
        new SimpleDateFormat("H:m");
        new SimpleDateFormat("E");
        new SimpleDateFormat("M-d H:m");
        new SimpleDateFormat("yyyy-MM-dd");
    }
    
    public static boolean isEmpty(String str){
        return (null == str || "".equals(str.trim()));  
    }
    
    /**
     * Exact negation of isEmpty: "  " gives false, " a " gives true.
     */
    public static boolean isNotEmpty(String str){
        return null == str || "".equals(str.trim())?false:true;  
    }
}
