package solretia;

/**
 * Each instance gives BaseService its own new SizedBuffer built with 256.
 */
public class ByteBufferSource extends BaseService {
    public ByteBufferSource() {
        super(new SizedBuffer(256));
    }
}
