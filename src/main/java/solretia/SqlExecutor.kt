/*
 * Forwards SQL to execPerConnectionSQL, which applies it to each pooled database connection.
 */
package solretia

import android.database.sqlite.SQLiteDatabase

internal object SqlExecutor {

    fun execSql(sQLiteDatabase: SQLiteDatabase, sql: String, params: Array<Any>?) {
        sQLiteDatabase.execPerConnectionSQL(sql, params)
    }
}
