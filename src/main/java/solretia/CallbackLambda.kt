package solretia

import androidx.navigation.NavController

/**
 * Zero-arity lambda that runs the action of [owner].
 */
class CallbackLambda(private val owner: NavController) :
    LambdaBase<Any?>(0), () -> Any? {

    /**
     * Exceptions from performAction propagate to the caller. Unit is returned only when the action
     * completes.
     */
    override fun invoke(): Any? {
        runOwnerAction()
        return Unit
    }

    fun runOwnerAction() {
        owner.performAction()
    }
}
