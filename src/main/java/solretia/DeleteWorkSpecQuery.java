/*
 * Supplies Room a reusable compiled statement that deletes the one workspec row whose id is bound
 * to its single placeholder; owner holds the creating DAO.
 */
package solretia;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWorkSpecQuery extends SharedSQLiteStatement {
    DeleteWorkSpecQuery(WorkSpecDao_Impl owner,
                        RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    final WorkSpecDao_Impl owner;

    @Override
    public String createQuery() {
        return "DELETE FROM workspec WHERE id=?";
    }
}
