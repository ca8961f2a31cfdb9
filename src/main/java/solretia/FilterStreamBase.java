package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An InputStream over another one that hands every byte it reads, in order, to the updaters added
 * with addUpdater. Skipped bytes are not read, so they reach no updater.
 */
public class FilterStreamBase extends FilterInputStream {
    private final List<DigestUpdater> updaters = new ArrayList<>();

    public FilterStreamBase(InputStream in) {
        super(in);
    }

    protected void addUpdater(DigestUpdater updater) {
        updaters.add(updater);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b >= 0) {
            byte[] one = {(byte) b};
            for (DigestUpdater updater : updaters) {
                updater.update(one, 0, 1);
            }
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0) {
            for (DigestUpdater updater : updaters) {
                updater.update(b, off, n);
            }
        }
        return n;
    }
}
