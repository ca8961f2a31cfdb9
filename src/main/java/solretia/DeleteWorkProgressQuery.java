/*
 * Reusable Room statement that deletes the WorkProgress rows for one work_spec_id.
 */
package solretia;

import androidx.work.impl.model.WorkProgressDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWorkProgressQuery extends SharedSQLiteStatement {
  final WorkProgressDao owner;

  DeleteWorkProgressQuery(final WorkProgressDao owner,
      RoomDatabase database) {
    super(database);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    // The single ? placeholder must be bound to the work spec id before each execution.
    return "DELETE from WorkProgress where work_spec_id=?";
  }
}
