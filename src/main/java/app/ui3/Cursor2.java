package app.ui3;

import app.core.Codec;
import app.core.Transmitter;

// A stored record holding a range: its start, current position and limit (decode2.StringDecoder builds one from a
// DataMap with the position at 0).
public final class Cursor2 extends Transmitter {
    private int start;
    private int position;
    private int limit;

    public Cursor2(boolean enabled, Codec codec, short id) {
        super(enabled, codec, id);
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }
}
