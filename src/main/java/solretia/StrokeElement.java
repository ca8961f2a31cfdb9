package solretia;

import java.util.Enumeration;

/**
 * X.509 Targets (attribute certificate targeting): a SEQUENCE OF Target (PairHolder2). The
 * target-information list (ShapeStrokeList) holds these, and the attribute-certificate selector
 * reads their targets.
 */
public class StrokeElement extends AbstractWrapper {

    private final ElementSequence targets;

    private StrokeElement(ElementSequence targets) {
        this.targets = targets;
    }

    public StrokeElement(PairHolder2[] targets) {
        this.targets = new CachedDERSet(targets);
    }

    /** Returns the same instance, null for null; anything else is read as a sequence. */
    public static StrokeElement from(Object obj) {
        if (obj instanceof StrokeElement) {
            return (StrokeElement) obj;
        }
        if (obj != null) {
            return new StrokeElement(ElementSequence.fromObject(obj));
        }
        return null;
    }

    /** Each element read as a target, in order. */
    public PairHolder2[] getPairs() {
        PairHolder2[] pairs = new PairHolder2[targets.size()];
        int count = 0;
        for (Enumeration e = targets.elementEnumeration(); e.hasMoreElements(); ) {
            pairs[count++] = PairHolder2.cast(e.nextElement());
        }
        return pairs;
    }

    @Override
    public ASN1Primitive asNode() {
        return targets;
    }
}
