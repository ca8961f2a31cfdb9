package solretia

import androidx.navigation.NavController

/**
 * Adapts an NavController to a no-argument function. Each invoke calls performAction once.
 */
internal class DelegatingAction(private val target: NavController) : Function0<Unit> {
    override fun invoke() {
        this.triggerTarget()
    }

    fun triggerTarget() {
        target.performAction()
    }
}
