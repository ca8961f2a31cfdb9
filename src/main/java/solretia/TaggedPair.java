/*
 * Wraps a sequence that holds up to two tagged values, tag 0 and tag 1, which are both read and
 * written with implicit tagging. getInstance parses any other non-null object as a sequence.
 * toASN1Primitive writes back only the values that are present, with tag 0 first.
 */
package solretia;

import java.util.Enumeration;

public class TaggedPair
    extends AbstractWrapper
{
    private AsnValue2 tagZeroValue;
    private AsnValue2 tagOneValue;

    private TaggedPair(
        ElementSequence seq)
    {
        Enumeration en = seq.elementEnumeration();

        while (en.hasMoreElements())
        {
            // Every element must be a TaggedObject or this cast throws ClassCastException. Tags
            // other than 0 and 1 are skipped, and a repeated tag keeps its last value.
            TaggedObject tl = (TaggedObject)en.nextElement();

            if (tl.getTagNo() == 0)
            {
                this.tagZeroValue = AsnValue2.getInstance(tl, false);
            }
            else if (tl.getTagNo() == 1)
            {
                this.tagOneValue = AsnValue2.getInstance(tl, false);
            }
        }
    }

    public static TaggedPair getInstance(
        Object o)
    {
        if (o instanceof TaggedPair)
        {
            return (TaggedPair)o;
        }
        else if (o != null)
        {
            return new TaggedPair(ElementSequence.fromObject(o));
        }

        return null;
    }

    public AsnValue2 getTagZeroValue()
    {
        return tagZeroValue;
    }

    public AsnValue2 getTagOneValue()
    {
        return tagOneValue;
    }

    @Override
    public ValueNode toASN1Primitive()
    {
        ASN1EncodableVector cb = new ASN1EncodableVector(2);

        if (this.tagZeroValue != null)
        {
            cb.add(new RepeatedField(false, 0, this.tagZeroValue));
        }

        if (this.tagOneValue != null)
        {
            cb.add(new RepeatedField(false, 1, this.tagOneValue));
        }

        return new CachedDERSet(cb);
    }
}
