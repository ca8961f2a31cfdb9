package solretia;

public class DefaultMacEngine extends BaseService {

    public DefaultMacEngine() {
        // Each engine gets its own BitLengthDigest built with 128.
        super(new BitLengthDigest(128));
    }
}
