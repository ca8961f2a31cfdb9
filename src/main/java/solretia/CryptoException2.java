package solretia;

public class CryptoException2 extends BaseException {
 
    /**
     * Constructor.
     * 
     * @param msg - Message indicates the cause.
     */
    public CryptoException2(final String msg) {
        // Passes the cause message unchanged to BaseException.
        super(msg);
    } 
}
