package solretia;

public class DefaultBuffer4 extends AbstractCachedData {

    public DefaultBuffer4() {
        // Fixed capacity of 25, passed as a ByteCount.
        super(new ByteCount(25));
    }

}
