/*
 * Declares protobuf message accessors for indexed string labels, indexed ByteString entries, a
 * count and a list of names.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface Catalog2 extends MessageLiteOrBuilder {

    public String label(int index);

    public ByteString entry(int index);

    public int size();

    public List<String> names();
}
