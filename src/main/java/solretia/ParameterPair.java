/*
 * Pairs an ObjectIdentifier with an OctetString. A pair is built from its two fields, from a
 * parsed sequence or from a tagged object, and is encoded back as a two-element CachedDERSet.
 */
package solretia;

public class ParameterPair
    extends AbstractWrapper
{
    ObjectIdentifier algorithm;
    OctetString           parameters;

    public ParameterPair(ObjectIdentifier algorithm, OctetString parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Reads element 0 as the identifier and element 1 as the parameters; an element of any other
     * type raises ClassCastException.
     */
    private ParameterPair(ElementSequence seq)
    {
        algorithm = (ObjectIdentifier)seq.elementAt(0);
        parameters = (OctetString)seq.elementAt(1);
    }

    public static ParameterPair fromTagged(
        TaggedObject taggedObject,
        boolean explicit)
    {
        return getInstance(ElementSequence.fromStream(taggedObject, explicit));
    }

    /**
     * An existing ParameterPair is returned unchanged, null gives null, and anything else is
     * parsed through ElementSequence.fromObject.
     */
    public static ParameterPair getInstance(
        Object obj)
    {
        if (obj instanceof ParameterPair)
        {
            return (ParameterPair)obj;
        }
        else if (obj != null)
        {
            return new ParameterPair(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public ObjectIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public OctetString getParameters()
    {
        return parameters;
    }

    /**
     * Encodes the algorithm and its parameters as a two-element structure.
     */
    @Override
    public ValueNode toASN1Primitive()
    {
        // Adds algorithm first and then parameters, the same order the sequence constructor reads
        // them back.
        ElementVector vector = new ElementVector(2);

        vector.add(algorithm);
        vector.add(parameters);
        return new CachedDERSet(vector);
    }
}
