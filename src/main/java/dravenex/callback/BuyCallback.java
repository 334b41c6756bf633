package dravenex.callback;

/**
 * @description 购买会员回调，同 TrackCallback
 */
public abstract class BuyCallback<T> implements TrackCallback<T> {
}
