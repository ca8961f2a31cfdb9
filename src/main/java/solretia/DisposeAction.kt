/*
 * A function object that, when invoked, disposes the NavController it was built with; invoke and
 * dispose are interchangeable.
 */
package solretia

import androidx.navigation.NavController

internal class DisposeAction(
    private val host: NavController
) : () -> Unit {
    override fun invoke(): Unit = dispose()

    fun dispose() {
        host.dispose()
    }
}
