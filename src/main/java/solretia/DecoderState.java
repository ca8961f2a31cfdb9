/*
 * Decoder state holding a fixed 512-byte buffer plus counters, flags and a dump SEGMENT_TYPE. Code
 * in the same package writes the fields directly or through setPosition, while public getters read
 * them.
 */
package solretia;

import org.apache.commons.compress.archivers.dump.DumpArchiveConstants.SEGMENT_TYPE;

public class DecoderState {
    final byte[] buffer = new byte[512];
    int position;
    int count;
    int length;
    int flags;
    SEGMENT_TYPE decoder;

    DecoderState() {
    }

    public SEGMENT_TYPE getDecoder() {
        return decoder;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public int getLength() {
        return length;
    }

    public int getFlags() {
        return flags;
    }

    public int byteAt(int index) {
        // The byte is sign-extended, so a stored 0xFF returns -1, not 255.
        return buffer[index];
    }
}
