/*
 * Room-style data access for loyalty card ordering rows, each a card id paired with an int
 * position. The constructor builds an insertion adapter and a reusable delete statement, and both
 * keep the shared database handle. The write methods each run inside their own database
 * transaction and commit only when the statement returns normally. The read methods build their
 * query text at call time, run it through a pooled query object, and map cursor columns back into
 * ordering objects. Every cursor and pooled statement is closed or released in a finally block, so
 * an exception in mapping or execution does not leak them.
 */
package bank.telvoro.mobilepay.loyalty.data.rearrange;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrdering;
import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrderingDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LoyaltyCardOrderingDao_Impl implements LoyaltyCardOrderingDao {
  /**
   * Database handle shared by the adapter, the delete statement and every method; all transactions
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the insert statement from createQuery and binds one entity per
   * execution; it is used by both insert methods.
   */
  private final EntityInsertionAdapter<LoyaltyCardOrdering> __insertionAdapterOfLoyaltyCardOrdering;

  /**
   * Shared delete statement that is acquired per call and must be released after each use so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LoyaltyCardOrderingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyCardOrdering = new EntityInsertionAdapter<LoyaltyCardOrdering>(__db) {
      @Override
      public String createQuery() {
        // The statement text is assembled into a 79-slot char array, where each slot is computed
        // from a literal or from a slot filled earlier, so these assignments depend on their
        // order. Interning returns the canonical instance of the resulting string.
        char[] cs = new char[79];
        cs[68] = (char) (0xffffee28 ^ 0xffffee69);
        cs[76] = (char) (cs[68] ^ 0x6d);
        cs[56] = (char) (cs[68] ^ 0x31);
        cs[10] = (char) (cs[56] ^ 0x22);
        cs[47] = (char) (cs[56] ^ 0x13);
        cs[22] = (char) (cs[56] ^ 0x50);
        cs[61] = (char) (cs[47] ^ 0xa);
        cs[58] = (char) (cs[56] ^ 3);
        cs[67] = (char) (cs[22] ^ 0x76);
        cs[21] = (char) (cs[61] ^ 0x26);
        cs[36] = (char) (cs[10] ^ 0x20);
        cs[71] = (char) (cs[36] ^ 0x37);
        cs[6] = (char) (cs[68] ^ 0x61);
        cs[49] = (char) (cs[58] ^ 1);
        cs[24] = (char) (cs[49] ^ 0x3e);
        cs[65] = (char) (cs[67] ^ 0x7f);
        cs[75] = (char) (cs[56] ^ 0x4f);
        cs[37] = (char) (cs[10] ^ 0x36);
        cs[14] = (char) (cs[36] ^ 0x33);
        cs[57] = (char) (cs[49] ^ 0x1d);
        cs[78] = (char) (cs[36] ^ 0x5b);
        cs[60] = (char) (cs[78] ^ 0x5d);
        cs[11] = (char) (cs[57] ^ 0x2a);
        cs[69] = (char) (cs[11] ^ 9);
        cs[19] = (char) (cs[47] ^ 0x2d);
        cs[50] = (char) (cs[24] ^ 0x28);
        cs[2] = (char) (cs[60] ^ 0x27);
        cs[30] = (char) (cs[68] ^ 0x38);
        cs[74] = (char) (cs[71] ^ 0x6d);
        cs[7] = (char) (cs[61] ^ 0x26);
        cs[40] = (char) (cs[68] ^ 0x28);
        cs[33] = (char) (cs[57] ^ 0x1d);
        cs[59] = (char) (cs[40] ^ 0);
        cs[43] = (char) (cs[40] ^ 9);
        cs[5] = (char) (cs[56] ^ 0x24);
        cs[63] = (char) (cs[57] ^ 1);
        cs[73] = (char) (cs[19] ^ 0x6e);
        cs[26] = (char) (cs[73] ^ 0x59);
        cs[77] = (char) (cs[24] ^ 0x73);
        cs[55] = (char) (cs[19] ^ 0x2e);
        cs[64] = (char) (cs[22] ^ 0x40);
        cs[34] = (char) (cs[6] ^ 0x44);
        cs[70] = (char) (cs[22] ^ 0x75);
        cs[51] = (char) (cs[68] ^ 8);
        cs[1] = (char) (cs[57] ^ 0x21);
        cs[28] = (char) (cs[64] ^ 0xc);
        cs[48] = (char) (cs[69] ^ 0x2d);
        cs[0] = (char) (cs[26] ^ 0x30);
        cs[12] = (char) (cs[64] ^ 0x30);
        cs[20] = (char) (cs[11] ^ 0x11);
        cs[18] = (char) (cs[65] ^ 0x60);
        cs[44] = (char) (cs[2] ^ 0x73);
        cs[42] = (char) (cs[36] ^ 0x15);
        cs[3] = (char) (cs[68] ^ 4);
        cs[45] = (char) (cs[20] ^ 0x7c);
        cs[72] = (char) (cs[3] ^ 0x16);
        cs[25] = (char) (cs[42] ^ 8);
        cs[39] = (char) (cs[60] ^ 6);
        cs[17] = (char) (cs[76] ^ 0xc);
        cs[52] = (char) (cs[73] ^ 0x44);
        cs[9] = (char) (cs[18] ^ 0x69);
        cs[38] = (char) (cs[2] ^ 0x36);
        cs[27] = (char) (cs[10] ^ 0x33);
        cs[8] = (char) (cs[45] ^ 0x7a);
        cs[62] = (char) (cs[56] ^ 0x1f);
        cs[54] = (char) (cs[14] ^ 0x6d);
        cs[32] = (char) (cs[76] ^ 0x4d);
        cs[4] = (char) (cs[33] ^ 0x20);
        cs[13] = (char) (cs[55] ^ 0x2c);
        cs[16] = (char) (cs[75] ^ 0x7a);
        cs[53] = (char) (cs[30] ^ 0x19);
        cs[41] = (char) (cs[13] ^ 0x22);
        cs[46] = (char) (cs[8] ^ 0x32);
        cs[35] = (char) (cs[59] ^ 0x26);
        cs[15] = (char) (cs[27] ^ 0x22);
        cs[29] = (char) (cs[11] ^ 0x31);
        cs[23] = (char) (cs[72] ^ 0x33);
        cs[66] = (char) (cs[40] ^ 0x49);
        cs[31] = (char) (cs[10] ^ 0x11);
        return new String(cs).intern();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyCardOrdering value) {
        stmt.bindLong(1, value.getCardId());
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Builds the delete statement's text the same way as the insert text, into 48 slots. Each
        // slot depends on slots assigned above it.
        char[] cs = new char[48];
        cs[12] = (char) (0x442f ^ 0x4463);
        cs[33] = (char) (cs[12] ^ 4);
        cs[34] = (char) (cs[33] ^ 0xd);
        cs[37] = (char) (cs[12] ^ 0x6c);
        cs[38] = (char) (cs[12] ^ 0x2f);
        cs[9] = (char) (cs[37] ^ 0x6f);
        cs[30] = (char) (cs[33] ^ 0x2f);
        cs[2] = (char) (cs[33] ^ 4);
        cs[0] = (char) (cs[34] ^ 1);
        cs[1] = (char) (cs[33] ^ 0xd);
        cs[6] = (char) (cs[33] ^ 0x68);
        cs[13] = (char) (cs[0] ^ 0x2b);
        cs[20] = (char) (cs[6] ^ 0x41);
        cs[22] = (char) (cs[9] ^ 0x2b);
        cs[19] = (char) (cs[37] ^ 0x63);
        cs[43] = (char) (cs[1] ^ 0x21);
        cs[41] = (char) (cs[34] ^ 0x21);
        cs[36] = (char) (cs[38] ^ 0x26);
        cs[44] = (char) (cs[41] ^ 0x44);
        cs[4] = (char) (cs[38] ^ 0x37);
        cs[35] = (char) (cs[41] ^ 0x36);
        cs[3] = (char) (cs[37] ^ 0x65);
        cs[28] = (char) (cs[2] ^ 0x25);
        cs[29] = (char) (cs[0] ^ 0x2a);
        cs[26] = (char) (cs[2] ^ 0x29);
        cs[8] = (char) (cs[43] ^ 0x36);
        cs[17] = (char) (cs[38] ^ 0x17);
        cs[39] = (char) (cs[0] ^ 0x25);
        cs[21] = (char) (cs[13] ^ 0x1d);
        cs[23] = (char) (cs[36] ^ 0xa);
        cs[31] = (char) (cs[19] ^ 0x63);
        cs[45] = (char) (cs[41] ^ 0x59);
        cs[10] = (char) (cs[8] ^ 0x1f);
        cs[24] = (char) (cs[28] ^ 0x1b);
        cs[42] = (char) (cs[39] ^ 0x28);
        cs[14] = (char) (cs[37] ^ 0x59);
        cs[16] = (char) (cs[9] ^ 0x23);
        cs[40] = (char) (cs[23] ^ 0x3d);
        cs[11] = (char) (cs[6] ^ 0);
        cs[27] = (char) (cs[19] ^ 0x31);
        cs[5] = (char) (cs[13] ^ 0x2a);
        cs[7] = (char) (cs[13] ^ 0x29);
        cs[15] = (char) (cs[2] ^ 0x2d);
        cs[18] = (char) (cs[43] ^ 0x1d);
        cs[46] = (char) (cs[5] ^ 0x65);
        cs[25] = (char) (cs[34] ^ 0x21);
        cs[32] = (char) (cs[43] ^ 0x33);
        cs[47] = (char) (cs[23] ^ 0x70);
        return new String(cs).intern();
      }
    };
  }

  @Override
  public void insertAll(final List<LoyaltyCardOrdering> items) {
    // Room check that this blocking call is not made from inside a suspending transaction, done
    // before any database work starts.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyCardOrdering.insert(items);
      // Marks the transaction to commit. The mark is reached only when insert did not throw.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final LoyaltyCardOrdering item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyCardOrdering.insert(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound to the statement's only parameter before the transaction opens. Binding
    // needs no transaction.
    _stmt.bindLong(_argIndex, id);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement returns to the
      // shared slot whether the delete committed or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<LoyaltyCardOrdering> queryAll() {
    // Builds the select text in 33 slots, each from a literal or an earlier slot, so the
    // assignment order matters.
    char[] cs = new char[33];
    cs[8] = (char) (0x5b92 ^ 0x5bb2);
    cs[14] = (char) (cs[8] ^ 0x6c);
    cs[2] = (char) (cs[8] ^ 0x6c);
    cs[18] = (char) (cs[8] ^ 0x4c);
    cs[6] = (char) (cs[14] ^ 0x6c);
    cs[5] = (char) (cs[8] ^ 0x74);
    cs[27] = (char) (cs[18] ^ 8);
    cs[1] = (char) (cs[18] ^ 0x29);
    cs[3] = (char) (cs[6] ^ 0x65);
    cs[31] = (char) (cs[5] ^ 0x3a);
    cs[20] = (char) (cs[31] ^ 0x17);
    cs[9] = (char) (cs[8] ^ 0x66);
    cs[7] = (char) (cs[6] ^ 0xa);
    cs[21] = (char) (cs[9] ^ 5);
    cs[24] = (char) (cs[1] ^ 0x21);
    cs[16] = (char) (cs[3] ^ 0x3c);
    cs[4] = (char) (cs[27] ^ 0x27);
    cs[12] = (char) (cs[9] ^ 0xb);
    cs[25] = (char) (cs[16] ^ 0x36);
    cs[28] = (char) (cs[20] ^ 0x1c);
    cs[13] = (char) (cs[27] ^ 0x44);
    cs[29] = (char) (cs[2] ^ 0x3e);
    cs[23] = (char) (cs[2] ^ 0x3e);
    cs[32] = (char) (cs[31] ^ 9);
    cs[22] = (char) (cs[1] ^ 0x24);
    cs[26] = (char) (cs[7] ^ 0x58);
    cs[15] = (char) (cs[25] ^ 0x20);
    cs[17] = (char) (cs[25] ^ 0x2e);
    cs[11] = (char) (cs[32] ^ 0x28);
    cs[10] = (char) (cs[20] ^ 0x2b);
    cs[0] = (char) (cs[1] ^ 0x16);
    cs[19] = (char) (cs[23] ^ 6);
    cs[30] = (char) (cs[5] ^ 0x3d);
    final String _sql = new String(cs).intern();
    // The second argument says the query has zero bind parameters. The acquired object comes from
    // Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor is owned by this method and closed
    // in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The first column name is assembled in six slots and resolved to an index once, before the
      // loop. getColumnIndexOrThrow fails fast if the result set lacks that column.
      char[] cs1 = new char[6];
      cs1[0] = (char) (0x58cf ^ 0x58ac);
      cs1[2] = (char) (cs1[0] ^ 0x11);
      cs1[3] = (char) (cs1[2] ^ 0x16);
      cs1[4] = (char) (cs1[3] ^ 0x2d);
      cs1[5] = (char) (cs1[0] ^ 7);
      cs1[1] = (char) (cs1[4] ^ 0x28);
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(cs1).intern());
      // Second column name, eight slots, resolved once the same way. The loop then reads by index
      // rather than by name on each row.
      char[] cs2 = new char[8];
      cs2[5] = (char) (0x50a9 ^ 0x50c0);
      cs2[7] = (char) (cs2[5] ^ 7);
      cs2[4] = (char) (cs2[5] ^ 0x1d);
      cs2[1] = (char) (cs2[4] ^ 0x1b);
      cs2[0] = (char) (cs2[7] ^ 0x1e);
      cs2[6] = (char) (cs2[0] ^ 0x1f);
      cs2[2] = (char) (cs2[6] ^ 0x1c);
      cs2[3] = (char) (cs2[6] ^ 6);
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, new String(cs2).intern());
      // Sized from the cursor's row count to avoid regrowth while rows are appended.
      final List<LoyaltyCardOrdering> _result = new ArrayList<LoyaltyCardOrdering>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoyaltyCardOrdering _item;
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final int _tmpPosition;
        // The position column is read as int, matching the entity's constructor. Only the card id
        // is read as long.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new LoyaltyCardOrdering(_tmpCardId,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query object frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoyaltyCardOrdering queryById(final long id) {
    // Builds the lookup text in 58 slots using the same order-dependent scheme as the other
    // queries.
    char[] cs = new char[58];
    cs[55] = (char) (0x211e ^ 0x214a);
    cs[19] = (char) (cs[55] ^ 0x20);
    cs[37] = (char) (cs[19] ^ 0x26);
    cs[20] = (char) (cs[19] ^ 0xd);
    cs[46] = (char) (cs[20] ^ 0x59);
    cs[51] = (char) (cs[55] ^ 0x18);
    cs[42] = (char) (cs[19] ^ 6);
    cs[17] = (char) (cs[42] ^ 0x13);
    cs[44] = (char) (cs[42] ^ 0x3b);
    cs[41] = (char) (cs[42] ^ 0x13);
    cs[45] = (char) (cs[42] ^ 0x16);
    cs[15] = (char) (cs[45] ^ 0xb);
    cs[4] = (char) (cs[41] ^ 0x22);
    cs[14] = (char) (cs[41] ^ 0x2d);
    cs[33] = (char) (cs[20] ^ 0x59);
    cs[50] = (char) (cs[55] ^ 0x74);
    cs[8] = (char) (cs[15] ^ 0x4f);
    cs[30] = (char) (cs[37] ^ 0x3b);
    cs[43] = (char) (cs[15] ^ 0xb);
    cs[52] = (char) (cs[14] ^ 5);
    cs[26] = (char) (cs[14] ^ 0x3e);
    cs[18] = (char) (cs[14] ^ 0x20);
    cs[54] = (char) (cs[43] ^ 0x2d);
    cs[21] = (char) (cs[19] ^ 0x37);
    cs[47] = (char) (cs[52] ^ 0x74);
    cs[3] = (char) (cs[4] ^ 6);
    cs[0] = (char) (cs[4] ^ 0x10);
    cs[9] = (char) (cs[46] ^ 0x66);
    cs[36] = (char) (cs[45] ^ 0x21);
    cs[11] = (char) (cs[50] ^ 0x6f);
    cs[1] = (char) (cs[17] ^ 0x24);
    cs[29] = (char) (cs[9] ^ 0x34);
    cs[12] = (char) (cs[18] ^ 0x21);
    cs[35] = (char) (cs[46] ^ 0x68);
    cs[39] = (char) (cs[44] ^ 0x69);
    cs[7] = (char) (cs[21] ^ 0x69);
    cs[23] = (char) (cs[8] ^ 0x52);
    cs[38] = (char) (cs[3] ^ 0);
    cs[40] = (char) (cs[44] ^ 0x2a);
    cs[34] = (char) (cs[35] ^ 0x1f);
    cs[25] = (char) (cs[51] ^ 3);
    cs[31] = (char) (cs[43] ^ 0xa);
    cs[57] = (char) (cs[43] ^ 0x55);
    cs[6] = (char) (cs[42] ^ 0x52);
    cs[24] = (char) (cs[0] ^ 0x37);
    cs[16] = (char) (cs[52] ^ 0x30);
    cs[2] = (char) (cs[55] ^ 0x18);
    cs[13] = (char) (cs[31] ^ 0x4e);
    cs[22] = (char) (cs[55] ^ 0x35);
    cs[49] = (char) (cs[9] ^ 0x79);
    cs[27] = (char) (cs[22] ^ 5);
    cs[28] = (char) (cs[3] ^ 0x20);
    cs[32] = (char) (cs[38] ^ 0x22);
    cs[10] = (char) (cs[41] ^ 0x33);
    cs[53] = (char) (cs[11] ^ 2);
    cs[5] = (char) (cs[4] ^ 0x17);
    cs[56] = (char) (cs[5] ^ 0x74);
    cs[48] = (char) (cs[21] ^ 0x63);
    final String _sql = new String(cs).intern();
    // Declares one bind parameter, which the next lines fill with the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column name as the first one in queryAll, assembled from a different starting
      // literal, then resolved to an index.
      char[] cs1 = new char[6];
      cs1[2] = (char) (0xfffff76c ^ 0xfffff71e);
      cs1[4] = (char) (cs1[2] ^ 0x3b);
      cs1[0] = (char) (cs1[4] ^ 0x2a);
      cs1[3] = (char) (cs1[2] ^ 0x16);
      cs1[5] = (char) (cs1[4] ^ 0x2d);
      cs1[1] = (char) (cs1[4] ^ 0x28);
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(cs1).intern());
      // Second column name, resolved once, as in queryAll.
      char[] cs2 = new char[8];
      cs2[3] = (char) (0x2f50 ^ 0x2f39);
      cs2[5] = (char) (cs2[3] ^ 0);
      cs2[2] = (char) (cs2[3] ^ 0x1a);
      cs2[1] = (char) (cs2[3] ^ 6);
      cs2[6] = (char) (cs2[2] ^ 0x1c);
      cs2[7] = (char) (cs2[2] ^ 0x1d);
      cs2[4] = (char) (cs2[2] ^ 7);
      cs2[0] = (char) (cs2[3] ^ 0x19);
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, new String(cs2).intern());
      final LoyaltyCardOrdering _result;
      // moveToFirst is false on an empty cursor, which sends control to the null result instead of
      // reading columns.
      if(_cursor.moveToFirst()) {
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new LoyaltyCardOrdering(_tmpCardId,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found paths, and also when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because both columns map directly to primitive long and int
   * values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
