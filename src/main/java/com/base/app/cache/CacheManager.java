/*
 * Provides one eagerly created instance that empties the app's cache directory, deleting folders
 * and files through FileDeleter.
 */
package com.base.app.cache;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;

import app.util.FileDeleter;

/**
 * The app's cache folder.
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    /** Deletes everything in the cache folder. */
    public void clear() {
        // listFiles returns null when the directory cannot be listed. That case is treated as an
        // empty folder, so clear then does nothing.
        File[] files = BaseApplication.getContext().getCacheDir().listFiles();
        FileDeleter deleter = new FileDeleter();
        for (File file : files == null ? new File[0] : files) {
            // Folders go through deleteDirectory and plain files through deleteFile, each by path.
            if (file.isDirectory()) {
                deleter.deleteDirectory(file.getPath());
            } else {
                deleter.deleteFile(file.getPath());
            }
        }
    }
}
