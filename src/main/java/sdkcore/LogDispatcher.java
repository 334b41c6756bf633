package sdkcore;

/**
 * Where SDK logs go; Log.d when no handler is set.
 */
public class LogDispatcher {
    /**
     * Starts null. It is public and mutable, so set it before any logs are sent.
     */
    public LogHandler handler;
}
