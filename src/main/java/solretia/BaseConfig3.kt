package solretia

/**
 * The protected constructor means no instance can be created outside its subclasses.
 */
sealed class BaseConfig3 protected constructor() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
