package solretia;

import java.util.Date;

/**
 * One entry of an archive, as the archive streams and writers see it.
 */
public interface ArchiveEntry2 {

    /** The entry's name (its path inside the archive). */
    String getName();

    /** The entry's size in bytes. */
    long getSize();

    boolean isDirectory();

    /** When the entry was last modified. */
    Date getModifyTime();
}
