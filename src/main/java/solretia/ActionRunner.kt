/*
 * Wraps a RegistrationHandler as a no-argument function; each invoke calls updateRegistration,
 * then returns Unit.
 */
package solretia

import kotlin.jvm.internal.Lambda

class ActionRunner internal constructor(internal val handler: RegistrationHandler) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        run()
        return Unit
    }

    fun run() {
        handler.updateRegistration()
    }
}
