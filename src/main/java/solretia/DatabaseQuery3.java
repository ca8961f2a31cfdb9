package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * CardDao.clear: deletes every row of the card table, no arguments. The statement text is a StringTable entry.
 */
public class DatabaseQuery3 extends SharedSQLiteStatement {
    final CardDao owner;

    DatabaseQuery3(final CardDao cardDao, RoomDatabase database) {
        super(database);
        this.owner = cardDao;
    }

    @Override
    public String createQuery() {
        return StringTable.get(1343);
    }
}
