/*
 * Binds one ApplicationDynaText into the prepared insert statement that BatchInserter runs against
 * the given Database. The SQL text comes from StringTable, and the owning DynaTextDao is only
 * stored here.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.ApplicationDynaText;

public class ApplicationDynaTextInsert extends BatchInserter<ApplicationDynaText> {
    final DynaTextDao owner;

    ApplicationDynaTextInsert(final DynaTextDao owner, Database database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(ProgressSource stmt, ApplicationDynaText entity) {
        // Parameters are 1-based. The id goes at 1 and domain, language, text and code go at 2 to
        // 5, so the placeholders in the query must follow this order.
        stmt.bindLong(1, entity.getId());
        // Each nullable string is bound as SQL NULL instead of being passed to bindString.
        if (entity.getDomain() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getDomain());
        }

        if (entity.getLanguage() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getLanguage());
        }

        if (entity.getText() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getText());
        }

        if (entity.getDynaTextCode() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getDynaTextCode());
        }

    }

    @Override
    public String createQuery() {
        // The SQL text is looked up by index, and its column order must match the bindings above.
        return StringTable.get(2388);
    }
}
