package com.fenrorel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as JPEG files in the public Pictures folder, or the app's own when that cannot be written.
 */
public class ImgUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // True when any folder took the file.
        return !"".equals(saveImageToGallery2(context, bmp));
    }

    public static String saveImageToGallery2(Context context, Bitmap bmp) {
        return saveImageToGallery2(context, bmp, System.currentTimeMillis() + ".jpg");
    }

    /**
     * The saved file's path, or "" when the bitmap is null or no file could be written.
     */
    public static String saveImageToGallery2(Context context, Bitmap bmp, String fileName) {
        if (bmp == null) {
            return "";
        }
        // The public Pictures folder is tried first, then the app's own. Either may be null or not
        // writable.
        File[] dirs = {Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)};
        for (File dir : dirs) {
            // A folder is skipped when it is missing and cannot be created.
            if (dir == null || !dir.isDirectory() && !dir.mkdirs()) {
                continue;
            }
            File file = new File(dir, fileName);
            // An existing file with the same name is overwritten.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // When the compress or the write fails, the next folder is tried.
                if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return file.getAbsolutePath();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
