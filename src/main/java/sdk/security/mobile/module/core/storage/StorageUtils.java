/*
 * True only when external storage is mounted read-write; a read-only mount gives false.
 */
package sdk.security.mobile.module.core.storage;

import android.os.Environment;

public class StorageUtils {
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
