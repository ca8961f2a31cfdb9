package solretia;

/**
 * An Indexable that also exposes its configuration as a ByteString2.
 */
public interface AttributeHolder
        extends Indexable {
    ByteString2 getConfig();
}
