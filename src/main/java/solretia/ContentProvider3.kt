/*
 * Single-method interface that returns a three-argument function taking Boolean, Composer and Int.
 */
package solretia

import androidx.compose.runtime.Composer

fun interface ContentProvider3 {
    fun content(): TriFunction<Boolean, Composer, Int, Unit>
}
