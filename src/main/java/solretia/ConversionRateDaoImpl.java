package solretia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.core.database.entity.ConversionRate;

import java.util.Collections;
import java.util.List;

/**
 * Room's generated form of ConversionRateDao (DatabaseConfig.conversionRateDao). Table and column
 * names follow Room's defaults for the entity ConversionRate; the table itself is created by the
 * database's hidden schema statements.
 */
public final class ConversionRateDaoImpl implements ConversionRateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversionRate> __insertionAdapterOfConversionRate;

  public ConversionRateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversionRate = new EntityInsertionAdapter<ConversionRate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConversionRate` (`currencyNumber`,`currencyCode`,`conversionRate`,`riskyConversionRate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversionRate value) {
        stmt.bindLong(1, value.getCurrencyNumber());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyCode());
        }
        stmt.bindDouble(3, value.getConversionRate());
        stmt.bindDouble(4, value.getRiskyConversionRate());
      }
    };
  }

  @Override
  public void insertAll(final List<ConversionRate> rates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversionRate.insert(rates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM `ConversionRate`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConversionRate findByCurrencyCode(final String currencyCode) {
    final String _sql = "SELECT * FROM `ConversionRate` WHERE `currencyCode` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyNumber");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionRate");
      final int _cursorIndexOfRiskyConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "riskyConversionRate");
      final ConversionRate _result;
      if (_cursor.moveToFirst()) {
        final int _tmpCurrencyNumber = _cursor.getInt(_cursorIndexOfCurrencyNumber);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final double _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
        final double _tmpRiskyConversionRate = _cursor.getDouble(_cursorIndexOfRiskyConversionRate);
        _result = new ConversionRate(_tmpCurrencyNumber, _tmpCurrencyCode, _tmpConversionRate, _tmpRiskyConversionRate);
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
