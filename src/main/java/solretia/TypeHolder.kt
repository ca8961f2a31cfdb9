/*
 * Returns the default PageMode from PageMode.getDefault() on each call.
 */
package solretia

internal object TypeHolder {
    fun createDefaultState(): PageMode = PageMode.getDefault()
}
