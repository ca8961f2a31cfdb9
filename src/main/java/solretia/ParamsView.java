/*
 * Keeps four integer settings copied out of a ParamsBuilder when it is built and tags itself with
 * ConfigKeys3.PARAMS_VIEW_TYPE. The values are primitives held in final fields, so later changes
 * to the builder never reach this object.
 */
package solretia;

public class ParamsView extends ValueHolder16 {
    private final int keySize;
    private final int fieldSize;
    private final int tagSize;
    private final int rounds;

    /**
     * Package-private, so only code in solretia can create a view from a builder.
     */
    ParamsView(ParamsBuilder source) {
        super(ConfigKeys3.PARAMS_VIEW_TYPE);
        this.keySize = source.keySize;
        this.fieldSize = source.fieldSize;
        this.tagSize = source.tagSize;
        this.rounds = source.rounds;
    }

    public int getTagSize() {
        return this.tagSize;
    }

    public int getFieldSize() {
        return this.fieldSize;
    }

    public int getKeySize() {
        return this.keySize;
    }

    public int getRounds() {
        return this.rounds;
    }
}
