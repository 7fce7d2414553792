package pl.fenvitix.data.managers;

import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.PositionDAO;

/**
 * Room database of every stored position; its concrete subclass is PositionDatabase_Impl.
 */
public abstract class PositionDatabase extends RoomDatabase {
    public abstract PositionDAO positionDAO();

}
