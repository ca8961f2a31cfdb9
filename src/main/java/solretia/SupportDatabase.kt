/*
 * Declares the operations a SQLite-style database wrapper must provide: transactions, version and
 * size settings, statement compilation, raw and descriptor-based queries, inserts, updates,
 * deletes and write-ahead logging control. Only isReadOnly and execOptionalSQL have default
 * bodies. The first reports false, and the second throws UnsupportedOperationException unless an
 * implementation overrides it.
 */
package solretia

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import java.io.Closeable
import java.util.Locale

/**
 * Being Closeable, an instance works with Kotlin's use block, which calls close when the block
 * ends, even if it throws.
 */
interface SupportDatabase : Closeable {
    fun beginTransaction()

    fun beginTransactionNonExclusive()

    fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener?)

    fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener?)

    fun endTransaction()

    fun setTransactionSuccessful()

    val inTransaction: Boolean

    val isDbLockedByCurrentThread: Boolean

    fun yieldIfContendedSafely(): Boolean

    fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean

    var version: Int

    val maximumSize: Long

    fun setMaximumSize(numBytes: Long): Long

    var pageSize: Long

    fun compileStatement(sql: String?): ProgressSource?

    fun update(
        table: String?, conflictAlgorithm: Int,
        values: ContentValues?,
        whereClause: String?, whereArgs: Array<Any?>?
    ): Int

    /**
     * The annotation declares SQLException for Java callers, while Kotlin callers are not forced
     * to catch it.
     */
    @Throws(SQLException::class)
    fun execSQL(sql: String?)

    val path: String?

    val isWriteAheadLoggingEnabled: Boolean

    fun enableWriteAheadLogging(): Boolean

    fun disableWriteAheadLogging()

    /**
     * Each entry is an android.util.Pair of two strings, and both the list and its entries may be
     * null.
     */
    val attachedDbs: MutableList<Pair<String, String>?>?

    val isDatabaseIntegrityOk: Boolean

    val isOpen: Boolean

    val isReadOnly: Boolean get() = false

    val isCorrupt: Boolean

    @Throws(SQLException::class)
    fun execSQL(sql: String?, bindArgs: Array<Any?>?)

    // Not supported unless an implementation overrides it
    fun execOptionalSQL(sql: String, bindArgs: Array<out Any?>?) {
        throw UnsupportedOperationException()
    }

    /**
     * selectionArgs is typed Array<Any?>, so non-string values can be passed.
     */
    fun rawQuery(sql: String?, selectionArgs: Array<Any?>?): Cursor?

    fun query(query: ItemDescriptor): Cursor?

    fun queryByString(query: String?): Cursor?

    fun query(query: ItemDescriptor, cancellationSignal: CancellationSignal?): Cursor?

    @Throws(SQLException::class)
    fun insert(table: String?, conflictAlgorithm: Int, values: ContentValues?): Long

    fun delete(table: String?, whereClause: String?, whereArgs: Array<Any?>?): Int

    fun setForeignKeyConstraintsEnabled(enabled: Boolean)

    fun setLocale(locale: Locale?)

    fun setMaxSqlCacheSize(cacheSize: Int)

    fun isCacheEnabled(cacheSize: Int): Boolean
}
