/*
 * Turns off the type-name, identity and label settings of ContentConfig and sets prefix and suffix
 * to an interned zero-length string.
 */
package solretia;

public final class AppBaseModel extends ContentConfig {
    private static final long serialVersionUID = 1;

    public AppBaseModel() {
        setPrintTypeName(false);
        setPrintIdentity(false);
        setPrintLabels(false);
        setPrefix(new String(new char[0]).intern());
        setSuffix(new String(new char[0]).intern());
    }

    /**
     * Deserialization returns the inherited sharedInstance in place of the object just read.
     */
    private Object readResolve() {
        return sharedInstance;
    }
}
