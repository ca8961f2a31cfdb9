/*
 * Holds two public mutable int fields and has no behavior.
 */
package app.util;

public final class IntBox {
    public int value;
    public int v;
}
