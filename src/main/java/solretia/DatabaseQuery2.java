/*
 * Supplies a Room SharedSQLiteStatement whose SQL text is looked up in StringTable at query
 * creation, and keeps the given CardDao as owner.
 */
package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DatabaseQuery2 extends SharedSQLiteStatement {

    final CardDao owner;

    DatabaseQuery2(final CardDao cardDao, RoomDatabase database) {
        super(database);
        owner = cardDao;
    }

    @Override
    public String createQuery() {
        return StringTable.get(1220+124);
    }
}
