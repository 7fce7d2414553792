/*
 * Room data-access interface on the same Position table, adding counts and reads bounded by time.
 * Its forcedeleteByDate takes no argument and removes every row. Its getWholeDatabase returns only
 * rows with time strictly between the two bounds.
 */
package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PositionDAO {
  @Insert
  void insert(Position position);

  @Query("DELETE FROM position")
  void forcedeleteByDate();

  @Query("SELECT * FROM Position WHERE time > :lastLocationTime AND time < :currentServerTime")
  List<Position> getWholeDatabase(Long lastLocationTime, Long currentServerTime);

  /**
   * Counts only rows whose success is NULL and whose time is above the bound; rows with success
   * false or true are not counted.
   */
  @Query("SELECT count(*) FROM Position WHERE success IS NULL AND time > :lastLocationTime")
  int getSendedCount(Long lastLocationTime);

  @Query("SELECT count(*) FROM Position WHERE success = 1 AND time > :lastLocationTime")
  int getOnlySuccess(Long lastLocationTime);

  @Update
  void update(Position locationQueue);

  @Query("DELETE FROM position WHERE time < :timeLimit")
  void deleteOldItems(long timeLimit);
}
