/*
 * Zero-argument lambda object that builds a new java.util.Random on every invocation.
 */
package solretia

import java.util.Random

internal object RandomFactory : LambdaBase<Random>(0), () -> Random {
    override fun invoke(): Random = Random()
}
