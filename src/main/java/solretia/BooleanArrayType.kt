/*
 * Makes a nullable boolean array usable as a navigation argument, storing it in a Bundle and
 * parsing text into a one-element array.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavType

class BooleanArrayType internal constructor() : NavType<BooleanArray?>(true) {
    override fun a(bundle: Bundle, key: String, value: BooleanArray?) = bundle.putBooleanArray(key, value)

    override fun b(bundle: Bundle, key: String): BooleanArray? = bundle.get(key) as BooleanArray?

    override fun b(value: String): BooleanArray = booleanArrayOf(NavType.h.b(value))

    /**
     * A non-null default is passed to ddI.c together with the parsed array.
     */
    override fun a(value: String, defaultValue: BooleanArray?): BooleanArray =
        (defaultValue?.let { ddI.c(it, b(value)) } ?: b(value))

    override fun b(): String = "boolean[]"
}
