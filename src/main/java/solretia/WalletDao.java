/*
 * Reads and writes two Room-backed record types: setItems and setFilter insert through entity
 * adapters inside a transaction, while getItems maps every row of one query into AppFeatureInfo
 * objects and getState maps only the first row of another into a CumulativeLimitTracker. SQL text
 * and column names come from StringTable by index. Each method first asserts that it is off the
 * main thread, and each read releases its cursor and query in a finally block.
 */
package solretia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class WalletDao implements ItemSource2
{
    private final RoomDatabase db;
    private final EntityInsertionAdapter<AppFeatureInfo> recordInserter;
    private final EntityInsertionAdapter<CumulativeLimitTracker> limitInserter;

    public WalletDao(final RoomDatabase __db)
    {

        this.db = __db;
        this.recordInserter = new ItemInsertAdapter(WalletDao.this, __db);
        this.limitInserter = new LimitInserter(WalletDao.this, __db);
    }

    @Override
    public void setItems(final Collection<? extends AppFeatureInfo> records)
    {
        // Room's assertNotMainThread throws when called on the main thread unless the database
        // allows it.
        db.assertNotMainThread();
        db.beginTransaction();

        try
        {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // the whole batch, so no partial collection is stored.
            recordInserter.insert(records);
            db.setTransactionSuccessful();
        }

        finally
        {
            db.endTransaction();
        }
    }

    @Override
    public void setFilter(final CumulativeLimitTracker walletLimit)
    {
        db.assertNotMainThread();
        db.beginTransaction();

        try
        {
            // Follows the same transaction pattern as setItems, for a single limit record.
            limitInserter.insert(walletLimit);
            db.setTransactionSuccessful();
        }

        finally
        {
            db.endTransaction();
        }
    }

    @Override
    public List<AppFeatureInfo> getItems()
    {
        // The query takes no bind arguments, hence the count of 0.
        final RoomSQLiteQuery statement_190706T1449_jmp =
            RoomSQLiteQuery.acquire(StringTable.get(2105), 0);

        db.assertNotMainThread();

        final Cursor cursor =
            DBUtil.query(WalletDao.this.db, statement_190706T1449_jmp, false, null);

        try
        {
            // getColumnIndexOrThrow throws when a column is absent; the finally block still closes
            // the cursor and releases the statement.
            final int idIndexTry =
                CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2106));

            final int groupIndexTry =
                CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2107));

            final int labelIndexTry =
                CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2108));

            final int primaryScoreIndexTry =
                CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2109));

            final int secondaryScoreIndexTry =
                CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2110));

            // Presizing to getCount() avoids regrowth; an empty cursor gives an empty list, never
            // null.
            final List<AppFeatureInfo> collectedVals =
                new ArrayList<AppFeatureInfo>(cursor.getCount());

            while (cursor.moveToNext())
            {
                // A SQL NULL label becomes a null String instead of going through getString.
                final String label1stTry = cursor.isNull(labelIndexTry)
                                           ? null
                                           : cursor.getString(labelIndexTry);

                final AppFeatureInfo val = new AppFeatureInfo(label1stTry);
                // The index variables feed the setters in lookup order: the first column looked up
                // sets authLimit, the second strongAuthLimit, the fourth cumulative and the fifth
                // pendingAmount, while the third is the label.
                val.setAuthLimit(cursor.getDouble(idIndexTry));
                val.setStrongAuthLimit(cursor.getDouble(groupIndexTry));
                val.setCumulative(cursor.getDouble(primaryScoreIndexTry));
                val.setPendingAmount(cursor.getDouble(secondaryScoreIndexTry));
                collectedVals.add(val);
            }

            return collectedVals;

        }
        finally
        {
            cursor.close();
            statement_190706T1449_jmp.release();
        }
    }

    @Override
    public CumulativeLimitTracker getState()
    {
        final RoomSQLiteQuery statementToPass =
            RoomSQLiteQuery.acquire
            (
                StringTable.get(2099),
                0
            );

        WalletDao.this.db.assertNotMainThread();
        final Cursor cursor = DBUtil.query(WalletDao.this.db, statementToPass, false, null);

        try
        {
            final int idIndexTry = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2100));
            final int budgetIndexTry = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2101));
            final int spentToDateIndexTry = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2102));
            final int lastTxnTimeIndexTry = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2103));
            final int prolongTimeIndexTry = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(2104));

            CumulativeLimitTracker result = null;

            // Only the first row is read: an empty result returns null, and any further rows are
            // ignored.
            if (cursor.moveToFirst())
            {
                result = new CumulativeLimitTracker();
                // The record id is read as an int and the two times as longs; the rest are read as
                // doubles.
                result.setRecordId(cursor.getInt(idIndexTry));
                result.setLimit(cursor.getDouble(budgetIndexTry));
                result.setAccumulator(cursor.getDouble(spentToDateIndexTry));
                result.setLastTxnTime(cursor.getLong(lastTxnTimeIndexTry));
                result.setProlongTime(cursor.getLong(prolongTimeIndexTry));
            }

            return result;

        }
        finally
        {
            cursor.close();
            statementToPass.release();
        }
    }

    /**
     * Reports no dependent classes.
     */
    public static List<Class<?>> getDependencies()
    {
        return Collections.emptyList();
    }
}
