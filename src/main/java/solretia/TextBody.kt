/*
 * Wraps any value as a JsonValue whose content is its toString text, captured once at
 * construction; the isString flag, exposed as isNull, decides whether toString quotes that text.
 */
package solretia

internal class TextBody(body: Any,  private val isString:  Boolean) : JsonValue() {
    override val content = body.toString()

    override val isNull: Boolean
        get() = isString

    override fun toString(): String {
        return if (isNull) buildString { appendQuoted(content) } else content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TextBody

        // Equality and hashCode both use only isNull and content, so equal instances always hash
        // alike.
        if (isNull != other.isNull) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isNull.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
