/*
 * A single-method interface returning a Bundle, usable as a lambda.
 */
package solretia

import android.os.Bundle

fun interface StateSaveable {
    fun saveState(): Bundle
}
