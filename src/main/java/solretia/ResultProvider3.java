package solretia;

public interface ResultProvider3 extends ResultProviderBase {

    /**
     * Narrows ResultProviderBase to a result delivered as a ByteStream.
     */
    ByteStream getResult();

}
