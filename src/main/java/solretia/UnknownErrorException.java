package solretia;

public class UnknownErrorException extends ApiException2 {

    /**
     * Constructs a new UnknownErrorException.
     */
    public UnknownErrorException() {
        super(KeySize.Bits128);
    }

}
