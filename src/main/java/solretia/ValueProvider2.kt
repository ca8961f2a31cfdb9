/*
 * Zero-argument lambda that always returns the same ProvidedValue it was built with.
 */
package solretia

import androidx.compose.runtime.ProvidedValue

class ValueProvider2(private val value: ProvidedValue<*>) : LambdaBase<ProvidedValue<*>>(0), () -> ProvidedValue<*> {
    override fun invoke(): ProvidedValue<*> = value
}
