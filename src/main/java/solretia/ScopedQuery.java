/*
 * A Room shared statement tied to a PaymentTemplateDaoImpl owner; createQuery supplies its SQL as
 * entry 78 of StringTable instead of as a literal.
 */
package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ScopedQuery extends SharedSQLiteStatement {
   final PaymentTemplateDaoImpl owner;

   ScopedQuery(final PaymentTemplateDaoImpl owner, RoomDatabase database) {
      super(database);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return StringTable.get(78);
   }
}
