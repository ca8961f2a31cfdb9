/*
 * Room shared statement whose SQL text is the StringTable entry at index 1345; it keeps the
 * CardDao passed to its constructor.
 */
package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DatabaseQuery extends SharedSQLiteStatement {
    final CardDao dao;

    DatabaseQuery(final CardDao cardDao, RoomDatabase database) {
        super(database);
        this.dao = cardDao;
    }

    @Override
    public String createQuery() {
        return StringTable.get(1345);
    }
}
