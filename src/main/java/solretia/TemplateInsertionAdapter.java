package solretia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

/**
 * Writes one payment template per row: id, name, masked PAN, in the column order of the getTemplates
 * query. The statement text is a StringTable entry.
 */
public class TemplateInsertionAdapter extends EntityInsertionAdapter<P2PPaymentTemplate> {
    final PaymentTemplateDaoImpl owner;

    TemplateInsertionAdapter(final PaymentTemplateDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return StringTable.get(80);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, P2PPaymentTemplate value) {
        stmt.bindLong(1, value.getPaymentTemplateId());
        if (value.getReceiverName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getReceiverName());
        }
        if (value.getMaskedPan() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMaskedPan());
        }
    }
}
