/*
 * Holds two int arrays, each from its own ArrayFactory.create call made when an instance is built.
 */
package solretia;

public class IntArrayHolder {
    int[] first = ArrayFactory.create();
    int[] second = ArrayFactory.create();

    IntArrayHolder() {
    }
}
