/*
 * Final class with only a private constructor, so it cannot be instantiated or subclassed.
 */
package solretia;

public final class ConstantHolder {
    private ConstantHolder() {
    }
}
