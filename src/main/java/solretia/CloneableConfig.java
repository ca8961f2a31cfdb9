/*
 * Config container backed by ConfigData whose clone gets its own ConfigData rather than sharing
 * the original's.
 */
package solretia;

public class CloneableConfig extends BaseContainer
        implements Cloneable {

    /**
     * 创建一个 {@link CloneableConfig}.
     */
    public CloneableConfig() {
        super(new ConfigData());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableConfig clone = (CloneableConfig) super.clone();
        // Replaces the content reference taken over by super.clone with a new ConfigData built
        // from it.
        clone.content = new ConfigData((ConfigData) content);
        return clone;
    }

}
