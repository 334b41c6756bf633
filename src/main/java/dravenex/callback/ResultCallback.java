package dravenex.callback;

/**
 * @description 接口请求结果回调，同 TrackCallback
 */
public interface ResultCallback<T> extends TrackCallback<T> {
}
