package solretia;

import java.io.IOException;

/**
 * An X.509 GeneralName (a CHOICE of nine context tags) as it is read: the tagged object it came in.
 * Its holders (access descriptions, targets, the attribute-certificate selector) compare, store and
 * re-encode names and never read the alternatives, so the tagged object is kept as given and the
 * name encodes and compares as that object.
 */
public class ECPointWrapper extends AbstractWrapper implements Marker26 {

    private final TaggedObject name;

    private ECPointWrapper(TaggedObject name) {
        this.name = name;
    }

    /**
     * A name is returned as is and null gives null; a tagged object with a choice number from 0 to
     * 8 is taken, and bytes are decoded first. Anything else is refused.
     */
    public static ECPointWrapper getInstance(Object obj) {
        if (obj == null || obj instanceof ECPointWrapper) {
            return (ECPointWrapper) obj;
        }
        if (obj instanceof TaggedObject) {
            TaggedObject tagged = (TaggedObject) obj;
            if (tagged.getTagNo() < 0 || tagged.getTagNo() > 8) {
                throw new IllegalArgumentException();
            }
            return new ECPointWrapper(tagged);
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(ValueNode.decode((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException();
            }
        }
        throw new IllegalArgumentException();
    }

    /** A CHOICE under a tag is always explicitly tagged: the name is the object inside. */
    public static ECPointWrapper getInstance(TaggedObject tagged, boolean explicit) {
        if (!explicit) {
            throw new IllegalArgumentException();
        }
        return getInstance(tagged.getObject());
    }

    public static ECPointWrapper from(Object obj) {
        return getInstance(obj);
    }

    @Override
    public ValueNode toValueNode() {
        return name;
    }
}
