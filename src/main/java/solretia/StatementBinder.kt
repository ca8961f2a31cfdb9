/*
 * Writes an argument array into a ValueWriter, one slot per element, with slots numbered from 1.
 */
package solretia

object StatementBinder {

    @JvmStatic
    fun bindArgs(statement: ValueWriter, args: Array<Any?>?) {
        // A null array binds nothing and leaves the writer untouched.
        if (args == null) return
        // bind parameters (index start with 1)
        args.forEachIndexed { i, arg ->
            bindArg(statement, i + 1, arg)
        }
    }

    /**
     * Each value goes to one of four setters, or remove for null; for example [null, 3, true]
     * gives remove(1), putLong(2, 3) and putLong(3, 1), while any unlisted type throws
     * IllegalArgumentException.
     */
    private fun bindArg(p: ValueWriter, i: Int, arg: Any?) {
        when (arg) {
            null -> p.remove(i)
            is ByteArray -> p.putBytes(i, arg)
            is Float -> p.putDouble(i, arg.toDouble())
            is Double -> p.putDouble(i, arg)
            is Long -> p.putLong(i, arg)
            is Int -> p.putLong(i, arg.toLong())
            is Short -> p.putLong(i, arg.toLong())
            is Byte -> p.putLong(i, arg.toLong())
            is String -> p.putString(i, arg)
            is Boolean -> p.putLong(i, (if (arg) 1 else 0).toLong())
            else -> throw IllegalArgumentException(
                "Cannot bind $arg at index $i" +
                        " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
    }
}
