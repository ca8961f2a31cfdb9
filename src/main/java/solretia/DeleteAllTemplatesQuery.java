package solretia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * PaymentTemplateDaoImpl.clear: deletes every saved template, no arguments. The statement text is
 * a StringTable entry.
 */
public class DeleteAllTemplatesQuery extends SharedSQLiteStatement {
    final PaymentTemplateDaoImpl owner;

    DeleteAllTemplatesQuery(final PaymentTemplateDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return StringTable.get(79);
    }
}
