/*
 * Implements the Room database: it builds the SQLite open helper around a SchemaOpenDelegate, sets
 * up table invalidation tracking, wipes all tables on request and hands out eight lazily created
 * DAO instances. createOpenHelper passes this object to the delegate, which calls back into
 * initialize and getCallbacks when a connection opens. Each DAO getter uses double-checked locking
 * on this object, so each DAO field is filled once and then shared by all threads. Converter
 * requirements are reported for each DAO interface, and the class declares no auto-migrations or
 * auto-migration specs.
 */
package bank.telvoro.mobilepay.core.database;

import bank.raiffeisen.mobilepay.loyalty.data.main.db.LoyaltyCardDao;
import bank.raiffeisen.mobilepay.loyalty.data.main.db.LoyaltyCardDao_Impl;
import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrderingDao;
import bank.telvoro.mobilepay.loyalty.data.rearrange.LoyaltyCardOrderingDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import solretia.CardDao;
import solretia.CardDao3;
import solretia.ConversionRateDao;
import solretia.ConversionRateDaoImpl;
import solretia.DynaTextApi;
import solretia.DynaTextApiImpl;
import solretia.ItemSource2;
import solretia.P2PTemplateStore;
import solretia.PaymentTemplateDaoImpl;
import solretia.PushMessageStorage;
import solretia.PushMessageStorageImpl;
import solretia.SchemaOpenDelegate;
import solretia.StringTable;
import solretia.WalletDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseConfig_Impl extends DatabaseConfig {
  /**
   * Each DAO field is volatile so that the unlocked read at the start of its getter sees a fully
   * constructed instance, published from inside the synchronized block.
   */
  private volatile ConversionRateDao _conversionRateDao;

  private volatile CardDao3 _cardsDao;

  private volatile DynaTextApi _applicationDynaTextsDao;

  private volatile P2PTemplateStore _p2PPaymentTemplateDao;

  private volatile ItemSource2 _paymentLimitsDao;

  private volatile PushMessageStorage _pushMessageDao;

  private volatile LoyaltyCardDao _loyaltyCardDao;

  private volatile LoyaltyCardOrderingDao _loyaltyCardOrderingDao;

  /**
   * The callbacks given to the builder, for SchemaOpenDelegate (Room's own field is protected).
   */
  public List<? extends Callback> getCallbacks() {
    return mCallbacks;
  }

  /**
   * Keeps the opened connection and starts invalidation tracking on it; SchemaOpenDelegate calls
   * this from onOpen, before the callbacks.
   */
  public void initialize(SupportSQLiteDatabase _db) {
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets this database so it can reach initialize and getCallbacks on open; the
    // numeric argument is passed to it unchanged.
    final SchemaOpenDelegate _openCallback = new SchemaOpenDelegate(this, 2024041001);
    // The two StringTable entries fill RoomOpenHelper's identity-hash and legacy-hash parameters,
    // which are checked against the schema stored in the opened file.
    final RoomOpenHelper _helper = new RoomOpenHelper(configuration, _openCallback, StringTable.get(2451), StringTable.get(2452));
    // The file name comes from the Room configuration, and RoomOpenHelper is installed as the
    // SQLite callback, so create, upgrade and open events reach the delegate through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_helper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table is treated as a shadow of another and no view is mapped to
    // its tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // After the two maps, the nine StringTable values are passed as the tracker's table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringTable.get(2442),
        StringTable.get(2443), StringTable.get(2444), StringTable.get(2445), StringTable.get(2446),
        StringTable.get(2447), StringTable.get(2448), StringTable.get(2449), StringTable.get(2450));
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine statements share one transaction: if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every statement back.
      super.beginTransaction();
      _db.execSQL(StringTable.get(2433));
      _db.execSQL(StringTable.get(2434));
      _db.execSQL(StringTable.get(2435));
      _db.execSQL(StringTable.get(2436));
      _db.execSQL(StringTable.get(2437));
      _db.execSQL(StringTable.get(2438));
      _db.execSQL(StringTable.get(2439));
      _db.execSQL(StringTable.get(2440));
      _db.execSQL(StringTable.get(2441));
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and the lock is released
      // for the outermost transaction.
      super.endTransaction();
      // The cursor is closed at once; only the statement's side effect after the transaction
      // matters.
      _db.query(StringTable.get(2432)).close();
      // If an outer transaction on this thread still holds the lock, clearAllTables was nested,
      // and the follow-up statement is skipped rather than run inside it.
      if (!_db.isDbLockedByCurrentThread()) {
        _db.execSQL(StringTable.get(2431));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces returned by the getters below; each value comes from a static
    // method on the class that getter instantiates, and Room checks these lists against the
    // converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversionRateDao.class, ConversionRateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CardDao3.class, CardDao.emptyClassList());
    _typeConvertersMap.put(DynaTextApi.class, DynaTextApiImpl.getRequiredConverters());
    _typeConvertersMap.put(P2PTemplateStore.class, PaymentTemplateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemSource2.class, WalletDao.getDependencies());
    _typeConvertersMap.put(PushMessageStorage.class, PushMessageStorageImpl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardOrderingDao.class, LoyaltyCardOrderingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration spec class has to be supplied to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A zero-length array gives an empty fixed-size list, and the spec map argument is never read.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ConversionRateDao getConversionRateDao() {
    // Fast path without locking. Inside the lock the field is checked again, because another
    // thread may have created the DAO between this check and taking the lock; without that check
    // two instances could be built. Every getter locks on this, so first-time creation of
    // different DAOs is also serialized.
    if (_conversionRateDao != null) {
      return _conversionRateDao;
    } else {
      synchronized(this) {
        if(_conversionRateDao == null) {
          _conversionRateDao = new ConversionRateDaoImpl(this);
        }
        return _conversionRateDao;
      }
    }
  }

  @Override
  public CardDao3 getCardsDao() {
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        if(_cardsDao == null) {
          // The interface type is CardDao3 and the instance is a CardDao; the same class supplies
          // its converter entry.
          _cardsDao = new CardDao(this);
        }
        return _cardsDao;
      }
    }
  }

  @Override
  public DynaTextApi getApplicationDynaTextsDao() {
    if (_applicationDynaTextsDao != null) {
      return _applicationDynaTextsDao;
    } else {
      synchronized(this) {
        if(_applicationDynaTextsDao == null) {
          _applicationDynaTextsDao = new DynaTextApiImpl(this);
        }
        return _applicationDynaTextsDao;
      }
    }
  }

  @Override
  public P2PTemplateStore getPaymentTemplateDao() {
    if (_p2PPaymentTemplateDao != null) {
      return _p2PPaymentTemplateDao;
    } else {
      synchronized(this) {
        if(_p2PPaymentTemplateDao == null) {
          _p2PPaymentTemplateDao = new PaymentTemplateDaoImpl(this);
        }
        return _p2PPaymentTemplateDao;
      }
    }
  }

  @Override
  public ItemSource2 getPaymentLimitsDao() {
    if (_paymentLimitsDao != null) {
      return _paymentLimitsDao;
    } else {
      synchronized(this) {
        if(_paymentLimitsDao == null) {
          // ItemSource2 is served by a WalletDao, whose getDependencies supplies the converter
          // entry for ItemSource2.
          _paymentLimitsDao = new WalletDao(this);
        }
        return _paymentLimitsDao;
      }
    }
  }

  @Override
  public PushMessageStorage getPushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageStorageImpl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  @Override
  public LoyaltyCardDao getLoyaltyCardDao() {
    if (_loyaltyCardDao != null) {
      return _loyaltyCardDao;
    } else {
      synchronized(this) {
        if(_loyaltyCardDao == null) {
          _loyaltyCardDao = new LoyaltyCardDao_Impl(this);
        }
        return _loyaltyCardDao;
      }
    }
  }

  @Override
  public LoyaltyCardOrderingDao getLoyaltyCardOrderingDao() {
    if (_loyaltyCardOrderingDao != null) {
      return _loyaltyCardOrderingDao;
    } else {
      synchronized(this) {
        if(_loyaltyCardOrderingDao == null) {
          // Same pattern as the other getters: the instance is built at most once per database
          // object and is then returned on every call.
          _loyaltyCardOrderingDao = new LoyaltyCardOrderingDao_Impl(this);
        }
        return _loyaltyCardOrderingDao;
      }
    }
  }
}
