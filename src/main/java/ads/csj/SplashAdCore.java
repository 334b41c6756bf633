package ads.csj;

/**
 * Splash ad core; holders of a loaded splash ad implement its Listener.
 */
public class SplashAdCore {
    /**
     * Declares no methods; it only marks the holder type.
     */
    public interface Listener {
    }
}
