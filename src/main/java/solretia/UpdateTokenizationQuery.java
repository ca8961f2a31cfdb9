package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * CardDao.setDefault: sets the tokenization-triggered flag (parameter 1) of the card with the given id (parameter 2). The statement text is a StringTable entry.
 */
public class UpdateTokenizationQuery extends SharedSQLiteStatement {
    final CardDao owner;

    UpdateTokenizationQuery(final CardDao cardDao, RoomDatabase database) {
        super(database);
        this.owner = cardDao;
    }

    @Override
    public String createQuery() {
        return StringTable.get(1347);
    }
}
