/*
 * Writes the message to Logcat at debug level under the given tag.
 */
package dravenex.log;

import android.util.Log;

/**
 * @description 调试日志
 */
public class TrackLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
