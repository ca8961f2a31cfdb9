/*
 * Source of single int values where each read may throw IOException.
 */
package solretia;

import java.io.IOException;

public interface IntReader {
    int read() throws IOException;
}
