package solretia

import kotlin.jvm.JvmStatic

/**
 * Factory methods that create a [NavDeepLinkBuilder] preset with a single value.
 */
abstract class NavDeepLinkFactory {
    /**
     * JvmStatic lets Java callers write NavDeepLinkFactory.fromUri(...) without going through
     * Companion.
     */
    companion object {
        /**
         * Creates a builder with the given URI pattern set.
         *
         * @param uriPattern The uri pattern to add as a deep link.
         */
        @JvmStatic
        fun fromUri(uriPattern: String) = NavDeepLinkBuilder().apply {
            // Unlike fromAction, the URI pattern and the mime type are passed on with no emptiness
            // check here.
            setUriPattern(uriPattern)
        }

        /**
         * Creates a builder with the given intent action set.
         *
         * @param action The intent action to add as a deep link.
         *
         * @throws IllegalArgumentException if [action] is empty
         */
        @JvmStatic
        fun fromAction(action: String): NavDeepLinkBuilder {
            // Checked before the builder is created, so an empty action never reaches setAction
            // and no builder is returned.
            require(action.isNotEmpty()) { "The NavDeepLink cannot have an empty action." }
            return NavDeepLinkBuilder().apply {
                setAction(action)
            }
        }

        /**
         * Creates a builder with the given mime type set.
         *
         * @param mimeType The mime type to add as a deep link.
         */
        @JvmStatic
        fun fromMimeType(mimeType: String) = NavDeepLinkBuilder().apply {
            setMimeType(mimeType)
        }
    }
}
