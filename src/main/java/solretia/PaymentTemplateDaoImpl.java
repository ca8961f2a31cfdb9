/*
 * Room data-access object for P2PPaymentTemplate rows, built on one RoomDatabase. Writes go
 * through an insertion adapter or through reusable prepared statements; each runs in its own
 * transaction and marks it successful only if no exception is thrown. Prepared statements are
 * acquired before the transaction and released in finally after it ends, so every acquire has a
 * matching release even on failure. getTemplates runs a query with no arguments and maps every row
 * to a P2PPaymentTemplate of id, name and payload.
 */
package solretia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentTemplateDaoImpl implements P2PTemplateStore {
    private final RoomDatabase __db;

    /**
     * Converts template objects into insert statements for both insert and insertAll.
     */
    private final EntityInsertionAdapter<P2PPaymentTemplate> __insertionAdapterOfP2PPaymentTemplate;

    /**
     * Each SharedSQLiteStatement hands out one reusable compiled statement through acquire and
     * takes it back through release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplates;

    private final SharedSQLiteStatement __preparedStmtOfRenameTemplates;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTemplateById;

    public PaymentTemplateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Each helper gets this DAO and the database; they are all built up front and kept for the
        // life of the DAO.
        this.__insertionAdapterOfP2PPaymentTemplate = new TemplateInsertionAdapter(this, __db);
        this.__preparedStmtOfDeleteAllTemplates = new DeleteAllTemplatesQuery(this, __db);
        this.__preparedStmtOfRenameTemplates = new ScopedQuery(this, __db);
        this.__preparedStmtOfDeleteTemplateById = new CachedQuery(this, __db);
    }

    @Override
    public void insert(final P2PPaymentTemplate paymentTemplate) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfP2PPaymentTemplate.insert(paymentTemplate);
            // Marked only after the insert returns; if it throws, endTransaction in finally rolls
            // back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<P2PPaymentTemplate> cards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so one failing row rolls back every row of
            // the call.
            __insertionAdapterOfP2PPaymentTemplate.insert(cards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the try, so release in finally only runs for a statement that was
        // actually obtained.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplates.acquire();
        __db.beginTransaction();
        try {
            // The number of affected rows is ignored, so clearing an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllTemplates.release(_stmt);
        }
    }

    @Override
    public void rename(final long paymentTemplateId, final String newName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenameTemplates.acquire();
        if (newName == null) {
            // A null newName is stored as SQL NULL; argument 1 is the name and argument 2 the id,
            // an order that must match the placeholders of the statement's SQL.
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newName);
        }
        _stmt.bindLong(2, paymentTemplateId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRenameTemplates.release(_stmt);
        }
    }

    @Override
    public void deleteById(final long paymentTemplateId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplateById.acquire();
        _stmt.bindLong(1, paymentTemplateId);
        __db.beginTransaction();
        try {
            // Deleting an id that does not exist changes no rows and throws nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTemplateById.release(_stmt);
        }
    }

    @Override
    public List<P2PPaymentTemplate> getTemplates() {
        // The query text comes from StringTable entry 29 and takes zero bind arguments.
        final String _sql = StringTable.get(29);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs right away with no cancellation signal; the cursor must be closed, as the
        // finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column names come from StringTable entries 30 to 32; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(30));
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(31));
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(32));
            // Sized from the row count; an empty result gives an empty list, never null.
            final List<P2PPaymentTemplate> _result = new ArrayList<P2PPaymentTemplate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _item;
                _item = _cursor.getLong(_cursorIndexOfId);
                final String _item_1;
                // Name and payload keep SQL NULL as Java null; the id is read as a long with no
                // null check.
                if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfTemplateName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfPayload);
                }
                _result.add(new P2PPaymentTemplate(_item, _item_1, _item_2));
            }
            return _result;
        } finally {
            // Cursor and query are released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, so this is a fixed empty list.
        return Collections.emptyList();
    }
}
