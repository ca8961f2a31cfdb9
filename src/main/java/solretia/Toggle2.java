/*
 * CipherException2 subclass that adds OFF and ON constants; the constructor only forwards its
 * arguments.
 */
package solretia;

public class Toggle2 extends CipherException2 {
    public static final int OFF = 0;

    public static final int ON = 1;

    public Toggle2(String admEmail, int advice) {
        super(admEmail, advice);
    }
}
