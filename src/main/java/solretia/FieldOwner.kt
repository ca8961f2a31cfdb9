/*
 * Sealed root for types that format themselves using a locale, flags and style set.
 */
package solretia

import java.util.Locale

sealed class FieldOwner() {
    abstract fun format2(locale: Locale, enumFlags: Int, patternSet: StyleSet): AnnotatedResult
}
