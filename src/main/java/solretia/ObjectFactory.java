/*
 * Produces Descriptor7 values by converting a PublicKeyInfo with KeyInfoConverter and wrapping the
 * result in CurveScalar.
 */
package solretia;

public class ObjectFactory extends AbstractKeyAgreement {
    private ObjectFactory() {
        super(null);
    }

    /**
     * The config argument is ignored.
     */
    public ObjectFactory(ConverterConfig converterConfig) {
        this();
    }

    @Override // solretia.AbstractKeyAgreement
    public Descriptor7 create(PublicKeyInfo publicKeyInfo, Object obj) {
        return new CurveScalar(KeyInfoConverter.convert(publicKeyInfo, obj));
    }
}
