/*
 * Wraps octet-string content and turns other objects into this type. The constructors hand a
 * string or bytes, together with a flag, to Asn1OctetStringBase. fromTagged and fromObject do the
 * conversions, and fromTagged uses fromObject when asked to, or when the tagged value already has
 * this type. fromObject returns existing instances unchanged, rewraps the content of other
 * Asn1OctetStringBase values, parses byte arrays, and rejects anything else with
 * IllegalArgumentException.
 */
package solretia;

public class OctetStringValue extends Asn1OctetStringBase {
    /**
     * Shorthand for the two-argument string constructor, with the flag set to false.
     */
    public OctetStringValue(
            String string) {
        this(string, false);
    }

    public OctetStringValue(String string, boolean withNil) {
        super(string, withNil);
    }

    public OctetStringValue(byte[] adv, boolean somethingBig) {
        super(adv, somethingBig);
    }

    /**
     * 从标签对象取出值并转换为本类型
     *
     * @param object 标签对象
     * @param b      为 false 且值不是本类型时按内容重新包装
     * @return 本类型实例
     */
    public static OctetStringValue fromTagged(TaggedObject object, boolean b) {
        // The inner value is read once; both branches below work on it.
        ValueNode o = object.m();
        if (b || o instanceof OctetStringValue) {
            return fromObject(o);
        } else {
            // Values of another type are passed through OctetString.a, and the b() result is
            // wrapped with the flag true, whereas fromObject's rewrapping passes false.
            OctetString s = OctetString.a((Object) o);
            return new OctetStringValue(s.b(), true);
        }
    }

    public static OctetStringValue fromObject(Object obj) {
        // Null is returned as null, since the cast succeeds for null. Existing instances come back
        // as the same object, not as a copy.
        if (obj == null || obj instanceof OctetStringValue) {
            return (OctetStringValue) obj;
        } else if (obj instanceof Asn1OctetStringBase) {
            Asn1OctetStringBase octetStringBase = (Asn1OctetStringBase) obj;
            // Reads the base class's field a directly and wraps it with the flag false.
            byte[] content = octetStringBase.a;
            return new OctetStringValue(content, false);
        } else if (obj instanceof byte[]) {
            try {
                // d parses the bytes, and the result is cast. A parse failure, or a parsed object
                // of another type, throws ClassCastException. Both are caught below and rethrown
                // as IllegalArgumentException.
                return (OctetStringValue) d((byte[]) obj);
            } catch (Exception e) {
                // The message is the built text plus e.toString(). The original exception is not
                // attached as the cause.
                char[] data = new char[31];
                data[18] = (char) (-22416 ^ -22505);
                data[29] = (char) (data[18] ^ 93);
                data[15] = (char) (data[29] ^ 83);
                data[25] = (char) (data[15] ^ 8);
                data[0] = (char) (data[29] ^ 95);
                data[16] = (char) (data[18] ^ 9);
                data[26] = (char) (data[16] ^ 0);
                data[3] = (char) (data[25] ^ 14);
                data[27] = (char) (data[26] ^ 13);
                data[21] = (char) (data[25] ^ 40);
                data[30] = (char) (data[27] ^ 67);
                data[7] = (char) (data[0] ^ 2);
                data[14] = (char) (data[21] ^ 105);
                data[6] = (char) (data[30] ^ 78);
                data[1] = (char) (data[27] ^ 13);
                data[13] = (char) (data[26] ^ 28);
                data[23] = (char) (data[14] ^ 83);
                data[17] = (char) (data[29] ^ 26);
                data[10] = (char) (data[7] ^ 21);
                data[28] = (char) (data[10] ^ 23);
                data[8] = (char) (data[15] ^ 73);
                data[4] = (char) (data[29] ^ 94);
                data[22] = (char) (data[17] ^ 78);
                data[11] = (char) (data[10] ^ 0);
                data[9] = (char) (data[0] ^ 0);
                data[19] = (char) (data[16] ^ 11);
                data[20] = (char) (data[29] ^ 78);
                data[2] = (char) (data[9] ^ 6);
                data[12] = (char) (data[26] ^ 1);
                data[24] = (char) (data[12] ^ 27);
                data[5] = (char) (data[17] ^ 73);
                String prefix2 = new String(data).intern();
                String prefix = new StringBuilder(prefix2).append(e.toString()).toString();
                throw new IllegalArgumentException(prefix);
            }
        } else {
            // Any other type, such as a String, is rejected; the message ends with the runtime
            // class name.
            char[] data = new char[31];
            data[11] = (char) (2535 ^ 2434);
            data[7] = (char) (data[11] ^ 69);
            data[24] = (char) (data[7] ^ 84);
            data[0] = (char) (data[7] ^ 73);
            data[25] = (char) (data[0] ^ 8);
            data[6] = (char) (data[11] ^ 9);
            data[28] = (char) (data[24] ^ 17);
            data[8] = (char) (data[6] ^ 3);
            data[2] = (char) (data[24] ^ 24);
            data[14] = (char) (data[7] ^ 0);
            data[30] = (char) (data[7] ^ 0);
            data[5] = (char) (data[0] ^ 8);
            data[1] = (char) (data[24] ^ 24);
            data[16] = (char) (data[24] ^ 26);
            data[27] = (char) (data[0] ^ 10);
            data[21] = (char) (data[16] ^ 39);
            data[10] = (char) (data[21] ^ 35);
            data[3] = (char) (data[24] ^ 17);
            data[18] = (char) (data[7] ^ 71);
            data[4] = (char) (data[1] ^ 11);
            data[20] = (char) (data[3] ^ 17);
            data[19] = (char) (data[5] ^ 4);
            data[9] = (char) (data[21] ^ 43);
            data[12] = (char) (data[24] ^ 23);
            data[15] = (char) (data[0] ^ 0);
            data[13] = (char) (data[15] ^ 29);
            data[29] = (char) (data[11] ^ 95);
            data[26] = (char) (data[18] ^ 9);
            data[23] = (char) (data[3] ^ 22);
            data[17] = (char) (data[25] ^ 65);
            data[22] = (char) (data[27] ^ 13);
            String prefix2 = new String(data).intern();
            String prefix = new StringBuilder(prefix2).append(obj.getClass().getName()).toString();
            throw new IllegalArgumentException(prefix);
        }
    }
}
