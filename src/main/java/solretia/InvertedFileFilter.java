package solretia;

import java.io.File;
import java.io.Serializable;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * A file filter that inverts the result of calling accept on its child file filter.
 */
public class InvertedFileFilter extends AbstractFileFilter implements Serializable {

    private static final long VERSION_UID = 6131563330944994230L;

    /**
     * the file filter, which results are inverted by this filter
     */
    private final IOFileFilter delegate;

    /**
     * Creates a new inverted file filter.
     *
     * @param pDelegate the file filter, which results will be inverted, must not be <code>null</code>
     * @throws IllegalArgumentException if pDelegate is <code>null</code>
     */
    public InvertedFileFilter(final IOFileFilter pDelegate) {
        if (pDelegate != null) {
            delegate = pDelegate;
        } else {
            char[] buffer = new char[27];
            buffer[6] = (char) (0xffffdb73 ^ 0xffffdb1f);
            buffer[9] = (char) (buffer[6] ^ 0x1e);
            buffer[18] = (char) (buffer[9] ^ 6);
            buffer[10] = (char) (buffer[9] ^ 0x52);
            buffer[12] = (char) (buffer[18] ^ 1);
            buffer[1] = (char) (buffer[9] ^ 0x1a);
            buffer[7] = (char) (buffer[18] ^ 0);
            buffer[8] = (char) (buffer[6] ^ 9);
            buffer[21] = (char) (buffer[9] ^ 0x17);
            buffer[26] = (char) (buffer[10] ^ 0x4c);
            buffer[19] = (char) (buffer[8] ^ 0x45);
            buffer[15] = (char) (buffer[7] ^ 0x54);
            buffer[25] = (char) (buffer[6] ^ 0);
            buffer[5] = (char) (buffer[7] ^ 0x1d);
            buffer[17] = (char) (buffer[6] ^ 3);
            buffer[23] = (char) (buffer[1] ^ 6);
            buffer[22] = (char) (buffer[10] ^ 0);
            buffer[24] = (char) (buffer[21] ^ 0x10);
            buffer[16] = (char) (buffer[7] ^ 0x1a);
            buffer[0] = (char) (buffer[12] ^ 0x21);
            buffer[4] = (char) (buffer[22] ^ 0x46);
            buffer[13] = (char) (buffer[23] ^ 0x1d);
            buffer[14] = (char) (buffer[8] ^ 0x11);
            buffer[2] = (char) (buffer[14] ^ 0x11);
            buffer[3] = (char) (buffer[24] ^ 0x55);
            buffer[20] = (char) (buffer[14] ^ 0x16);
            buffer[11] = (char) (buffer[6] ^ 1);
            String s = new String(buffer).intern();
            throw new IllegalArgumentException(s);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(final File file) {
        return !delegate.accept(file);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(final File pDir, final String pName) {
        return !delegate.accept(pDir, pName);
    }

    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(super.toString()).append((char) (0xffff9f39 ^ 0xffff9f11));
        b.append(delegate.toString()).append((char) (0xffff8516 ^ 0xffff853f));
        return b.toString();
    }

}
