package solretia

/**
 * A JSON object: its entries in insertion order, read-only. Equal to any map with the same entries.
 */
public class DataItem(
    private val content: Map<String, ActionEvent>,
) : ActionEvent(), Map<String, ActionEvent> by content {
    public override fun equals(other: Any?): Boolean = content == other
    public override fun hashCode(): Int = content.hashCode()
    /** Keys quoted and escaped, no spaces: {"a":1,"b":"x"}. */
    public override fun toString(): String =
        content.entries.joinToString(separator = ",", prefix = "{", postfix = "}", transform = EntryFormatter)
}
