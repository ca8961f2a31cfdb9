package solretia;

/** AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }. */
public class AlgorithmIdentifier extends AbstractWrapper {

    private final ObjectIdentifier algorithm;
    private final AsnValue parameters;

    public AlgorithmIdentifier(ObjectIdentifier algorithm) {
        this(algorithm, null);
    }

    public AlgorithmIdentifier(ObjectIdentifier algorithm, AsnValue parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    private AlgorithmIdentifier(ElementSequence seq) {
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        algorithm = ObjectIdentifier.getInstance(seq.elementAt(0));
        parameters = seq.size() == 2 ? seq.elementAt(1) : null;
    }

    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        }
        if (obj != null) {
            return new AlgorithmIdentifier(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public static AlgorithmIdentifier fromObject(Object obj) {
        return getInstance(obj);
    }

    public ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    public AsnValue getParameters() {
        return parameters;
    }

    @Override
    public ASN1Primitive asNode() {
        ElementVector v = new ElementVector(2);
        v.add(algorithm);
        if (parameters != null) {
            v.add(parameters);
        }
        return new CachedDERSet(v.toElementArray(), false);
    }

    /** The algorithm's dotted identifier. */
    public String getId() {
        return algorithm.getId();
    }

    public String getOid() {
        return algorithm.getId();
    }
}
