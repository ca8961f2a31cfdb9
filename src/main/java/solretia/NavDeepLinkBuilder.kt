/*
 * Collects an optional URI pattern, action and MIME type through chained setters, then copies each
 * one that is set into a NavDeepLink.Builder in build. The companion factory methods hand creation
 * to NavDeepLinkFactory.
 */
package solretia

import androidx.navigation.NavDeepLink

class NavDeepLinkBuilder {
    private var uriPattern: String? = null
    private var mimeType: String? = null
    private var action: String? = null

    /**
     * Each setter overwrites any earlier value and returns the same instance, so calls chain.
     */
    fun setUriPattern(uriPattern: String): NavDeepLinkBuilder {
        apply {
            this.uriPattern = uriPattern
        }
        return this
    }

    fun setAction(action: String): NavDeepLinkBuilder {
        // An empty action throws IllegalArgumentException and leaves the earlier action in place.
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
     * Fields that were never set stay null in the deep link. Only the action is checked, and only
     * when it is set.
     */
    fun build(): NavDeepLink {
        val builder = NavDeepLink.Builder()
        // Null fields are never passed on, so the platform builder keeps its own defaults for
        // them.
        uriPattern?.let { builder.setUriPattern(it) }
        action?.let { builder.setAction(it) }
        mimeType?.let { builder.setMimeType(it) }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun fromUriPattern(uri: String): NavDeepLinkBuilder {
            return NavDeepLinkFactory.fromUri(uri)
        }

        @JvmStatic
        fun fromAction(action: String): NavDeepLinkBuilder {
            return NavDeepLinkFactory.fromAction(action)
        }

        @JvmStatic
        fun fromMimeType(mimeType: String): NavDeepLinkBuilder {
            return NavDeepLinkFactory.fromMimeType(mimeType)
        }
    }
}
