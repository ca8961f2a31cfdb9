/*
 * Zero-argument function object that, when invoked, launches a coroutine in the held scope running
 * a SheetActionTask for the handler and returns Unit without waiting for it.
 */
package solretia

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction6 internal constructor(
    private val scope: CoroutineScope,
    private val handler: BottomSheetHolder
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        start()
        return Unit.INSTANCE
    }

    fun start() {
        scope.launch(block = SheetActionTask(handler, null) as suspend CoroutineScope.() -> Unit)
    }
}
