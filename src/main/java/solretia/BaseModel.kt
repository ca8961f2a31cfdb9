package solretia

/**
 * Sealed base for models such as [StatusMessage3].
 */
sealed class BaseModel {
    companion object {
        /**
         * No dialog shown.
         */
        @JvmStatic
        val NO_FLAGS: BaseModel
            get() = StartState
    }
}
