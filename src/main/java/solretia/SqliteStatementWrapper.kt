/*
 * Exposes a SQLiteStatement as a ProgressSource in which every property read executes the
 * statement again.
 */
package solretia

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqlStatementBinder(statement), ProgressSource {
    override val count: Int get() = statement.executeUpdateDelete()

    /**
     * executeInsert returns the new row ID, or -1 on failure.
     */
    override val startTime: Long get() = statement.executeInsert()

    override val duration: Long get() = statement.simpleQueryForLong()

    override val title: String get() = statement.simpleQueryForString()

    override fun reset() {
        statement.execute()
    }
}
