/*
 * Prefixes non-blank strings, while blank input is resolved by comparing its length with the
 * prefix.
 */
package solretia

import kotlin.text.isBlank

internal class PrefixAppender(private val prefix: String) : Function1<String, String> {

    override fun invoke(p1: String) = appendPrefix(p1)

    private fun appendPrefix(p1: String): String {
        return if (p1.isBlank()) {
            // With a two-character prefix, a one-space input returns the prefix, but three spaces
            // come back unchanged.
            if (p1.length < prefix.length) prefix else p1
        } else {
            prefix.plus(p1)
        }
    }
}
