package solretia;

/**
 * An extendable-output function: a digest whose output can be read at any length, in one piece
 * (processFinal) or in several (processBytes, then processFinal).
 */
public interface CipherEngine extends ByteStream {
    /** Writes outLen bytes of output at outOff and starts over. */
    int processFinal(byte[] out, int outOff, int outLen);

    /** Writes the next outLen bytes of output at outOff; more can be read afterwards. */
    int processBytes(byte[] out, int outOff, int outLen);
}
