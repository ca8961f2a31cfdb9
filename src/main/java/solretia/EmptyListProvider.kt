/*
 * A stateless function object that ignores its Context and always returns an empty list.
 */
package solretia

import android.content.Context

object EmptyListProvider : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
