package solretia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.network.model.PushMessage;

import java.util.Collections;
import java.util.List;

/**
 * Room's generated form of PushMessageStorage (DatabaseConfig.pushMessageDao). Table and column
 * names follow Room's defaults for the entity PushMessage; the table itself is created by the
 * database's hidden schema statements. "Latest" is the row stored last (highest rowid).
 */
public final class PushMessageStorageImpl implements PushMessageStorage {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessage> __insertionAdapterOfPushMessage;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PushMessageStorageImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter<PushMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PushMessage` (`title`,`message`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessage value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PushMessage`";
      }
    };
  }

  @Override
  public void store(final PushMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public PushMessage getLatest() {
    final String _sql = "SELECT * FROM `PushMessage` ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final PushMessage _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        _result = new PushMessage(_tmpTitle, _tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
