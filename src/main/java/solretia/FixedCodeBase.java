/*
 * Abstract writer base that fixes the default margin at 9 for every subclass.
 */
package solretia;

public abstract class FixedCodeBase
extends OneDimensionalWriter {
    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
