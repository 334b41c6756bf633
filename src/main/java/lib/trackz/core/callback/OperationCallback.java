package lib.trackz.core.callback;

import dravenex.callback.TrackCallback;

/**
 * @description 操作结果回调，同 TrackCallback
 */
public interface OperationCallback<T> extends TrackCallback<T> {
}
