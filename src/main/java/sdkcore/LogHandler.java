/*
 * Interface for debug log sinks; its Holder keeps the single shared LogDispatcher.
 */
package sdkcore;

public interface LogHandler {
    void debug(String tag, Throwable throwable, String message);

    class Holder {
        public static final LogDispatcher INSTANCE = new LogDispatcher();
    }
}
