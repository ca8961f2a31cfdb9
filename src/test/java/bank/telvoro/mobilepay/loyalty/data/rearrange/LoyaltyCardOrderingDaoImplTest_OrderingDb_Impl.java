package bank.telvoro.mobilepay.loyalty.data.rearrange;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Test database for LoyaltyCardOrderingDaoImplTest; Room finds it by this name. The app's schema
 * statements are hidden, so it creates the ordering table (cardId primary key, position) itself.
 */
public final class LoyaltyCardOrderingDaoImplTest_OrderingDb_Impl extends LoyaltyCardOrderingDaoImplTest.OrderingDb {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyCardOrdering` (`cardId` INTEGER NOT NULL, "
            + "`position` INTEGER NOT NULL, PRIMARY KEY(`cardId`))");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(),
        new HashMap<String, Set<String>>(), "LoyaltyCardOrdering");
  }

  @Override
  public void clearAllTables() {
  }
}
