/*
 * Declares an unpacker that reads a packed archive from a File or an InputStream and writes it
 * into a JarOutputStream, exposing its string properties as a sorted map with change listeners.
 */
package solretia;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.SortedMap;
import java.util.jar.JarOutputStream;

public interface Pack200Unpacker
{
    /**
     * Two dotted property keys, plus the value strings true, false and keep, for use with
     * getProperties.
     */
    String DEFLATE_HINT_PROPERTY = "unpack.deflate.hint";
    String FALSE_VALUE = "false";
    String KEEP_VALUE = "keep";
    String PROGRESS_PROPERTY = "unpack.progress";
    String TRUE_VALUE = "true";

    void addPropertyChangeListener(PropertyChangeListener listener);

    SortedMap<String, String> getProperties();

    void removePropertyChangeListener(PropertyChangeListener listener);

    void unpack(File fileIn, JarOutputStream out) throws IOException;

    void unpack(InputStream in, JarOutputStream out) throws IOException;
}
