/*
 * A singleton JSON value whose content is the literal text null.
 */
package solretia

object JsonNullElement : JsonValue() {
    override val isNull: Boolean get() = false
    override val content get() = nullText

    private val nullText = "null"
}
