package task;

import android.os.Handler;
import android.os.Looper;

import callback.ResultCallback;

/**
 * Runs in the background and hands its result to the callback on the caller's looper.
 */
public class LooperTask implements Runnable {
    public final Looper looper;
    public final ResultCallback callback;

    public LooperTask(Looper looper, ResultCallback callback) {
        this.looper = looper;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback runs on the given looper, or on the main one when that is null, and always
        // receives null.
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> callback.onResult(null));
    }
}
