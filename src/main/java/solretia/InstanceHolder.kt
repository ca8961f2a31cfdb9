/*
 * Builds one ThrowableHelper from a ServiceImpl when the object is first initialized and exposes
 * it as a static field. It also checks whether Version.CURRENT reaches a given major, minor and
 * patch level.
 */
package solretia

object InstanceHolder {
    @JvmField
    val provider: ThrowableHelper = castOrThrow<ThrowableHelper>(ServiceImpl())

    // A failed cast caused by the instance coming from another class loader is reported as ClassNotFoundException
    private inline fun <reified T : Any> castOrThrow(value: Any): T {
        try {
            // Because T is reified, this cast is checked at runtime against the real type.
            return value as T
        } catch (e: ClassCastException) {
            val instanceLoader = value.javaClass.classLoader
            val baseTypeLoader = T::class.java.classLoader
            if (instanceLoader != baseTypeLoader) {
                throw ClassNotFoundException(
                    "Instance class was loaded from a different classloader: $instanceLoader, base type classloader: $baseTypeLoader",
                    e
                )
            }
            // When both class loaders match, the original ClassCastException propagates unchanged.
            throw e
        }
    }

    @JvmStatic
    fun isWithinBounds(major: Int, minor: Int, patch: Int): Boolean {
        return Version.CURRENT.isAtLeastWithPatch(major, minor, patch)
    }
}
