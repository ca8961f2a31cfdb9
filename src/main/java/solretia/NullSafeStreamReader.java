package solretia;

import java.io.InputStream;

public class NullSafeStreamReader extends FilterInputStreamBase {

    public NullSafeStreamReader(InputStream in) {
        super(in);
    }

    // Swaps in an empty stream instead of closing the wrapped one
    @Override
    public void close() {
        in = new EmptyInputStream();
    }
}
