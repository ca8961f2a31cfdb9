/*
 * Holder class that cannot be instantiated; the private constructor blocks instances and it has no
 * other members.
 */
package solretia;

public final class Helpers6 {

    private Helpers6() {
    }
}
