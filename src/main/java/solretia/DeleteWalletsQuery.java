package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * CardDao.refresh: clears the wallet card data of the card table, no arguments. The statement text is a StringTable entry.
 */
public class DeleteWalletsQuery extends SharedSQLiteStatement {
    final CardDao owner;

    DeleteWalletsQuery(final CardDao cardDao, RoomDatabase database) {
        super(database);
        this.owner = cardDao;
    }

    @Override
    public String createQuery() {
        return StringTable.get(1348);
    }
}
