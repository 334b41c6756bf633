/*
 * onServiceConnected puts the binder in a one-slot queue and getBinder takes it out, so each
 * binder reaches one caller and a second getBinder waits for a later connection.
 */
package adid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connection to the Google advertising-id service; getBinder waits until it is bound.
 */
public class AdvertisingConnection implements ServiceConnection {
    /**
     * Capacity one: offer drops a binder that arrives while an earlier one is still untaken.
     */
    private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        queue.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder getBinder() throws InterruptedException {
        return queue.take();
    }
}
