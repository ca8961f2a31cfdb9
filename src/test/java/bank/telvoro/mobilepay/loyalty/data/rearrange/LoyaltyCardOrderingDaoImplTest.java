package bank.telvoro.mobilepay.loyalty.data.rearrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import org.robolectric.RuntimeEnvironment;

import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrdering;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the loyalty card ordering DAO against Robolectric's SQLite. The app's own schema statements
 * are hidden, so the test database creates the ordering table (cardId primary key, position) itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyCardOrderingDaoImplTest {

  /** Built by Room from LoyaltyCardOrderingDaoImplTest_OrderingDb_Impl (Room's naming). */
  public abstract static class OrderingDb extends RoomDatabase {
  }

  private OrderingDb db;
  private LoyaltyCardOrderingDao_Impl dao;

  @Before
  public void setUp() {
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OrderingDb.class)
        .allowMainThreadQueries().build();
    dao = new LoyaltyCardOrderingDao_Impl(db);
  }

  @After
  public void tearDown() {
    db.close();
  }

  @Test
  public void reorderingACardReplacesItsPositionAndDeleteRemovesIt() {
    dao.insertAll(Arrays.asList(new LoyaltyCardOrdering(10L, 0), new LoyaltyCardOrdering(20L, 1)));
    // Moving card 10 to the end stores the new position under the same card id.
    dao.insert(new LoyaltyCardOrdering(10L, 2));

    List<LoyaltyCardOrdering> all = dao.queryAll();
    assertEquals(2, all.size());
    assertEquals(new LoyaltyCardOrdering(10L, 2), dao.queryById(10L));

    dao.deleteById(20L);
    assertNull(dao.queryById(20L));
    assertEquals(Arrays.asList(new LoyaltyCardOrdering(10L, 2)), dao.queryAll());
  }
}
