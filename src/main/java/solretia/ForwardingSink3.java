/*
 * Adapts ValueWriter onto an Android SQLiteProgram so that values are bound as statement arguments
 * by position. remove binds NULL, each put method binds its own SQLite type, and flush clears
 * every binding.
 */
package solretia;

import android.database.sqlite.SQLiteProgram;

public class ForwardingSink3 implements ValueWriter {

    final SQLiteProgram delegate;

    ForwardingSink3(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    /**
     * Indexes follow SQLite argument binding, which counts from 1.
     */
    @Override
    public void remove(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void putLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void putDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void putString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void putBytes(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void flush() {
        delegate.clearBindings();
    }

    /**
     * The wrapped SQLiteProgram is not closed here.
     */
    @Override
    public void close() {
        // do nothing
    }
}
