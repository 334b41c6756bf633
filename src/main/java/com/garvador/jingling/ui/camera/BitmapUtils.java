/*
 * Writes a bitmap to a file path as a JPEG at quality 90 and reports whether the write worked.
 */
package com.garvador.jingling.ui.camera;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/** Saves the camera screen's photos and crops as JPEG files. */
public class BitmapUtils {
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The stream is closed on every path; false comes either from compress or from an
            // IOException, for example when the path cannot be opened.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("BitmapUtils", "save " + path + " failed", e);
            return false;
        }
    }
}
