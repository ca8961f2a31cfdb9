package solretia;

/**
 * Generator of key material: init sets it up from its parameters, read fills length bytes of
 * outBuffer from outOffset and returns the count written.
 */
public interface KeyStreamCipher {
    void init(CodecMarker params);

    int read(byte[] outBuffer, int outOffset, int length) throws ServiceException, IllegalArgumentException;
}
