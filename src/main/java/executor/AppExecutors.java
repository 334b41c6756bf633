/*
 * One shared single-thread executor, so background tasks run one at a time in the order they are
 * submitted.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
