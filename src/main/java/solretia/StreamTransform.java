package solretia;

/**
 * The interface stream transforms must implement.
 */
public interface StreamTransform
{
    /**
     * Initialise the transform.
     *
     * @param privacyBits mode flag for the transform.
     * @param parameters the parameters to use.
     * @throws IllegalArgumentException if the parameters argument is inappropriate.
     */
    void init(
        boolean             privacyBits,
        CipherParameters2 parameters)
        throws IllegalArgumentException;
    
    /**
     * Process a single byte returning the transformed value.
     *
     * @param messageByte the byte to be processed.
     * @return the result of processing the input byte.
     */
    byte processByte(byte messageByte);

    /**
     * Process len bytes of oct starting at off, writing the result to cipherText starting at coff.
     *
     * @return the number of bytes processed and produced.
     */
    int processBytes(byte[] oct, int off, int len, byte[] cipherText, int coff)
        throws ServiceException;

    /**
     * Return the algorithm name of the transform.
     *
     * @return the algorithm name of the transform.
     */
    String getAlgorithmName();

    /**
     * Reset the transform.
     */
    void reset();
}
