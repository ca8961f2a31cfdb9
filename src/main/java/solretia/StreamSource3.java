package solretia;

import java.io.InputStream;

public class StreamSource3 {
    private final InflaterWrapper source;
    private final StreamOpener opener;
    private final int method;

    private StreamSource3(InflaterWrapper source, StreamOpener opener) {
        this.source = source;
        this.opener = opener;
        // Read once here, so later changes to the source's method are not reflected.
        this.method = source.getMethod();
    }

    public static StreamSource3 of(InflaterWrapper source, StreamOpener opener) {
        return new StreamSource3(source, opener);
    }

    public InputStream openStream() {
        // Each call is handed to the opener.
        return this.opener.open();
    }

    public int getMethod() {
        return this.method;
    }

    InflaterWrapper getSource() {
        return this.source;
    }
}
