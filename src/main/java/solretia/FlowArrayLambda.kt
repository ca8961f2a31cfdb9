/*
 * Hands out a fresh null-filled array with one slot for each wrapped flow.
 */
package solretia

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

class FlowArrayLambda(private val array: Array<Flow<*>>) : Lambda<Array<Any?>>(0), () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(array.size)
}
