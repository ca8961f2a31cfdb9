/*
 * Holds database settings: context, nullable name, callback, and WAL and foreign-key switches,
 * both off by default; getInstance returns a new ConfigBuilder12 for the context.
 */
package solretia

import android.content.Context

class DatabaseConfig2(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback,
    @JvmField val useWal: Boolean = false,
    @JvmField val useForeignKeys: Boolean = false
) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): ConfigBuilder12 {
            return ConfigBuilder12(context)
        }
    }
}
