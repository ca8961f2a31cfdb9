/*
 * Supplies a Room shared statement whose SQL text comes from StringTable entry 85; the owning DAO
 * is kept in owner.
 */
package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class CachedQuery extends SharedSQLiteStatement {
  final PaymentTemplateDaoImpl owner;

  CachedQuery(final PaymentTemplateDaoImpl owner, RoomDatabase db) {
    super(db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return StringTable.get(85);
  }
}
