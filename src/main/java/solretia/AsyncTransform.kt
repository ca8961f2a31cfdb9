/*
 * Contract for suspending updates that apply a function and return the resulting value.
 */
package solretia

interface AsyncTransform<T : Any> {
    suspend fun transform(transform: suspend (T) -> T): T
}
