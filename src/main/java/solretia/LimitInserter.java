package solretia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes the daily cumulative limit state (one row): record id, limit, running total, time of the
 * last transaction, prolong time, in the column order WalletDao.getState reads. The statement
 * text is a StringTable entry.
 */
public class LimitInserter extends EntityInsertionAdapter<CumulativeLimitTracker> {
    final WalletDao owner;

    LimitInserter(final WalletDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return StringTable.get(2245);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CumulativeLimitTracker value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindDouble(2, value.getLimit());
        stmt.bindDouble(3, value.getAccumulator());
        stmt.bindLong(4, value.getLastTxnTime());
        stmt.bindLong(5, value.getProlongTime());
    }
}
