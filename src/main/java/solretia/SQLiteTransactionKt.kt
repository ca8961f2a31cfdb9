/*
 * Runs body inside a transaction. The transaction is committed only if body returns normally. If
 * body throws, setTransactionSuccessful is skipped, so endTransaction rolls the work back.
 */
package solretia

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.transaction(
    exclusive: Boolean = true,
    body: (SQLiteDatabase) -> T
): T {
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    try {
        val result = body(this)
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
