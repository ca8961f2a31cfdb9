package solretia;

import java.io.IOException;

/**
 * A node under a context, application or private tag. explicitness: 1 declared explicit, 2 declared
 * implicit, 3 parsed with one inner object, 4 parsed with raw contents. The fields mode, size,
 * length and content hold the same values as explicit, tagClass, tagNo and element.
 */
public abstract class TaggedObject extends ValueNode {

    static final int DECLARED_EXPLICIT = 1;
    static final int DECLARED_IMPLICIT = 2;
    static final int PARSED_EXPLICIT = 3;
    static final int PARSED_IMPLICIT = 4;
    static final int CONTEXT_SPECIFIC = 0x80;

    final int explicit;
    final int tagClass;
    final int tagNo;
    final AsnValue element;
    final int mode;
    final int size;
    final int length;
    final AsnValue content;

    public TaggedObject(int explicitness, int tagClass, int tagNo, AsnValue obj) {
        if (obj == null) {
            throw new NullPointerException("obj");
        }
        if (tagClass == 0 || (tagClass & 0xC0) != tagClass) {
            throw new IllegalArgumentException("invalid tag class: " + tagClass);
        }
        this.explicit = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.element = obj;
        this.mode = explicitness;
        this.size = tagClass;
        this.length = tagNo;
        this.content = obj;
    }

    public TaggedObject(boolean explicit, int tagClass, int tagNo, AsnValue obj) {
        this(explicit ? DECLARED_EXPLICIT : DECLARED_IMPLICIT, tagClass, tagNo, obj);
    }

    public TaggedObject(boolean explicit, int tagNo, AsnValue obj) {
        this(explicit, CONTEXT_SPECIFIC, tagNo, obj);
    }

    public static TaggedObject getInstance(Object obj) {
        if (obj == null || obj instanceof TaggedObject) {
            return (TaggedObject) obj;
        }
        if (obj instanceof AsnValue) {
            ValueNode node = ((AsnValue) obj).toValueNode();
            if (node instanceof TaggedObject) {
                return (TaggedObject) node;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(ValueNode.decode((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct tagged object from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public int getTagNo() {
        return tagNo;
    }

    public int getTagNumber() {
        return tagNo;
    }

    public int getTagClass() {
        return tagClass;
    }

    public boolean isExplicit() {
        return explicit == DECLARED_EXPLICIT || explicit == PARSED_EXPLICIT;
    }

    boolean isParsed() {
        return explicit == PARSED_EXPLICIT || explicit == PARSED_IMPLICIT;
    }

    public ValueNode getObject() {
        return element.toValueNode();
    }

    public AsnValue getBaseObject() {
        return element;
    }

    /**
     * The node inside, read as the converter's type. Explicit: the inner object itself. Implicit:
     * the contents are re-read through the converter.
     */
    ValueNode getBaseUniversal(boolean declaredExplicit, BaseConverter converter) {
        if (declaredExplicit) {
            if (!isExplicit()) {
                throw new IllegalStateException("object implicit - explicit expected.");
            }
            return converter.checked(element.toValueNode());
        }
        if (explicit == DECLARED_EXPLICIT) {
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        ValueNode inner = element.toValueNode();
        switch (explicit) {
            case PARSED_EXPLICIT:
                return converter.fromConstructed(newReader(inner));
            case PARSED_IMPLICIT:
                if (inner instanceof ElementSequence) {
                    return converter.fromConstructed((ElementSequence) inner);
                }
                return converter.rejectSource((AsnEncodable) inner);
            default:
                return converter.checked(inner);
        }
    }

    /** A sequence holding just the given node, used to re-read a parsed explicit object as implicit. */
    public abstract ElementSequence newReader(ValueNode holder);

    /** Short name of the encoding this tagged object writes. */
    public abstract String getTypeName();

    /** The same object under another tag class and number. */
    public abstract TaggedObject slice(int tagClass, int tagNo);

    @Override
    public boolean isEqualTo(ValueNode other) {
        if (!(other instanceof TaggedObject)) {
            return false;
        }
        TaggedObject that = (TaggedObject) other;
        if (tagNo != that.tagNo || tagClass != that.tagClass) {
            return false;
        }
        if (explicit != that.explicit && isExplicit() != that.isExplicit()) {
            return false;
        }
        ValueNode p1 = element.toValueNode();
        ValueNode p2 = that.element.toValueNode();
        if (p1 == p2) {
            return true;
        }
        if (!isExplicit()) {
            try {
                return ByteArrays3.areEqual(p1.getEncoded(), p2.getEncoded());
            } catch (IOException e) {
                return false;
            }
        }
        return p1.isEqualTo(p2);
    }

    @Override
    public int hashCode() {
        return (tagClass * 7919) ^ tagNo ^ (isExplicit() ? 0x0F : 0xF0) ^ element.toValueNode().hashCode();
    }

    @Override
    public boolean isNull() {
        return isExplicit() || element.toValueNode().isPacked();
    }

    @Override
    public String toString() {
        return "[" + tagClass + "/" + tagNo + "]" + element;
    }
}
