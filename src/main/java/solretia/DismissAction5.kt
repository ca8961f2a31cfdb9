/*
 * Wraps a NavController so that invoking the lambda passes the result of getSenaryKeyName to its
 * handleAction.
 */
package solretia

import androidx.navigation.NavController

class DismissAction5(private val host: NavController) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke(): Unit = onBack()

    fun onBack() {
        host.handleAction(getSenaryKeyName())
    }
}
