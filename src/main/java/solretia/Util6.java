/*
 * Non-instantiable holder class with no members beyond its private constructor.
 */
package solretia;

public final class Util6 {

    private Util6() {
    }

}
