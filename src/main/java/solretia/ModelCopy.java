package solretia;

/**
 * Container backed by a {@link HashTable}; cloning copies the table through its copy constructor.
 */
public class ModelCopy extends BaseContainer
        implements Cloneable {

    
    public ModelCopy() {
        super(new HashTable());
    }

    @Override public Object clone() throws CloneNotSupportedException {
        final ModelCopy copy = (ModelCopy) super.clone();
        // Giving the clone its own copied table keeps later changes to either object from showing
        // in the other.
        copy.table = new HashTable((HashTable) table);
        return copy;
    }
}
