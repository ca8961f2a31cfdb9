package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement bound to a {@link Database}; its SQL comes from the string table.
 */
public class ScopedQuery2
        extends SharedSQLiteStatement {

    final CardDao outer;

    ScopedQuery2(final CardDao outer, RoomDatabase database) {
        super(database);
        this.outer = outer;
    }

    @Override
    public String createQuery() {
        // The SQL text is fetched from StringTable on every call, not cached.
        return StringTable.get(1346);
    }
}
