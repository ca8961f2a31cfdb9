package solretia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an item to the insert statement.
 */
public class ItemInsertAdapter extends EntityInsertionAdapter<AppFeatureInfo> {

  final WalletDao owner;

  /**
   * @param model Database
   */
  ItemInsertAdapter(WalletDao owner, RoomDatabase model) {
    super(model);
    this.owner = owner;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AppFeatureInfo item) {
    // Indexes 1 to 5 must match the placeholder order in the query from StringTable entry 2244.
    statement.bindDouble(1, item.getAuthLimit());
    statement.bindDouble(2, item.getStrongAuthLimit());
    // A missing card id is bound as SQL NULL. The other fields are bound directly.
    if (item.getCardId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, item.getCardId());
    }
    statement.bindDouble(4, item.getCumulative());
    statement.bindDouble(5, item.getPendingAmount());
  }

  /**
   * @return Query
   */
  @Override
  public String createQuery() {
    return StringTable.get(2244);
  }

}
