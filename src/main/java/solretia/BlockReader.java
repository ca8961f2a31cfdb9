package solretia;

import java.io.Closeable;

/**
 * Closeable, so a holder must close it when done.
 */
public interface BlockReader<C extends AttributeSource> extends Closeable {

    /**
     * Read failures surface as BlockReadException.
     */
    CacheKey read(Matcher4 matcher, long offset,
                  C disassembler) throws BlockReadException;
}
