package solretia;

import java.io.File;
import java.util.Comparator;

/**
 * Base for comparators of files; toString gives the comparator's simple class name.
 */
public abstract class AbstractFileComparator implements Comparator<File> {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
