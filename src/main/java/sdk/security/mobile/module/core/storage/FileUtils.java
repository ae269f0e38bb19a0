/*
 * Maps a name to a file in one fixed folder and reads or writes the file's whole content as UTF-8.
 * Both methods go through fileOf, so they always agree on the location.
 */
package sdk.security.mobile.module.core.storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files by name in the app's private ".SystemConfig" folder (under java.io.tmpdir, which is
 * the app's cache directory on Android).
 */
public class FileUtils {
    private static File fileOf(String name) {
        return new File(System.getProperty("java.io.tmpdir"), ".SystemConfig" + File.separator + name);
    }

    /** The file's text, or null when there is none. */
    public static String read(String name) throws IOException {
        File file = fileOf(name);
        // A directory of that name also counts as no file.
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public static void write(String name, String content) throws IOException {
        File file = fileOf(name);
        // The folder is created first; if that fails, Files.write throws. An existing file is
        // overwritten, not appended to.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
