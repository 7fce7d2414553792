/*
 * Holds a PositionDatabase in a public field set at construction.
 */
package pl.fenvitix.data.managers;

public class AppDurationDataSource {


    public PositionDatabase db;

    public AppDurationDataSource(PositionDatabase db) {
        this.db=db;
    }
}
