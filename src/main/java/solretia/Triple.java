package solretia;

/**
 * Plain group of three ints. The fields start at 0 and are open to the whole package.
 */
public class Triple {
    int first;
    int second;
    int third;

    /**
     * Package-private, so instances are created only within solretia.
     */
    Triple() {
    }
}
