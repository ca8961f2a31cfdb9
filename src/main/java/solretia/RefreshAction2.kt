/*
 * No-argument action whose invoke delegates to refresh, which calls refresh on the held
 * NavController.
 */
package solretia

import androidx.navigation.NavController

class RefreshAction2 internal constructor(
    private val owner: NavController,
) : LambdaBase<Unit>(0),
    () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.refresh()
    }
}
