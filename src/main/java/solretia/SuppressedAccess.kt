/*
 * Finds Throwable's addSuppressed and getSuppressed by reflection once, when the object
 * initializes; either field stays null if no match exists.
 */
package solretia

import java.lang.reflect.Method

object SuppressedAccess {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods
            .firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
        getSuppressedMethod = methods
            .firstOrNull { method ->
                method.name == "getSuppressed"
            }
    }
}
