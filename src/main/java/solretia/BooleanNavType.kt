/*
 * Lets navigation arguments carry Boolean values: it stores them in a Bundle, reads them back and
 * parses them from route strings, and null values are not allowed.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavType

/**
 * [NavType] for [Boolean] parameters.
 */
internal class BooleanNavType : NavType<Boolean>(false) {

    override fun get(bundle: Bundle, key: String) = bundle[key] as Boolean?

    override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)

    /**
     * Matching is exact and case-sensitive, so "True" or "1" throws instead of parsing.
     */
    override fun parseValue(value: String) =
        when (value) {
            "true" -> true
            "false" -> false

            else -> {
                throw IllegalArgumentException(
                    "A boolean NavType only accepts \"true\" or \"false\" values.",
                )
            }
        }

    override val name: String = "boolean"
}
