package solretia

class NavDeepLinkBuilder {
    private var uriPattern: String? = null
    private var mimeType: String? = null
    private var action: String? = null

    fun setUriPattern(uriPattern: String): NavDeepLinkBuilder {
        apply {
            this.uriPattern = uriPattern
        }
        return this
    }

    fun setAction(action: String): NavDeepLinkBuilder {
        // An empty action throws IllegalArgumentException before the field changes, so the builder
        // keeps its earlier action.
        require(action.isNotEmpty()) { "The NavDeepLink cannot have an empty action." }
        apply {
            this.action = action
        }
        return this
    }

    fun setMimeType(mimeType: String): NavDeepLinkBuilder {
        apply {
            this.mimeType = mimeType
        }
        return this
    }

    /**
     * Fields that were never set are passed as null. Only the action is checked, and only when it
     * is set.
     */
    fun build(): PairSource {
        return PairSource(uriPattern, action, mimeType)
    }

    companion object {
        @JvmField
        val factory = NavDeepLinkFactory(null)

        @JvmStatic
        fun fromUriPattern(uri: String): NavDeepLinkBuilder {
            return factory.fromAction(uri)
        }

        @JvmStatic
        fun fromAction(action: String): NavDeepLinkBuilder {
            return factory.fromMimeType(action)
        }

        @JvmStatic
        fun fromMimeType(mimeType: String): NavDeepLinkBuilder {
            return factory.fromUri(mimeType)
        }
    }
}
