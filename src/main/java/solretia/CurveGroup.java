package solretia;

/**
 * EC domain parameters that carry the OID of the named curve they come from.
 */
public class CurveGroup extends KeyContext {
    private final ObjectIdentifier name;

    public CurveGroup(ObjectIdentifier name, KeyContext domain) {
        super(domain.getCurve(), domain.getGenerator(), domain.getOrder(), domain.getCofactor(), domain.getSeed());
        this.name = name;
    }

    public CurveGroup(ObjectIdentifier name, EcKeyHolder parameters) {
        super(parameters);
        this.name = name;
    }

    public ObjectIdentifier getName() {
        return name;
    }
}
