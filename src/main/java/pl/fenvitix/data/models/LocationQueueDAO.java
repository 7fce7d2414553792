/*
 * Room data-access interface for the Position table. It inserts and updates single rows, reads
 * every row, clears vibr on rows where it is set, and deletes rows by exact time, by time below a
 * limit, or all at once.
 */
package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LocationQueueDAO {
  @Insert
  void insert(Position locationQueue);

  @Query("UPDATE position SET vibr = null WHERE vibr")
  void updateVibr();

  @Query("DELETE FROM position WHERE time = :time")
  void forcedeleteByDate(String time);

  @Query("SELECT * FROM position")
  List<Position> getWholeDatabase();

  @Update
  void update(Position locationQueue);

  @Query("DELETE FROM position")
  void forceDelete();

  @Query("DELETE FROM position WHERE time < :timeLimit")
  void deleteOldItems(long timeLimit);
}
