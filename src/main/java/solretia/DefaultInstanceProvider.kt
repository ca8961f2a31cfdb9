/*
 * Creates a new DefaultInstance on every call, exposed as a no-argument function object.
 */
package solretia

import kotlin.jvm.internal.Lambda

internal object DefaultInstanceProvider : Lambda<DefaultInstance>(0), Function0<DefaultInstance> {
    override fun invoke(): DefaultInstance {
        return DefaultInstance()
    }
}
