/*
 * Pairs a model class with the factory that builds an instance from an ExtraHolder.
 */
package solretia

class ViewModelInitializer<T : CloseableTagHolder>(
    val clazz: Class<T>,
    val initializer: (ExtraHolder) -> T
)
