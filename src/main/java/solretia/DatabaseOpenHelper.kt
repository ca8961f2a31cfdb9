/*
 * Exposes a lazily created SqliteHelper through the CardHandle interface, returning the name as
 * the token and the helper's support database from getState and getConfig. The helper is built
 * only on first access to database, and setLocked and close check delegate.isReady first so
 * neither forces that creation.
 */
package solretia

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

// SQLite wrapper that handles WAL mode
class DatabaseOpenHelper @JvmOverloads constructor(
    private val context: Context,
    private val name: String?,
    private val callback: OpenHelperCallback,
    private val allowDataLoss: Boolean = false,
    private val readOnly: Boolean = false
) : CardHandle {

    private val delegate = createLazy(DatabaseLazyFactory(this))
    private var writeAheadLoggingEnabled = false

    override fun getToken(): String? = name

    override fun setLocked(locked: Boolean) {
        // Only a helper that was already created is updated directly
        if (delegate.isReady) {
            SqliteWalHelper.setWriteAheadLoggingEnabled(database as SQLiteOpenHelper, locked)
        }
        // Recorded even when the helper does not exist yet, so this field always holds the last
        // value passed in.
        writeAheadLoggingEnabled = locked
    }

    private val database: SqliteHelper get() = delegate.getValue()

    override fun getState(): SupportDatabase = database.getSupportDatabase(true)
    override fun getConfig(): SupportDatabase = database.getSupportDatabase(false)

    override fun close() {
        if (delegate.isReady) database.close()
    }

    companion object {
        private const val TAG = "SupportSQLite"
    }
}
