package ads.csj.listener;

/**
 * Told once a reward ad attempt is over: shown, failed to load or failed to play.
 */
public interface AdCloseListener {
    /**
     * Called for every outcome alike, so it cannot tell success from failure.
     */
    void onComplete();
}
