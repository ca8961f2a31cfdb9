/*
 * Three string-valued enum constants on XMLBeans' StringEnumAbstractBase, with integer codes 1, 2
 * and 3. The static initializer builds each constant's string from a char array by XOR steps,
 * creates the instances through the private constructor and stores them in TABLE. forInt and
 * forString then look constants up in TABLE. readResolve swaps a deserialized copy for the TABLE
 * instance with the same code, so identity comparison keeps working after serialization.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class PaymentMode extends StringEnumAbstractBase {
    static final int CODE_ONE = 1;
    static final int CODE_THREE = 3;
    static final int CODE_TWO = 2;
    private static final long serialVersionUID = 1L;
    public static final StringEnumAbstractBase.Table TABLE;

    private PaymentMode(String paymentString, int i) {
        super(paymentString, i);
    }

    public static PaymentMode forInt(int paymentCode) {
        // The cast holds because TABLE contains only PaymentMode instances.
        return (PaymentMode) TABLE.forInt(paymentCode);
    }

    public static PaymentMode forString(String paymentString) {
        return (PaymentMode) TABLE.forString(paymentString);
    }

    static {
        // Each string is interned before it is paired with its code. The codes passed match
        // CODE_ONE, CODE_TWO and CODE_THREE in that order.
        PaymentMode[] modes = new PaymentMode[3];
        char[] firstChars = new char[6];
        firstChars[5] = (char) (0xffffd01c ^ 0xffffd06b);
        firstChars[0] = (char) (firstChars[5] ^ 0x19);
        firstChars[2] = (char) (firstChars[0] ^ 0x1c);
        firstChars[1] = (char) (firstChars[0] ^ 0xf);
        firstChars[3] = (char) (firstChars[5] ^ 5);
        firstChars[4] = (char) (firstChars[3] ^ 0x1d);
        String first = new String(firstChars).intern();
        modes[0] = new PaymentMode(first, 1);
        char[] secondChars = new char[6];
        secondChars[1] = (char) (0xffff915a ^ 0xffff913f);
        secondChars[4] = (char) (secondChars[1] ^ 0x10);
        secondChars[0] = (char) (secondChars[4] ^ 0x18);
        secondChars[2] = (char) (secondChars[1] ^ 1);
        secondChars[3] = (char) (secondChars[2] ^ 0xd);
        secondChars[5] = (char) (secondChars[0] ^ 0);
        String second = new String(secondChars).intern();
        modes[1] = new PaymentMode(second, 2);
        char[] thirdChars = new char[4];
        thirdChars[3] = (char) (0xffff8238 ^ 0xffff825d);
        thirdChars[2] = (char) (thirdChars[3] ^ 1);
        thirdChars[0] = (char) (thirdChars[3] ^ 0x12);
        thirdChars[1] = (char) (thirdChars[3] ^ 0xc);
        String third = new String(thirdChars).intern();
        modes[2] = new PaymentMode(third, 3);
        // TABLE is assigned only after all three instances exist, and every lookup goes through
        // it.
        TABLE = new StringEnumAbstractBase.Table(modes);
    }

    private Object readResolve() {
        return forInt(intValue());
    }
}
