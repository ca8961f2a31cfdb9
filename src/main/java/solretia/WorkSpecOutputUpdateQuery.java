/*
 * Supplies WorkManager's reusable statement that updates a workspec row's output. Callers bind the
 * output in slot 1 and the row id in slot 2 before executing it.
 */
package solretia;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WorkSpecOutputUpdateQuery extends SharedSQLiteStatement {
  final WorkSpecDao_Impl owner;

  WorkSpecOutputUpdateQuery(final WorkSpecDao_Impl owner, RoomDatabase db) {
    super(db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "UPDATE workspec SET output=? WHERE id=?";
  }
}
