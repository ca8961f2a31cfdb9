package solretia;

/**
 * interface that a message digest conforms to.
 */
public interface Digest2 {
    /**
     * Initialise the digest parameters.
     *
     * @param params the parameters to use to initialise the digest.
     */
    void init(CipherParameters2 params)
            throws IllegalArgumentException;

    /**
     * update the message digest with a single byte.
     *
     * @param value the input byte to be entered.
     */
    public void updateByte(byte value) throws IllegalStateException;

    /**
     * update the message digest with a block of bytes.
     *
     * @param input the byte array containing the data.
     * @param inOff the offset into the byte array where the data starts.
     * @param len   the length of the data.
     */
    void update(byte[] input, int inOff, int len)
            throws ServiceException, IllegalStateException;

    /**
     * Close the digest, producing the final digest value.
     *
     * @param out   the array the digest is to be copied into.
     * @param outOff the offset into the out array the digest is to start at.
     */
    int doFinal(byte[] out, int outOff)
            throws ServiceException, IllegalStateException;

    /**
     * Reset the digest back to it's initial state.
     */
    void reset();


    /**
     * Return the size of the digest in bytes.
     *
     * @return the size, in bytes, of the digest produced by this message digest.
     */
    int getDigestSize();

    /**
     * Return the name of the algorithm the digest implements.
     *
     * @return the name of the algorithm.
     */
    String getAlgorithmName();
}
