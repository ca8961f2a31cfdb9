/*
 * Declares a one-method formatter that turns an item plus Coil request options into text.
 */
package solretia

import coil.request.Options

fun interface Formatter<T> {
    fun format(item: T, context: Options): String
}
