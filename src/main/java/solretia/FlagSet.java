package solretia;

public class FlagSet extends CardEvent {

    private FlagSet(boolean isFlagSet) {
        super(EventType.FLAG_SET);
        // 513 is the parameter key under which the flag is stored
        this.params.put(513, isFlagSet);
    }

    /**
     * Reads the same key 513 that the constructor writes. The private constructor means only this
     * class creates instances.
     */
    public boolean isFlagSet() {
        return this.getBoolean(513);
    }

}
