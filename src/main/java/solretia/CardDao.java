/*
 * Reads and writes card rows through Room. Each write method takes an insertion adapter or shared
 * statement built once in the constructor, binds its arguments by position and runs it inside its
 * own transaction. Each read method takes a pooled query, maps cursor rows column by column into
 * RestCard objects, and frees the cursor and query in a finally block. SQL texts and column names
 * are fetched from StringTable rather than written inline, so every read depends on those entries
 * naming the columns the RestCard constructor expects. Enum, JSON and list columns are rebuilt by
 * converter classes, and integer flag columns become booleans by comparison with zero.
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

import bank.telvoro.mobilepay.network.model.CardLocalData;
import bank.telvoro.mobilepay.network.model.CardProfile;
import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.CardTokenization;
import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.NetworkBank;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.WalletOwnerRelationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the database plus one adapter or statement object per write method. All of them are fields
 * set once in the constructor and reused on every call, so no per-call state is kept on the
 * instance.
 */
public final class CardDao implements CardDao3 {
  /**
   * Database that every adapter, statement and query below runs against; each transaction is
   * opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used only by insertAll for list inserts; the SQL it runs comes from CardInserter.
   */
  private final EntityInsertionAdapter<RestCard> __cardInserter;

  /**
   * Second adapter, used only by insertCard, the one write path that hands back the new row id.
   */
  private final EntityInsertionAdapter<RestCard> __cardSingleInserter;

  /**
   * Statement executed by clear; nothing is bound to it.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Statement executed by refresh; it also takes no bound arguments.
   */
  private final SharedSQLiteStatement __deleteWalletsStatement;

  /**
   * Statement for updateName: the name goes in slot 1 and the card id in slot 2.
   */
  private final SharedSQLiteStatement __updateNameStatement;

  /**
   * Statement for updateBalance: a long goes in slot 1 and the card id in slot 2.
   */
  private final SharedSQLiteStatement __updateWalletCardIdStatement;

  /**
   * Statement for setDefault: a 0 or 1 flag goes in slot 1 and the card id in slot 2.
   */
  private final SharedSQLiteStatement __updateTokenizationStatement;

  /**
   * Statement for deleteCard; only the card id is bound, in slot 1.
   */
  private final SharedSQLiteStatement __deleteByCardIdStatement;

  /**
   * Creates all eight adapter and statement objects against the same database, passing this DAO as
   * their owner. No SQL runs here; each object only prepares its statement when first acquired or
   * used.
   */
  public CardDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__cardInserter = new CardInserter(this, __db);
    this.__cardSingleInserter = new RestCardSingleInserter(this, __db);
    this.__deleteAllStatement = new DatabaseQuery3(this, __db);
    this.__deleteWalletsStatement = new DeleteWalletsQuery(this, __db);
    this.__updateNameStatement = new DatabaseQuery(this, __db);
    this.__updateWalletCardIdStatement = new ScopedQuery2(this, __db);
    this.__updateTokenizationStatement = new UpdateTokenizationQuery(this, __db);
    this.__deleteByCardIdStatement = new DatabaseQuery2(this, __db);
  }

  /**
   * Inserts the whole list in one transaction. If the adapter throws on any element,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row this call had
   * already written. An empty list runs an empty transaction and writes nothing.
   */
  @Override
  public void insertAll(final List<RestCard> cards) {
    // Room throws here if the calling thread is inside a coroutine-based (suspending) transaction,
    // which this blocking method must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __cardInserter.insert(cards);
      // Reached only when every insert returned normally; without this mark, endTransaction would
      // roll the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed before
      // the method exits or rethrows.
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id from insertAndReturnId, cast to int: _total starts at 0 and takes a single addition.
   * If the insert throws, nothing is returned and the success mark is skipped.
   */
  @Override
  public int insertCard(final RestCard card) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns a long row id; the cast keeps the low 32 bits, so a row id of 42 gives
      // 42.
      int _id = (int) __cardSingleInserter.insertAndReturnId(card);
      _total += _id;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned only after endTransaction, so the value the caller sees belongs to a committed row.
    return _total;
  }

  /**
   * Executes the argument-free statement held in __deleteAllStatement, committing it in its own
   * transaction.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends. Releasing it lets the next call reuse the compiled statement. If release were
    // skipped, the statement would stay marked in use and later calls would compile a fresh one.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction on every path, matching the acquire that came before
      // beginTransaction.
      __deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Same shape as clear, but executes __deleteWalletsStatement. Nothing is bound, so every call
   * runs the same SQL text.
   */
  @Override
  public void refresh() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteWalletsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteWalletsStatement.release(_stmt);
    }
  }

  /**
   * Binds the name and then the card id by position, and executes the statement in a transaction.
   */
  @Override
  public void updateName(final String cardId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateNameStatement.acquire();
    // Bind positions start at 1, as SQLite requires.
    int _argIndex = 1;
    // A null name is bound as SQL NULL instead of being skipped, so slot 2 always holds the card
    // id.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardId);
    }
    // Binding happens outside the transaction; only execute runs inside it, and it commits only
    // when it returns normally.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateNameStatement.release(_stmt);
    }
  }

  /**
   * Binds walletCardId as a long in slot 1 and the card id in slot 2, then executes
   * __updateWalletCardIdStatement in its own transaction.
   */
  @Override
  public void updateBalance(final String cardId, final long walletCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWalletCardIdStatement.acquire();
    int _argIndex = 1;
    // A primitive long cannot be null, so slot 1 always receives a number and needs no null
    // branch.
    _stmt.bindLong(_argIndex, walletCardId);
    _argIndex = 2;
    // Only the string argument can be null; it is then bound as SQL NULL.
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateWalletCardIdStatement.release(_stmt);
    }
  }

  /**
   * Writes the isTokenizationTriggered flag for the given card id through
   * __updateTokenizationStatement, in its own transaction.
   */
  @Override
  public void setDefault(final String cardId, final boolean isTokenizationTriggered) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateTokenizationStatement.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
    // binds 0. The read methods turn it back into a boolean with != 0.
    final int _tmp = isTokenizationTriggered ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateTokenizationStatement.release(_stmt);
    }
  }

  /**
   * Executes __deleteByCardIdStatement with only the card id bound, committing in its own
   * transaction.
   */
  @Override
  public void deleteCard(final String cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByCardIdStatement.acquire();
    int _argIndex = 1;
    // A null card id is bound as SQL NULL rather than as the text null.
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByCardIdStatement.release(_stmt);
    }
  }

  /**
   * Runs an argument-free query whose text comes from StringTable, and maps each row it returns to
   * a RestCard in cursor order.
   */
  @Override
  public List<RestCard> getFavorites() {
    final String _sql = StringTable.get(1900);
    // Takes a pooled query with zero bind slots; it goes back to the pool in the finally block and
    // must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final android.os.CancellationSignal _tmp = null;
    // maybeCopy is false, so the cursor is read directly rather than first being copied into
    // memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _tmp);
    try {
      // Column indexes are resolved once per query, not once per row. getColumnIndexOrThrow throws
      // IllegalArgumentException when a StringTable name is missing from the result, so a mismatch
      // fails before any row is read.
      final int _cursorIndexOfCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1901));
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1902));
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1903));
      final int _cursorIndexOfBankKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1904));
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1905));
      // The encrypted values are copied as the stored text; no decryption happens in this class.
      final int _cursorIndexOfEncryptedPan = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1906));
      final int _cursorIndexOfEncryptedPublicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1907));
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1908));
      final int _cursorIndexOfProfileData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1909));
      final int _cursorIndexOfCardDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1910));
      final int _cursorIndexOfCardCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1911));
      // Dates are kept as text; no parsing happens here.
      final int _cursorIndexOfInitiationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1912));
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1913));
      final int _cursorIndexOfWalletCardId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1914));
      final int _cursorIndexOfWalletCardBgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1915));
      final int _cursorIndexOfTokenizations = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1916));
      final int _cursorIndexOfLocalData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1917));
      final int _cursorIndexOfTokenizationTs = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1918));
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1919));
      final int _cursorIndexOfIsTokenizationTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1920));
      final int _cursorIndexOfOwnerRelation = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1921));
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1922));
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1923));
      // Sized to the row count, so adding every row needs no regrowth. An empty result gives an
      // empty list, never null.
      final List<RestCard> _result = new ArrayList<RestCard>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false when none are left.
      while (_cursor.moveToNext()) {
        final RestCard _item;
        final String _tmpCardNum;
        // Each nullable column is checked with isNull first, so a SQL NULL reliably becomes a Java
        // null instead of depending on the getter's behavior for NULL.
        if (_cursor.isNull(_cursorIndexOfCardNum)) {
          _tmpCardNum = null;
        } else {
          _tmpCardNum = _cursor.getString(_cursorIndexOfCardNum);
        }
        final CardType _tmpCardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
        }
        // The type text, null included, goes to CardTypeConverter, which decides what a missing or
        // unknown value becomes.
        _tmpCardType = CardTypeConverter.fromString(_tmp_1);
        final NetworkBank _tmpBank;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBankId);
        }
        // Bank code text becomes a NetworkBank through NetworkBankUtils.fromCode; null is passed
        // through for that method to handle.
        _tmpBank = NetworkBankUtils.fromCode(_tmp_2);
        final String _tmpBankKey;
        if (_cursor.isNull(_cursorIndexOfBankKey)) {
          _tmpBankKey = null;
        } else {
          _tmpBankKey = _cursor.getString(_cursorIndexOfBankKey);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final String _tmpEncryptedPan;
        if (_cursor.isNull(_cursorIndexOfEncryptedPan)) {
          _tmpEncryptedPan = null;
        } else {
          _tmpEncryptedPan = _cursor.getString(_cursorIndexOfEncryptedPan);
        }
        final String _tmpEncryptedPublicNumber;
        if (_cursor.isNull(_cursorIndexOfEncryptedPublicNumber)) {
          _tmpEncryptedPublicNumber = null;
        } else {
          _tmpEncryptedPublicNumber = _cursor.getString(_cursorIndexOfEncryptedPublicNumber);
        }
        final CardState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        // Card state is rebuilt from its stored name by CardStateConverter.
        _tmpState = CardStateConverter.fromName(_tmp_3);
        final CardProfile _tmpProfile;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProfileData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProfileData);
        }
        // The profile column holds JSON text, which CardProfileJson.fromJson parses into a
        // CardProfile.
        _tmpProfile = CardProfileJson.fromJson(_tmp_4);
        final String _tmpCardDisplayName;
        if (_cursor.isNull(_cursorIndexOfCardDisplayName)) {
          _tmpCardDisplayName = null;
        } else {
          _tmpCardDisplayName = _cursor.getString(_cursorIndexOfCardDisplayName);
        }
        final String _tmpCardCodeName;
        if (_cursor.isNull(_cursorIndexOfCardCodeName)) {
          _tmpCardCodeName = null;
        } else {
          _tmpCardCodeName = _cursor.getString(_cursorIndexOfCardCodeName);
        }
        final String _tmpInitiationDate;
        if (_cursor.isNull(_cursorIndexOfInitiationDate)) {
          _tmpInitiationDate = null;
        } else {
          _tmpInitiationDate = _cursor.getString(_cursorIndexOfInitiationDate);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final String _tmpWalletCardId;
        if (_cursor.isNull(_cursorIndexOfWalletCardId)) {
          _tmpWalletCardId = null;
        } else {
          _tmpWalletCardId = _cursor.getString(_cursorIndexOfWalletCardId);
        }
        final String _tmpWalletCardBgId;
        if (_cursor.isNull(_cursorIndexOfWalletCardBgId)) {
          _tmpWalletCardBgId = null;
        } else {
          _tmpWalletCardBgId = _cursor.getString(_cursorIndexOfWalletCardBgId);
        }
        final List<CardTokenization> _tmpTokenizations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenizations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenizations);
        }
        // The whole tokenization list is stored as one string, which TokenizationConverter splits
        // back into a List<CardTokenization>.
        _tmpTokenizations = TokenizationConverter.fromString(_tmp_5);
        final CardLocalData _tmpLocalData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalData);
        }
        // Local data is another JSON text column, parsed by CardLocalDataJson.fromJson.
        _tmpLocalData = CardLocalDataJson.fromJson(_tmp_6);
        // A boxed Long keeps NULL apart from zero: a missing timestamp stays null instead of
        // becoming 0L.
        final Long _tmpTokenizationTs;
        if (_cursor.isNull(_cursorIndexOfTokenizationTs)) {
          _tmpTokenizationTs = null;
        } else {
          // getLong is called only after isNull has returned false.
          _tmpTokenizationTs = _cursor.getLong(_cursorIndexOfTokenizationTs);
        }
        final boolean _tmpIsDefault;
        final int _tmp_7;
        // The flag columns are read with getInt and no isNull check, and any non-zero value counts
        // as true: 1 and 2 both give true, 0 gives false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_7 != 0;
        final boolean _tmpIsTokenizationTriggered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTokenizationTriggered);
        _tmpIsTokenizationTriggered = _tmp_8 != 0;
        final WalletOwnerRelationType _tmpOwnerRelation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOwnerRelation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOwnerRelation);
        }
        // Owner relation text becomes a WalletOwnerRelationType through
        // WalletOwnerRelationMapper.fromRelationString.
        _tmpOwnerRelation = WalletOwnerRelationMapper.fromRelationString(_tmp_9);
        final boolean _tmpIsFavorite;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_10 != 0;
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        // The constructor takes 23 positional arguments in the order the columns were resolved.
        // Reordering RestCard's parameters means changing this call in all four read methods.
        _item = new RestCard(_tmpCardNum,_tmpCardType,_tmpBank,_tmpBankKey,_tmpObjectKey,_tmpEncryptedPan,_tmpEncryptedPublicNumber,_tmpState,_tmpProfile,_tmpCardDisplayName,_tmpCardCodeName,_tmpInitiationDate,_tmpExpirationDate,_tmpWalletCardId,_tmpWalletCardBgId,_tmpTokenizations,_tmpLocalData,_tmpTokenizationTs,_tmpIsDefault,_tmpIsTokenizationTriggered,_tmpOwnerRelation,_tmpIsFavorite,_tmpFavoriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on the normal path and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getFavorites but takes its query and column names from its own
   * StringTable entries. Every row the query returns becomes one list element, and the list is
   * empty when there are none.
   */
  @Override
  public List<RestCard> getAll() {
    final String _sql = StringTable.get(1972);
    // Zero bind slots: the query text runs as it is, with no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final android.os.CancellationSignal _tmp = null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _tmp);
    try {
      // Each read method resolves its column names from separate StringTable entries. A renamed
      // column must therefore be updated in all four blocks, or that method alone will throw.
      final int _cursorIndexOfCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1973));
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1974));
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1975));
      final int _cursorIndexOfBankKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1976));
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1977));
      final int _cursorIndexOfEncryptedPan = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1978));
      final int _cursorIndexOfEncryptedPublicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1979));
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1980));
      final int _cursorIndexOfProfileData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1981));
      final int _cursorIndexOfCardDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1982));
      final int _cursorIndexOfCardCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1983));
      final int _cursorIndexOfInitiationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1984));
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1985));
      final int _cursorIndexOfWalletCardId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1986));
      final int _cursorIndexOfWalletCardBgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1987));
      final int _cursorIndexOfTokenizations = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1988));
      final int _cursorIndexOfLocalData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1989));
      final int _cursorIndexOfTokenizationTs = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1990));
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1991));
      final int _cursorIndexOfIsTokenizationTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1992));
      final int _cursorIndexOfOwnerRelation = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1993));
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1994));
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1995));
      // An empty result yields an empty list of capacity 0, not null.
      final List<RestCard> _result = new ArrayList<RestCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RestCard _item;
        final String _tmpCardNum;
        if (_cursor.isNull(_cursorIndexOfCardNum)) {
          _tmpCardNum = null;
        } else {
          _tmpCardNum = _cursor.getString(_cursorIndexOfCardNum);
        }
        final CardType _tmpCardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
        }
        // As in getFavorites, a null type string is still passed to the converter.
        _tmpCardType = CardTypeConverter.fromString(_tmp_1);
        final NetworkBank _tmpBank;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBankId);
        }
        _tmpBank = NetworkBankUtils.fromCode(_tmp_2);
        final String _tmpBankKey;
        if (_cursor.isNull(_cursorIndexOfBankKey)) {
          _tmpBankKey = null;
        } else {
          _tmpBankKey = _cursor.getString(_cursorIndexOfBankKey);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final String _tmpEncryptedPan;
        if (_cursor.isNull(_cursorIndexOfEncryptedPan)) {
          _tmpEncryptedPan = null;
        } else {
          _tmpEncryptedPan = _cursor.getString(_cursorIndexOfEncryptedPan);
        }
        final String _tmpEncryptedPublicNumber;
        if (_cursor.isNull(_cursorIndexOfEncryptedPublicNumber)) {
          _tmpEncryptedPublicNumber = null;
        } else {
          _tmpEncryptedPublicNumber = _cursor.getString(_cursorIndexOfEncryptedPublicNumber);
        }
        final CardState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = CardStateConverter.fromName(_tmp_3);
        final CardProfile _tmpProfile;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProfileData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProfileData);
        }
        _tmpProfile = CardProfileJson.fromJson(_tmp_4);
        final String _tmpCardDisplayName;
        if (_cursor.isNull(_cursorIndexOfCardDisplayName)) {
          _tmpCardDisplayName = null;
        } else {
          _tmpCardDisplayName = _cursor.getString(_cursorIndexOfCardDisplayName);
        }
        final String _tmpCardCodeName;
        if (_cursor.isNull(_cursorIndexOfCardCodeName)) {
          _tmpCardCodeName = null;
        } else {
          _tmpCardCodeName = _cursor.getString(_cursorIndexOfCardCodeName);
        }
        final String _tmpInitiationDate;
        if (_cursor.isNull(_cursorIndexOfInitiationDate)) {
          _tmpInitiationDate = null;
        } else {
          _tmpInitiationDate = _cursor.getString(_cursorIndexOfInitiationDate);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final String _tmpWalletCardId;
        if (_cursor.isNull(_cursorIndexOfWalletCardId)) {
          _tmpWalletCardId = null;
        } else {
          _tmpWalletCardId = _cursor.getString(_cursorIndexOfWalletCardId);
        }
        final String _tmpWalletCardBgId;
        if (_cursor.isNull(_cursorIndexOfWalletCardBgId)) {
          _tmpWalletCardBgId = null;
        } else {
          _tmpWalletCardBgId = _cursor.getString(_cursorIndexOfWalletCardBgId);
        }
        final List<CardTokenization> _tmpTokenizations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenizations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenizations);
        }
        // Rebuilds the tokenization list from its single stored string, exactly as getFavorites
        // does.
        _tmpTokenizations = TokenizationConverter.fromString(_tmp_5);
        final CardLocalData _tmpLocalData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalData);
        }
        _tmpLocalData = CardLocalDataJson.fromJson(_tmp_6);
        final Long _tmpTokenizationTs;
        if (_cursor.isNull(_cursorIndexOfTokenizationTs)) {
          _tmpTokenizationTs = null;
        } else {
          _tmpTokenizationTs = _cursor.getLong(_cursorIndexOfTokenizationTs);
        }
        final boolean _tmpIsDefault;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        // As before, a stored 0 gives false and any other integer gives true.
        _tmpIsDefault = _tmp_7 != 0;
        final boolean _tmpIsTokenizationTriggered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTokenizationTriggered);
        _tmpIsTokenizationTriggered = _tmp_8 != 0;
        final WalletOwnerRelationType _tmpOwnerRelation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOwnerRelation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOwnerRelation);
        }
        _tmpOwnerRelation = WalletOwnerRelationMapper.fromRelationString(_tmp_9);
        final boolean _tmpIsFavorite;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_10 != 0;
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        // Same 23-argument positional construction as in getFavorites.
        _item = new RestCard(_tmpCardNum,_tmpCardType,_tmpBank,_tmpBankKey,_tmpObjectKey,_tmpEncryptedPan,_tmpEncryptedPublicNumber,_tmpState,_tmpProfile,_tmpCardDisplayName,_tmpCardCodeName,_tmpInitiationDate,_tmpExpirationDate,_tmpWalletCardId,_tmpWalletCardBgId,_tmpTokenizations,_tmpLocalData,_tmpTokenizationTs,_tmpIsDefault,_tmpIsTokenizationTriggered,_tmpOwnerRelation,_tmpIsFavorite,_tmpFavoriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor first and the pooled query second, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a card by the given string key and returns the first matching row as a RestCard, or
   * null when the query yields no rows.
   */
  @Override
  public RestCard findByNumber(final String cardId) {
    final String _sql = StringTable.get(1924);
    // The pooled query has one bind slot, for the card id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; it is not rejected here.
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    // The transaction check runs after binding but before the database is queried.
    __db.assertNotSuspendingTransaction();
    final android.os.CancellationSignal _tmp = null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _tmp);
    try {
      final int _cursorIndexOfCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1925));
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1926));
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1927));
      final int _cursorIndexOfBankKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1928));
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1929));
      final int _cursorIndexOfEncryptedPan = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1930));
      final int _cursorIndexOfEncryptedPublicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1931));
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1932));
      final int _cursorIndexOfProfileData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1933));
      final int _cursorIndexOfCardDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1934));
      final int _cursorIndexOfCardCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1935));
      final int _cursorIndexOfInitiationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1936));
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1937));
      final int _cursorIndexOfWalletCardId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1938));
      final int _cursorIndexOfWalletCardBgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1939));
      final int _cursorIndexOfTokenizations = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1940));
      final int _cursorIndexOfLocalData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1941));
      final int _cursorIndexOfTokenizationTs = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1942));
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1943));
      final int _cursorIndexOfIsTokenizationTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1944));
      final int _cursorIndexOfOwnerRelation = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1945));
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1946));
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1947));
      final RestCard _result;
      // moveToFirst reads only the first row, so any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCardNum;
        if (_cursor.isNull(_cursorIndexOfCardNum)) {
          _tmpCardNum = null;
        } else {
          _tmpCardNum = _cursor.getString(_cursorIndexOfCardNum);
        }
        final CardType _tmpCardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
        }
        // Field conversion follows the same steps as the list readers, one cursor row instead of a
        // loop.
        _tmpCardType = CardTypeConverter.fromString(_tmp_1);
        final NetworkBank _tmpBank;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBankId);
        }
        _tmpBank = NetworkBankUtils.fromCode(_tmp_2);
        final String _tmpBankKey;
        if (_cursor.isNull(_cursorIndexOfBankKey)) {
          _tmpBankKey = null;
        } else {
          _tmpBankKey = _cursor.getString(_cursorIndexOfBankKey);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final String _tmpEncryptedPan;
        if (_cursor.isNull(_cursorIndexOfEncryptedPan)) {
          _tmpEncryptedPan = null;
        } else {
          _tmpEncryptedPan = _cursor.getString(_cursorIndexOfEncryptedPan);
        }
        final String _tmpEncryptedPublicNumber;
        if (_cursor.isNull(_cursorIndexOfEncryptedPublicNumber)) {
          _tmpEncryptedPublicNumber = null;
        } else {
          _tmpEncryptedPublicNumber = _cursor.getString(_cursorIndexOfEncryptedPublicNumber);
        }
        final CardState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = CardStateConverter.fromName(_tmp_3);
        final CardProfile _tmpProfile;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProfileData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProfileData);
        }
        _tmpProfile = CardProfileJson.fromJson(_tmp_4);
        final String _tmpCardDisplayName;
        if (_cursor.isNull(_cursorIndexOfCardDisplayName)) {
          _tmpCardDisplayName = null;
        } else {
          _tmpCardDisplayName = _cursor.getString(_cursorIndexOfCardDisplayName);
        }
        final String _tmpCardCodeName;
        if (_cursor.isNull(_cursorIndexOfCardCodeName)) {
          _tmpCardCodeName = null;
        } else {
          _tmpCardCodeName = _cursor.getString(_cursorIndexOfCardCodeName);
        }
        final String _tmpInitiationDate;
        if (_cursor.isNull(_cursorIndexOfInitiationDate)) {
          _tmpInitiationDate = null;
        } else {
          _tmpInitiationDate = _cursor.getString(_cursorIndexOfInitiationDate);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final String _tmpWalletCardId;
        if (_cursor.isNull(_cursorIndexOfWalletCardId)) {
          _tmpWalletCardId = null;
        } else {
          _tmpWalletCardId = _cursor.getString(_cursorIndexOfWalletCardId);
        }
        final String _tmpWalletCardBgId;
        if (_cursor.isNull(_cursorIndexOfWalletCardBgId)) {
          _tmpWalletCardBgId = null;
        } else {
          _tmpWalletCardBgId = _cursor.getString(_cursorIndexOfWalletCardBgId);
        }
        final List<CardTokenization> _tmpTokenizations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenizations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenizations);
        }
        _tmpTokenizations = TokenizationConverter.fromString(_tmp_5);
        final CardLocalData _tmpLocalData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalData);
        }
        _tmpLocalData = CardLocalDataJson.fromJson(_tmp_6);
        final Long _tmpTokenizationTs;
        if (_cursor.isNull(_cursorIndexOfTokenizationTs)) {
          _tmpTokenizationTs = null;
        } else {
          _tmpTokenizationTs = _cursor.getLong(_cursorIndexOfTokenizationTs);
        }
        final boolean _tmpIsDefault;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_7 != 0;
        final boolean _tmpIsTokenizationTriggered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTokenizationTriggered);
        _tmpIsTokenizationTriggered = _tmp_8 != 0;
        final WalletOwnerRelationType _tmpOwnerRelation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOwnerRelation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOwnerRelation);
        }
        _tmpOwnerRelation = WalletOwnerRelationMapper.fromRelationString(_tmp_9);
        final boolean _tmpIsFavorite;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_10 != 0;
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        _result = new RestCard(_tmpCardNum,_tmpCardType,_tmpBank,_tmpBankKey,_tmpObjectKey,_tmpEncryptedPan,_tmpEncryptedPublicNumber,_tmpState,_tmpProfile,_tmpCardDisplayName,_tmpCardCodeName,_tmpInitiationDate,_tmpExpirationDate,_tmpWalletCardId,_tmpWalletCardBgId,_tmpTokenizations,_tmpLocalData,_tmpTokenizationTs,_tmpIsDefault,_tmpIsTokenizationTriggered,_tmpOwnerRelation,_tmpIsFavorite,_tmpFavoriteName);
      } else {
        // With no rows the method returns null instead of throwing, so callers must handle a null
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a card was found, not found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row mapping as findByNumber, but keyed by a numeric id.
   */
  @Override
  public RestCard getCard(final long id) {
    final String _sql = StringTable.get(1948);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long and is bound with bindLong, so no null branch is needed.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final android.os.CancellationSignal _tmp = null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _tmp);
    try {
      final int _cursorIndexOfCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1949));
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1950));
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1951));
      final int _cursorIndexOfBankKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1952));
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1953));
      final int _cursorIndexOfEncryptedPan = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1954));
      final int _cursorIndexOfEncryptedPublicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1955));
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1956));
      final int _cursorIndexOfProfileData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1957));
      final int _cursorIndexOfCardDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1958));
      final int _cursorIndexOfCardCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1959));
      final int _cursorIndexOfInitiationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1960));
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1961));
      final int _cursorIndexOfWalletCardId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1962));
      final int _cursorIndexOfWalletCardBgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1963));
      final int _cursorIndexOfTokenizations = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1964));
      final int _cursorIndexOfLocalData = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1965));
      final int _cursorIndexOfTokenizationTs = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1966));
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1967));
      final int _cursorIndexOfIsTokenizationTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1968));
      final int _cursorIndexOfOwnerRelation = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1969));
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1970));
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(1971));
      final RestCard _result;
      // Only the first row is mapped; later rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCardNum;
        if (_cursor.isNull(_cursorIndexOfCardNum)) {
          _tmpCardNum = null;
        } else {
          _tmpCardNum = _cursor.getString(_cursorIndexOfCardNum);
        }
        final CardType _tmpCardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
        }
        _tmpCardType = CardTypeConverter.fromString(_tmp_1);
        final NetworkBank _tmpBank;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBankId);
        }
        _tmpBank = NetworkBankUtils.fromCode(_tmp_2);
        final String _tmpBankKey;
        if (_cursor.isNull(_cursorIndexOfBankKey)) {
          _tmpBankKey = null;
        } else {
          _tmpBankKey = _cursor.getString(_cursorIndexOfBankKey);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final String _tmpEncryptedPan;
        if (_cursor.isNull(_cursorIndexOfEncryptedPan)) {
          _tmpEncryptedPan = null;
        } else {
          _tmpEncryptedPan = _cursor.getString(_cursorIndexOfEncryptedPan);
        }
        final String _tmpEncryptedPublicNumber;
        if (_cursor.isNull(_cursorIndexOfEncryptedPublicNumber)) {
          _tmpEncryptedPublicNumber = null;
        } else {
          _tmpEncryptedPublicNumber = _cursor.getString(_cursorIndexOfEncryptedPublicNumber);
        }
        final CardState _tmpState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = CardStateConverter.fromName(_tmp_3);
        final CardProfile _tmpProfile;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProfileData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProfileData);
        }
        _tmpProfile = CardProfileJson.fromJson(_tmp_4);
        final String _tmpCardDisplayName;
        if (_cursor.isNull(_cursorIndexOfCardDisplayName)) {
          _tmpCardDisplayName = null;
        } else {
          _tmpCardDisplayName = _cursor.getString(_cursorIndexOfCardDisplayName);
        }
        final String _tmpCardCodeName;
        if (_cursor.isNull(_cursorIndexOfCardCodeName)) {
          _tmpCardCodeName = null;
        } else {
          _tmpCardCodeName = _cursor.getString(_cursorIndexOfCardCodeName);
        }
        final String _tmpInitiationDate;
        if (_cursor.isNull(_cursorIndexOfInitiationDate)) {
          _tmpInitiationDate = null;
        } else {
          _tmpInitiationDate = _cursor.getString(_cursorIndexOfInitiationDate);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final String _tmpWalletCardId;
        if (_cursor.isNull(_cursorIndexOfWalletCardId)) {
          _tmpWalletCardId = null;
        } else {
          _tmpWalletCardId = _cursor.getString(_cursorIndexOfWalletCardId);
        }
        final String _tmpWalletCardBgId;
        if (_cursor.isNull(_cursorIndexOfWalletCardBgId)) {
          _tmpWalletCardBgId = null;
        } else {
          _tmpWalletCardBgId = _cursor.getString(_cursorIndexOfWalletCardBgId);
        }
        final List<CardTokenization> _tmpTokenizations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenizations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenizations);
        }
        _tmpTokenizations = TokenizationConverter.fromString(_tmp_5);
        final CardLocalData _tmpLocalData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalData);
        }
        _tmpLocalData = CardLocalDataJson.fromJson(_tmp_6);
        final Long _tmpTokenizationTs;
        if (_cursor.isNull(_cursorIndexOfTokenizationTs)) {
          _tmpTokenizationTs = null;
        } else {
          _tmpTokenizationTs = _cursor.getLong(_cursorIndexOfTokenizationTs);
        }
        final boolean _tmpIsDefault;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_7 != 0;
        final boolean _tmpIsTokenizationTriggered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTokenizationTriggered);
        _tmpIsTokenizationTriggered = _tmp_8 != 0;
        final WalletOwnerRelationType _tmpOwnerRelation;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOwnerRelation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOwnerRelation);
        }
        _tmpOwnerRelation = WalletOwnerRelationMapper.fromRelationString(_tmp_9);
        final boolean _tmpIsFavorite;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_10 != 0;
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        _result = new RestCard(_tmpCardNum,_tmpCardType,_tmpBank,_tmpBankKey,_tmpObjectKey,_tmpEncryptedPan,_tmpEncryptedPublicNumber,_tmpState,_tmpProfile,_tmpCardDisplayName,_tmpCardCodeName,_tmpInitiationDate,_tmpExpirationDate,_tmpWalletCardId,_tmpWalletCardBgId,_tmpTokenizations,_tmpLocalData,_tmpTokenizationTs,_tmpIsDefault,_tmpIsTokenizationTriggered,_tmpOwnerRelation,_tmpIsFavorite,_tmpFavoriteName);
      } else {
        // No row for this id gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Same ordered cleanup as the other read methods: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, so calling add on it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
