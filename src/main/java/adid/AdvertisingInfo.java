/*
 * Holds one advertising id string, fixed when the object is built.
 */
package adid;

public class AdvertisingInfo {
    public final String id;

    public AdvertisingInfo(String id) {
        this.id = id;
    }
}
