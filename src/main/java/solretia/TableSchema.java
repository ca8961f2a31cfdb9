package solretia;

import java.util.List;

/**
 * Entries, their names and their types are exposed both by index and as whole lists.
 */
public interface TableSchema extends Indexable {

	int size();

	EntryRef getEntry(int index);

	String getName(int index);
	ByteString2 getTypeAt(int index);

	String getPath();

	List<EntryRef> getEntries();

	List<String> getNames();
	ByteString2 getRoot();

	int getDepth();
}
