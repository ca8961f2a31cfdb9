package solretia;

/**
 * Tags marking how a zip entry's name was set.
 */
public enum EntryTag {
    NAME_SET,
    OTHER,
    /**
     * Added when the name came from a matching extra field.
     */
    ENTRY_NAME
}
