/*
 * A zero-argument function that returns a fresh random UUID string on every call.
 */
package solretia

import java.util.UUID

object RandomUuidSupplier : LambdaBase<String>(0),
    () -> String {

    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
