/*
 * Room shared statement that resets run_attempt_count to 0 for the one workspec row whose id is
 * bound to its single parameter.
 */
package solretia;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ResetRunAttemptsQuery extends SharedSQLiteStatement {

  final WorkSpecDao_Impl owner;

  ResetRunAttemptsQuery(final WorkSpecDao_Impl owner,RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
  }
}
