/*
 * Supplies the TransactionAuthenticationLoopSemaphore as a no-argument function object, looking it
 * up in ServiceLocator again on every invoke rather than holding a reference.
 */
package solretia

import bank.telvoro.mobilepay.service.transaction.TransactionAuthenticationLoopSemaphore
import kotlin.jvm.internal.Lambda

internal object AuthLoopSemaphoreProvider : Lambda<TransactionAuthenticationLoopSemaphore>(0), Function0<TransactionAuthenticationLoopSemaphore> {
    override fun invoke(): TransactionAuthenticationLoopSemaphore {
        return ServiceLocator.get(
            TransactionAuthenticationLoopSemaphore::class.java
        )
    }
}
