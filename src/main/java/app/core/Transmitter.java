package app.core;

// The wallet SDK's base record of one stored item, written from its callers: the subclasses DefaultModel,
// FlaggedRecord and ui3.Cursor2 pass the flag, the Codec and the short id the parsers read from the record's
// DataMap (ValueDecoder, decode2.StringDecoder) or ConnectorProvider gives; FlaggedRecord sets code; ValueDecoder
// sets the page count it reads.
public abstract class Transmitter extends BaseChannel {
    protected int code;
    private final boolean enabled;
    private final Codec codec;
    private final short id;
    private int pageCount;

    protected Transmitter(boolean enabled, Codec codec, short id) {
        this.enabled = enabled;
        this.codec = codec;
        this.id = id;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
