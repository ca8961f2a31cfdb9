/*
 * Set of extension values backed by an ElementSequence for encoding and a Hashtable keyed by each
 * element for membership tests. The sequence keeps the encoding order and is what toAsn1Object
 * returns, while the table answers contains and size. Instances come from getInstance, the two
 * tagged-object factories, or the public constructors taking one extension, a Vector or an array.
 */
package solretia;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ExtensionSet extends AbstractWrapper {
    /**
     * Each key maps to itself. Because Hashtable uses equals and hashCode, equal elements share
     * one entry, so size can be smaller than the sequence length.
     */
    Hashtable indexMap;
    ElementSequence sequence;

    public static ExtensionSet fromTagged(TaggedObject obj, boolean explicitFlag) {
        // explicitFlag is passed through to ElementSequence.fromStream, which decides how the
        // tagged content is read.
        return getInstance(ElementSequence.fromStream(obj, explicitFlag));
    }

    public static ExtensionSet fromTaggedObject(Asn1Tagged value) {
        return getInstance(Asn1Tagged.getInstance(value, TagType.EXTENSION_SET));
    }

    /**
     * Returns an existing ExtensionSet unchanged and null for null; any other input is wrapped
     * through ElementSequence.fromObject, which may reject input it does not support.
     */
    public static ExtensionSet getInstance(Object input) {
        if (input instanceof ExtensionSet) {
            return (ExtensionSet) input;
        }
        if (input != null) {
            return new ExtensionSet(ElementSequence.fromObject(input));
        }
        return null;
    }

    private ExtensionSet(ElementSequence sequence) {
        this.indexMap = new Hashtable();
        this.sequence = sequence;
        Enumeration e = sequence.elementEnumeration();
        while (e.hasMoreElements()) {
            ValueNode o = (ValueNode) e.nextElement();
            // Elements whose ASN.1 form is an ObjectIdentifier are indexed under themselves. Any
            // other element stops construction with an IllegalArgumentException, so a sequence
            // that is only partly valid never yields an instance.
            if (o.toAsn1Object() instanceof ObjectIdentifier) {
                this.indexMap.put(o, o);
            } else {
                // The exception message is assembled from a computed character array rather than a
                // literal.
                char[] chars = new char[55];
                chars[54] = (char) (0x6f7a ^ 0x6f54);
                chars[31] = (char) (chars[54] ^ 89);
                chars[36] = (char) (chars[54] ^ '@');
                chars[8] = (char) (chars[36] ^ '_');
                chars[3] = (char) (chars[8] ^ 72);
                chars[15] = (char) (chars[31] ^ '>');
                chars[45] = (char) (chars[54] ^ 74);
                chars[49] = (char) (chars[8] ^ 100);
                chars[44] = (char) (chars[8] ^ 'T');
                chars[33] = (char) (chars[8] ^ 85);
                chars[48] = (char) (chars[45] ^ 29);
                chars[32] = (char) (chars[45] ^ 1);
                chars[10] = (char) (chars[36] ^ '\f');
                chars[12] = (char) (chars[31] ^ 18);
                chars[11] = (char) (chars[45] ^ 14);
                chars[22] = (char) (chars[48] ^ 16);
                chars[9] = (char) (chars[36] ^ '!');
                chars[50] = (char) (chars[48] ^ '\n');
                chars[16] = (char) (chars[3] ^ 29);
                chars[28] = (char) (chars[33] ^ 8);
                chars[19] = (char) (chars[44] ^ 17);
                chars[7] = (char) (chars[11] ^ '$');
                chars[17] = (char) (chars[48] ^ 28);
                chars[0] = (char) (chars[45] ^ '+');
                chars[34] = (char) (chars[3] ^ 89);
                chars[26] = (char) (chars[3] ^ 89);
                chars[14] = (char) (chars[22] ^ 29);
                chars[52] = (char) (chars[7] ^ ')');
                chars[25] = (char) (chars[28] ^ 31);
                chars[47] = (char) (chars[26] ^ 69);
                chars[41] = (char) (chars[47] ^ 0);
                chars[43] = (char) (chars[36] ^ '\n');
                chars[23] = (char) (chars[50] ^ 22);
                chars[21] = (char) (chars[8] ^ 87);
                chars[6] = (char) (chars[25] ^ ' ');
                chars[4] = (char) (chars[47] ^ 'E');
                chars[24] = (char) (chars[0] ^ '=');
                chars[5] = (char) (chars[31] ^ '6');
                chars[29] = (char) (chars[11] ^ 6);
                chars[35] = (char) (chars[17] ^ '\f');
                chars[38] = (char) (chars[43] ^ '!');
                chars[13] = (char) (chars[24] ^ 17);
                chars[40] = (char) (chars[52] ^ 19);
                chars[42] = (char) (chars[29] ^ 2);
                chars[20] = (char) (chars[6] ^ ':');
                chars[46] = (char) (chars[33] ^ '/');
                chars[51] = (char) (chars[21] ^ 7);
                chars[2] = (char) (chars[0] ^ '#');
                chars[39] = (char) (chars[12] ^ 29);
                chars[18] = (char) (chars[21] ^ 8);
                chars[37] = (char) (chars[16] ^ 'D');
                chars[30] = (char) (chars[52] ^ 8);
                chars[1] = (char) (chars[48] ^ 23);
                chars[53] = (char) (chars[3] ^ 28);
                chars[27] = (char) (chars[15] ^ '(');
                String intern = new String(chars).intern();
                throw new IllegalArgumentException(intern);
            }
        }
    }

    public ExtensionSet(Extension value) {
        this.indexMap = new Hashtable();
        this.sequence = new CachedDERSet(value);
        this.indexMap.put(value, value);
    }

    public ExtensionSet(Vector extensions) {
        this.indexMap = new Hashtable();
        // The vector is sized up front, and Extension.getInstance converts each element before it
        // is both added to the encoding and indexed.
        EncodableVector v = new EncodableVector(extensions.size());
        Enumeration e = extensions.elements();
        while (e.hasMoreElements()) {
            Extension ext = Extension.getInstance(e.nextElement());
            v.add(ext);
            this.indexMap.put(ext, ext);
        }
        this.sequence = new CachedDERSet(v);
    }

    public ExtensionSet(Extension[] extensions) {
        this.indexMap = new Hashtable();
        EncodableVector v = new EncodableVector(extensions.length);
        // Array order becomes encoding order; a null element fails at Hashtable.put with a
        // NullPointerException.
        for (int i = 0; i != extensions.length; i++) {
            v.add(extensions[i]);
            this.indexMap.put(extensions[i], extensions[i]);
        }
        this.sequence = new CachedDERSet(v);
    }

    public boolean contains(Extension searchFor) {
        // The lookup uses the equals and hashCode of the stored keys, not identity.
        return this.indexMap.get(searchFor) != null;
    }

    public Extension[] getExtensions() {
        // The array is sized from the sequence, not the table, so an element repeated in the
        // sequence appears once per occurrence; elements are converted in enumeration order.
        Extension[] rv = new Extension[this.sequence.size()];
        Enumeration e = this.sequence.elementEnumeration();
        int count = 0;
        while (e.hasMoreElements()) {
            rv[count] = Extension.getInstance(e.nextElement());
            count++;
        }
        return rv;
    }

    public int size() {
        // Counts distinct indexed keys, which can be fewer than the number of encoded elements.
        return this.indexMap.size();
    }

    @Override // solretia.ValueNode
    public AsnValue toAsn1Object() {
        return this.sequence;
    }
}
