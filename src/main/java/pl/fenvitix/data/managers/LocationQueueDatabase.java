/*
 * Abstract RoomDatabase subclass whose one abstract method hands out a LocationQueueDAO.
 */
package pl.fenvitix.data.managers;

import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.LocationQueueDAO;

public abstract class LocationQueueDatabase extends RoomDatabase {
    public abstract LocationQueueDAO locationQueueDAO();

}
