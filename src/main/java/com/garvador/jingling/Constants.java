package com.garvador.jingling;

import java.io.File;

public class Constants {
    /**
     * Pixel sizes are set in MyApplication.onCreate and stay zero before that runs.
     */
    public static int screenWidth;
    public static int screenHeight;

    /** A file in the app's cache folder, under dir when one is given; the folder is created. */
    public static String getTempPath(String dir, String name) {
        File folder = new File(MyApplication.getContext().getCacheDir(), dir);
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }
}
