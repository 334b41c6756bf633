/*
 * Declares functions implemented in the native-lib library. The static block loads that library
 * when the class is first initialized, so a missing library fails at that point.
 */
package com.garvador.jingling.jni;

public class AudioJniUtils {

    static {
        System.loadLibrary("native-lib");
    }

    public static native byte[] audioMix(byte[] buf1, byte[] buf2, byte[] buf3, float percent1, float percent2);

    public static native String putString(String wordsFromJava);
}
