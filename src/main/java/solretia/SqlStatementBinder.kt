/*
 * Writes values into an SQLiteProgram's bind slots through ValueWriter, and each call forwards
 * directly to the matching bind method.
 */
package solretia

import android.database.sqlite.SQLiteProgram

open class SqlStatementBinder(
    private val delegate: SQLiteProgram
) : ValueWriter {
    /**
     * Removing a value binds SQL NULL at that index.
     */
    override fun remove(index: Int) {
        delegate.bindNull(index)
    }

    override fun putLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun putDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun putString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun putBytes(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    /**
     * Flush clears all bindings and does not execute the statement.
     */
    override fun flush() {
        delegate.clearBindings()
    }

    override fun close() {
        delegate.close()
    }
}
