package solretia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.network.model.ApplicationDynaText;

import java.util.Collections;
import java.util.List;

/**
 * Room's generated form of DynaTextApi (DatabaseConfig.applicationDynaTextsDao). Table and column
 * names follow Room's defaults for the entity ApplicationDynaText; the table itself is created by
 * the database's hidden schema statements.
 */
public final class DynaTextApiImpl implements DynaTextApi {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApplicationDynaText> __insertionAdapterOfApplicationDynaText;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public DynaTextApiImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationDynaText = new EntityInsertionAdapter<ApplicationDynaText>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApplicationDynaText` (`id`,`domain`,`language`,`text`,`dynaTextCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationDynaText value) {
        stmt.bindLong(1, value.getId());
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getDynaTextCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDynaTextCode());
        }
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ApplicationDynaText`";
      }
    };
  }

  @Override
  public void storeTexts(final List<ApplicationDynaText> texts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationDynaText.insert(texts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCache.release(_stmt);
    }
  }

  @Override
  public ApplicationDynaText findText(final String dynaTextCode, final String language) {
    final String _sql = "SELECT * FROM `ApplicationDynaText` WHERE `dynaTextCode` = ? AND `language` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dynaTextCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dynaTextCode);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDynaTextCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dynaTextCode");
      final ApplicationDynaText _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
        final String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
        final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
        final String _tmpDynaTextCode = _cursor.isNull(_cursorIndexOfDynaTextCode) ? null : _cursor.getString(_cursorIndexOfDynaTextCode);
        _result = new ApplicationDynaText(_tmpId, _tmpDomain, _tmpLanguage, _tmpText, _tmpDynaTextCode);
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
