/*
 * Callback that receives one result of any type through onResult.
 */
package callback;

public interface ResultCallback {
    void onResult(Object result);
}
