/*
 * Callback with a success path that carries data and a failure path that carries text.
 */
package dravenex.callback;

/**
 * @description 接口请求结果回调
 */
public interface TrackCallback<T> {

    void onSuccess(T result);

    void onFailure(String errorMessage);

}
