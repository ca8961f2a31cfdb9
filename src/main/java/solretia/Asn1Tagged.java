package solretia;

import java.util.Hashtable;
import java.util.Vector;

/**
 * X.509 Extensions: extensions (TagType) kept by identifier in the order given. The extension
 * store (AttributeStore) builds one from its entries and reads it back by identifier; the
 * general-names holder (NameArray) reads the parsed value of one extension.
 */
public class Asn1Tagged {

    private final Hashtable<ObjectIdentifier, TagType> extensions = new Hashtable<>();
    private final Vector<ObjectIdentifier> ordering = new Vector<>();

    public Asn1Tagged(TagType[] tags) {
        for (TagType tag : tags) {
            ordering.addElement(tag.getId());
            extensions.put(tag.getId(), tag);
        }
    }

    /** The identifiers in the order the extensions were given. */
    public ObjectIdentifier[] getIds() {
        return ordering.toArray(new ObjectIdentifier[0]);
    }

    /** The extension with this identifier, or null. */
    public TagType getTag(ObjectIdentifier oid) {
        return extensions.get(oid);
    }

    /** The parsed value of the extension with this identifier; null when there is none or no extensions. */
    public static ValueNode getParsedValue(Asn1Tagged extensions, ObjectIdentifier oid) {
        if (extensions == null) {
            return null;
        }
        TagType tag = extensions.getTag(oid);
        return tag == null ? null : tag.getParsedValue();
    }
}
