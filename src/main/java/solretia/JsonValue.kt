package solretia

/**
 * A JSON primitive: a literal ([TextBody]) or null ([JsonNullElement]). [content] is its text
 * without quotes; [isNull] tells whether it is a JSON string (quoted when printed).
 */
public sealed class JsonValue : ActionEvent() {
    public abstract val isNull: Boolean

    public abstract val content: String

    public override fun toString(): String = content
}
