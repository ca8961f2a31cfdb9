package solretia

import kotlin.jvm.internal.Lambda

/**
 * Single shared instance. Invoking it only returns Unit.
 */
object NoOpAction4 : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        run()
        return Unit
    }

    // Intentionally does nothing
    fun run() {}
}
