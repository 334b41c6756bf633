package ads.csj.intercept;

/**
 * Listener handed to an InterceptAdClickView.
 */
public interface InterceptListener {
}
