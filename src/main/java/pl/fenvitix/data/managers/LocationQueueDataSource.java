/*
 * Exposes a LocationQueueDatabase through a public field set at construction.
 */
package pl.fenvitix.data.managers;

public class LocationQueueDataSource {

    public LocationQueueDatabase db;

    public LocationQueueDataSource(LocationQueueDatabase db) {
        this.db = db;
    }

}
