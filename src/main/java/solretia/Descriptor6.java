package solretia;

/**
 * Only getters are declared, so this type exposes no way to modify a descriptor.
 */
public interface Descriptor6 extends Indexable {
    int getCount();

    ByteString2 getKind();

    long getTimestamp();

    String getLabel();
}
