package solretia;

public class CloneableContainer2 extends BaseContainer implements Cloneable{


    public CloneableContainer2() {
        super(new ObjectList());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final CloneableContainer2 copy = (CloneableContainer2) super.clone();
        // The copy gets a new ObjectList built from this one's digest, instead of sharing the same
        // list object.
        copy.digest = new ObjectList((ObjectList) digest);
        return copy;
    }
}
