/*
 * Navigation argument type for non-nullable ints, stored in a Bundle under its key and parsed from
 * decimal or 0x-prefixed hexadecimal text.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavType

class IntegerNavType internal constructor() : NavType<Int>(false) {
    override fun put(bundle: Bundle, key: String, value: Int) =
        bundle.putInt(key, value)

    override fun get(bundle: Bundle, key: String): Int? =
        bundle.get(key) as Int

    /**
     * Example: "0x1F" gives 31 and "42" gives 42; an uppercase "0X" prefix falls through to toInt
     * and throws NumberFormatException.
     */
    override fun parseValue(value: String): Int =
        if (value.startsWith("0x")) {
            value.substring(2).toInt(16)
        } else {
            value.toInt()
        }

    override val name: String
        get() = "integer"
}
