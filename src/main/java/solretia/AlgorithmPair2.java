/*
 * Holds an object identifier and an optional element sequence. They are built directly or parsed
 * through getInstance from a sequence of one or two elements. toValueNode writes them back with
 * the identifier first and the parameters only when they are set. toString joins a prefix built
 * from a char array with the identifier. When parameters are present, it adds each element
 * formatted by ElementFormatter, puts a separator between elements, and wraps them in two
 * one-character delimiters.
 */
package solretia;

public class AlgorithmPair2
    extends AbstractWrapper
{
    private ObjectIdentifier algorithm;
    /**
     * Null when no parameters were given; toValueNode and toString both test for null before using
     * it.
     */
    private ElementSequence  parameters;

    public AlgorithmPair2(
        ObjectIdentifier algorithm)
    {
        this.algorithm = algorithm;
    }

    public AlgorithmPair2(
        ObjectIdentifier algorithm,
        ElementSequence parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Accepts only sequences of one or two elements: element 0 becomes the identifier and element
     * 1, if present, the parameters. A sequence of size 3 throws, with 3 appended to the message.
     */
    private AlgorithmPair2(
        ElementSequence seq)
    {
        if (seq.size() < 1 || seq.size() > 2)
        {
            char[] cs = new char[19];
            cs[12] = (char) (0xffffa0ea ^ 0xffffa0ca);
            cs[18] = (char) (cs[12] ^ 0);
            cs[0] = (char) (cs[18] ^ 0x62);
            cs[8] = (char) (cs[12] ^ 0x45);
            cs[6] = (char) (cs[0] ^ 0x33);
            cs[5] = (char) (cs[6] ^ 0x14);
            cs[2] = (char) (cs[0] ^ 0x26);
            cs[14] = (char) (cs[8] ^ 0xc);
            cs[7] = (char) (cs[12] ^ 0x55);
            cs[16] = (char) (cs[12] ^ 0x45);
            cs[17] = (char) (cs[8] ^ 0x5f);
            cs[15] = (char) (cs[12] ^ 0x5a);
            cs[13] = (char) (cs[16] ^ 0x16);
            cs[9] = (char) (cs[17] ^ 0x54);
            cs[4] = (char) (cs[7] ^ 6);
            cs[1] = (char) (cs[5] ^ 4);
            cs[10] = (char) (cs[6] ^ 0x12);
            cs[11] = (char) (cs[7] ^ 0x10);
            cs[3] = (char) (cs[15] ^ 0x5a);
            throw new IllegalArgumentException(new String(cs).intern()
                    + seq.size());
        }

        algorithm = ObjectIdentifier.getInstance((seq.elementAt(0)));

        if (seq.size() > 1)
        {
            parameters = ElementSequence.fromObject(seq.elementAt(1));
        }
    }

    /**
     * Null and existing instances are returned unchanged. Anything else goes through
     * ElementSequence.fromObject and the private constructor, so the size rule applies.
     */
    public static AlgorithmPair2 getInstance(
        Object obj)
    {
        if (obj instanceof AlgorithmPair2 || obj == null)
        {
            return (AlgorithmPair2)obj;
        }

        return new AlgorithmPair2(ElementSequence.fromObject(obj));
    }

    public ObjectIdentifier getFirst()
    {
        return algorithm;
    }

    public ElementSequence getSecond()
    {
        return parameters;
    }

    @Override
    public ValueNode toValueNode()
    {
        // Capacity 2 covers the identifier plus the optional parameters.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.a(algorithm);

        if (parameters != null)
        {
            v.a(parameters);
        }

        return new CachedDERSet(v);
    }
    
    @Override
    public String toString() {
        char[] cs = new char[20];
        cs[6] = (char) (0x4e27 ^ 0x4e07);
        cs[18] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[18] ^ 0x5c);
        cs[5] = (char) (cs[9] ^ 0x1f);
        cs[1] = (char) (cs[6] ^ 0x4f);
        cs[13] = (char) (cs[6] ^ 0x41);
        cs[4] = (char) (cs[13] ^ 2);
        cs[15] = (char) (cs[1] ^ 6);
        cs[19] = (char) (cs[1] ^ 0x4f);
        cs[11] = (char) (cs[6] ^ 0x52);
        cs[14] = (char) (cs[5] ^ 0xd);
        cs[8] = (char) (cs[1] ^ 1);
        cs[12] = (char) (cs[15] ^ 4);
        cs[0] = (char) (cs[8] ^ 0x3e);
        cs[10] = (char) (cs[19] ^ 0x4f);
        cs[16] = (char) (cs[0] ^ 0x3f);
        cs[17] = (char) (cs[15] ^ 7);
        cs[2] = (char) (cs[5] ^ 0x15);
        cs[7] = (char) (cs[0] ^ 0x39);
        cs[3] = (char) (cs[1] ^ 6);
    	StringBuffer sb = new StringBuffer(new String(cs).intern());
    	sb.append(algorithm);
    	if (parameters != null) {
            StringBuffer elements = new StringBuffer();
    		// The separator is appended only once elements already holds text, so none precedes
    		// the first formatted element.
    		for (int i = 0; i < parameters.size(); i++) {
    			if (elements.length() != 0) {
                    char[] cs1 = new char[2];
                    cs1[0] = (char) (0xffff8a04 ^ 0xffff8a28);
                    cs1[1] = (char) (cs1[0] ^ 0xc);
    				elements.append(new String(cs1).intern());
    			}
    			elements.append(ElementFormatter.format(parameters.elementAt(i)));
    		}
            // The opening delimiter goes before the joined elements and the closing one after,
            // both only when parameters exist.
            char[] cs2 = {(char) (0xffffae57 ^ 0xffffae0c)};
            sb.append(new String(cs2).intern()).append(elements);
            char[] cs3 = {(char) (0x262a ^ 0x2677)};
    		sb.append(new String(cs3).intern());
    	}
    	return sb.toString();
    }
}
