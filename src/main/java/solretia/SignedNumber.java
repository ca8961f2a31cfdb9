/*
 * Builds a foc from bytes: string forms go through bnD.a first, and a prefix is combined with the
 * bytes by baj.a.
 */
package solretia;

public class SignedNumber extends foc {
    public SignedNumber(int prefix, String value) {
        super(baj.a(prefix, bnD.a(value)));
    }

    public SignedNumber(int prefix, byte[] bytes) {
        super(baj.a(prefix, bytes));
    }

    public SignedNumber(String value) {
        this(bnD.a(value));
    }

    public SignedNumber(byte[] bytes) {
        super(bytes);
    }
}
