/*
 * Codec subclass whose only setting is a fixed 256-bit size, passed to AbstractCodec's
 * constructor.
 */
package solretia;

public class DefaultStatusFragment extends AbstractCodec {
    public DefaultStatusFragment() {
        super(BitSize.Bits256);
    }
}
