/*
 * Accumulates class-keyed view model initializers, then hands them, in insertion order, to one
 * factory.
 */
package solretia

import androidx.lifecycle.viewmodel.ViewModelFactoryDsl

@ViewModelFactoryDsl
class ViewModelFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : CloseableTagHolder> addInitializer(clazz: SchemaDescriptor<T>, initializer: (InitializerScope) -> T) {
        initializers.add(ViewModelInitializer(ClassMapping.toJavaClass(clazz), initializer))
    }

    fun build(): ViewModelFactory {
        // toTypedArray copies the list, so later additions leave this factory unchanged.
        return InitializerFactory(*initializers.toTypedArray())
    }
}
