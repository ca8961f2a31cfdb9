/*
 * Decodes a byte array once at construction into a list of long pairs and a boolean flag, both
 * read through ByteReader at fixed positions and then only returned by the getters.
 */
package solretia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageParser implements BinaryPayload {

    private final List<LongPair> frames;

    private final boolean enabled;

    public MessageParser(byte[] data) throws IOException {
        frames = new ArrayList<>(ByteReader.readPairs(data, 0, 21));
        enabled = ByteReader.readBoolean(data, 504);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the internal list itself, so changes made by callers are visible to every later
     * caller.
     */
    public List<LongPair> getFrames() {
        return frames;
    }
}
