/*
 * Parses and re-encodes a structure of up to three optional tagged parts: distributionPoint under
 * tag 0, reasons under tag 1 and crlIssuer under tag 2. getInstance accepts an existing instance
 * or anything ElementSequence.fromObject can read, and the private constructor walks its elements,
 * storing each one by tag. toValueNode writes back only the parts that are set, in tag order, so
 * the fields of a parsed object come back out the same way. getReasonFlags gives a
 * BaseErrorWrapper view of the tag-0 part.
 */
package solretia;

import java.util.Enumeration;

public class DistributionPoint2
    extends AbstractWrapper
{
    private AsnValue2 crlIssuer;
    private ReasonsValue reasons;
    private DhKeyHolderC distributionPoint;

    public static DistributionPoint2 getInstance(Object obj)
    {
        // An existing instance is returned as is, with no copy or re-parse.
        if (obj instanceof DistributionPoint2)
        {
            return (DistributionPoint2)obj;
        }
        else if (obj != null)
        {
            return new DistributionPoint2(ElementSequence.fromObject(obj));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    private DistributionPoint2(ElementSequence seq)
    {
        Enumeration en = seq.elementEnumeration();

        while (en.hasMoreElements())
        {
            // Every element must be tagged; an untagged element fails this cast with
            // ClassCastException.
            TaggedObject o = (TaggedObject)en.nextElement();

            // A repeated tag overwrites the part stored for the earlier one, so the last
            // occurrence wins.
            switch (o.getTagNo())
            {
            case 0:
                // The true argument asks each getInstance for explicit tagging, the same flag
                // toValueNode uses when writing the part back.
                this.distributionPoint = DhKeyHolderC.getInstance(o, true);
                break;
            case 1:
                this.reasons = ReasonsValue.getInstance(o, true);
                break;
            case 2:
                this.crlIssuer = AsnValue2.getInstance(o, true);
                break;
            default:
                char[] chars = new char[20];
                chars[4] = (char) (0x7392 ^ 0x73fd);
                chars[17] = (char) (chars[4] ^ 0x1d);
                chars[12] = (char) (chars[17] ^ 0x1c);
                chars[9] = (char) (chars[12] ^ 0xf);
                chars[16] = (char) (chars[9] ^ 4);
                chars[14] = (char) (chars[9] ^ 0xc);
                chars[11] = (char) (chars[14] ^ 0x4d);
                chars[19] = (char) (chars[9] ^ 0x41);
                chars[3] = (char) (chars[14] ^ 3);
                chars[18] = (char) (chars[11] ^ 0x1a);
                chars[1] = (char) (chars[14] ^ 3);
                chars[8] = (char) (chars[4] ^ 0x1b);
                chars[10] = (char) (chars[9] ^ 6);
                chars[15] = (char) (chars[3] ^ 0xc);
                chars[7] = (char) (chars[17] ^ 0x52);
                chars[0] = (char) (chars[7] ^ 0x55);
                chars[5] = (char) (chars[14] ^ 0x1a);
                chars[2] = (char) (chars[12] ^ 5);
                chars[6] = (char) (chars[17] ^ 0x1c);
                chars[13] = (char) (chars[5] ^ 2);
                String message = new String(chars).intern();
                // Any tag other than 0, 1 or 2 stops parsing with IllegalArgumentException, whose
                // message ends with the offending tag number.
                throw new IllegalArgumentException(message + o.getTagNo());
            }
        }
    }

    public DhKeyHolderC getDistributionPoint()
    {
        return distributionPoint;
    }

    public ReasonsValue getReasons()
    {
        return reasons;
    }

    public AsnValue2 getCrlIssuer()
    {
        return crlIssuer;
    }

    public BaseErrorWrapper getReasonFlags()
    {
        DhKeyHolderC dpNTn = distributionPoint;

        // A missing part yields null, and a part that is already a BaseErrorWrapper is returned
        // unchanged.
        if (dpNTn == null || dpNTn instanceof BaseErrorWrapper)
        {
            return (BaseErrorWrapper)dpNTn;
        }

        // Any other kind of part is rewrapped from its encodable with the flag false, so each call
        // builds a new object.
        return new BaseErrorWrapper(distributionPoint.getEncodable(), false);
    }

    @Override
    public ValueNode toValueNode()
    {
        // Sized for the three optional parts; absent ones are skipped, so an empty object encodes
        // as an empty set.
        EncodableList v = new EncodableList(3);

        if (distributionPoint != null)
        {
            v.add(new RepeatedField(true, 0, distributionPoint));
        }

        if (reasons != null)
        {
            v.add(new RepeatedField(true, 1, reasons));
        }

        if (crlIssuer != null)
        {
            v.add(new RepeatedField(true, 2, crlIssuer));
        }

        return new CachedDERSet(v);
    }
}
