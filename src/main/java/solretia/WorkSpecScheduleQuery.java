/*
 * A Room shared statement that sets schedule_requested_at for a single work spec. The first
 * placeholder binds the new timestamp and the second binds the work spec id. The statement keeps
 * the DAO that created it.
 */
package solretia;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WorkSpecScheduleQuery extends SharedSQLiteStatement {
    final WorkSpecDao_Impl owner;

    WorkSpecScheduleQuery(final WorkSpecDao_Impl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }


    @Override
    public String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
