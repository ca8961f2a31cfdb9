/*
 * A SizedContainer whose no-argument constructor always passes 128 to the base constructor.
 */
package solretia;

public class CapacityBuffer extends SizedContainer {

    public CapacityBuffer() {
        super(128);
    }
}
