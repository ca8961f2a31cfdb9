/*
 * Wraps a table name in a TableReference whose second argument is null.
 */
package solretia

object TableQueryFactory {
    @JvmStatic
    fun forTable(tableName: String): TableReference {
        return TableReference(tableName, null)
    }
}
