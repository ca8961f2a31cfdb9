package solretia;

public interface ResultProvider3 extends DerivationFunction {

    /**
     * Narrows DerivationFunction to a result delivered as a ByteStream (the digest the output is derived with).
     */
    ByteStream getResult();

}
