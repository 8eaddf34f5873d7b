/*
 * Reads strings kept as files, one per key, in an ACache folder under the app cache directory.
 */
package com.fenrorel.app.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A file cache: one file per key under cacheDir/ACache. */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public String getAsString(String key) {
        File file = new File(dir, key);
        // A missing file and a failed read both give null; the system may clear cache files, so
        // callers must expect null.
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
