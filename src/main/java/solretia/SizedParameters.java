package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Sizes a cipher needs for each message: tag, nonce, key and block.
 */
public interface SizedParameters
    extends MessageLiteOrBuilder
{
    /**
     * Length of tag mac.
     *
     * @return Tag length
     */
    int getTagLength();

    /**
     * Nonce/iv length
     *
     * @return nonce length
     */
    int getIvLength();

    /**
     * Key size.
     */
    int getKeyLength();

    /**
     * Get byte block size.
     */
    int getBlockSize();
}
