/*
 * Extends ItemProvider with one getType call that may return null.
 */
package solretia

import java.lang.reflect.Type

interface TypeProvider : ItemProvider {
    fun getType(): Type?
}
