/*
 * Protobuf message view describing a table: indexed entries, names and type bytes, plus path, root
 * bytes and depth.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TableSchema extends MessageLiteOrBuilder {

	int size();

	EntryRef getEntry(int index);

	String getName(int index);
	ByteString getTypeAt(int index);

	String getPath();

	List<EntryRef> getEntries();

	List<String> getNames();
	ByteString getRoot();

	int getDepth();
}
