package solretia;

import androidx.room.RoomDatabase;

/**
 * CardDao.insertCard's inserter: binds a card the same way as CardInserter (the list insert), with
 * its own statement, a StringTable entry.
 */
public class RestCardSingleInserter extends CardInserter {

    RestCardSingleInserter(final CardDao cardDao, RoomDatabase __db) {
        super(cardDao, __db);
    }

    @Override
    public String createQuery() {
        return StringTable.get(1350);
    }
}
