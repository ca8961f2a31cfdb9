package solretia

class LimitConstants {
    companion object {
        /**
         * This is a private const, so only this class and its companion can read it.
         */
        private const val DEFAULT_LIMIT = 10
    }
}
