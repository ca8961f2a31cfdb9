/*
 * A mutable holder that pairs a component's value and info with a primary and a secondary label.
 * Each field starts as null and changes only through its setter, which stores the argument without
 * any checks.
 */
package solretia;

public class ComponentHolder {

    private ComponentValue value;

    private ComponentInfo info;

    private DataLabel primaryLabel;

    private DataLabel secondaryLabel;

    /**
     * Each getter returns whatever its setter last stored, which is null if it was never set.
     */
    public ComponentValue getValue() {
        return this.value;
    }

    public void setValue(ComponentValue componentValue) {
        this.value = componentValue;
    }

    public void setSecondaryLabel(DataLabel dataLabel) {
        this.secondaryLabel = dataLabel;
    }

    public ComponentInfo getInfo() {
        return this.info;
    }

    public void setInfo(ComponentInfo componentInfo) {
        this.info = componentInfo;
    }

    public void setPrimaryLabel(DataLabel dataLabel) {
        this.primaryLabel = dataLabel;
    }

    public DataLabel getPrimaryLabel() {
        return this.primaryLabel;
    }

    public DataLabel getSecondaryLabel() {
        return this.secondaryLabel;
    }
}
