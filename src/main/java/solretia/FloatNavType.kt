/*
 * Stores Float navigation arguments in a Bundle as floats, reads them back with a cast, and parses
 * string values with toFloat. Null values are not allowed.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavType

internal class FloatNavType : NavType<Float>(false) {
    override fun put(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }

    override fun get(bundle: Bundle, key: String): Float {
        // A missing key or a non-Float value makes this cast throw.
        return bundle.get(key) as Float
    }

    override fun parseValue(value: String): Float {
        return value.toFloat()
    }

    override val name: String
        get() = "float"
}
