/*
 * Runs a SQL statement on a Dao2's database and returns the first row's first column as a Long, or
 * null when there is no row or that value is SQL NULL.
 */
package solretia;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstLongQuery implements Callable<Long> {

    final Dao2 db;
    final SqlStatement statement;

    FirstLongQuery(final Dao2 db, final SqlStatement statement) {
        this.db = db;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        final Cursor cursor = DbUtil.query(db.database, statement, false, null);
        try {
            Long result = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The statement is released only at finalization, not after call.
     */
    @Override
    protected void finalize() {
        statement.release();
    }
}
