package solretia

/**
 * The private constructor means no instance or subclass can be created outside this class.
 */
sealed class BaseConfig3 private constructor() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
