/*
 * Sorts File objects newest first by comparing modification times in reverse; any non-File
 * argument throws ClassCastException.
 */
package solretia;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        File file1 = (File) obj1;
        File file2 = (File) obj2;
        return Long.compare(file2.lastModified(), file1.lastModified());
    }

    LastModifiedComparator() {
    }
}
