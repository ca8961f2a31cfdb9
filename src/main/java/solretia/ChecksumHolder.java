package solretia;

import java.util.zip.Checksum;

/**
 * Holds the checksum that a ChecksumOutputStream updates with every byte written.
 */
public class ChecksumHolder {
    final Checksum checksum;

    public ChecksumHolder(Checksum checksum) {
        this.checksum = checksum;
    }
}
