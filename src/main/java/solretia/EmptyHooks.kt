/*
 * Open class whose static onCreate and onDestroy hooks do nothing.
 */
package solretia

open class EmptyHooks {
    companion object {
        @JvmStatic
        fun onCreate() {}

        @JvmStatic
        fun onDestroy() {}
    }
}
