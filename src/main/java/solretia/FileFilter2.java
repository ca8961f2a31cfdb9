package solretia;

import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * The tree's name for commons-io's IOFileFilter (accept for a file and for a directory plus name).
 * The composite, chain and inverted filters hold their children as this type.
 */
public interface FileFilter2 extends IOFileFilter {
}
