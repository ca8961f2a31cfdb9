package solretia

import kotlin.jvm.JvmStatic

/**
 * Provides the shared [ReflectiveViewModelFactory] instance.
 */
class InstanceCache private constructor() {

    companion object {
        @JvmStatic
        fun warmUp() {
        }
    }

    /** Returns the cached [ReflectiveViewModelFactory], creating it if needed. */
    fun getInstance(): ReflectiveViewModelFactory {
        // Creates the factory on first call; later calls return that same stored object.
        if (ReflectiveViewModelFactory.instance == null) {
            ReflectiveViewModelFactory.instance = ReflectiveViewModelFactory()
        }
        // The !! holds because the field was assigned just above whenever it was null.
        return ReflectiveViewModelFactory.instance!!
    }
}
