/*
 * Steps through the entries of a ChunkIndex one position at a time, asking the source to fill this
 * cursor's public fields.
 */
package solretia;

public class Cursor4 {

	public int index;

	public long lastRead;
	public long lastWrite;
	public long lastMark;
	public long lastSeen;

	ChunkIndex source;

	public int getCount() {
		return source.getHeader().index;
	}

	public Cursor4(ChunkIndex index) {
		// -1 places the cursor before the first entry, so the first hasNext checks position 0.
		this.index = -1;
		this.lastRead = -1L;
		this.lastWrite = -1L;
		this.lastMark = -1L;
		this.lastSeen = -1L;
		this.source = index;
	}

	public boolean hasNext() {
		return source.containsIndex(index + 1);
	}

	public void advance() {
		// The source fills this cursor for the next position.
		source.fillEntry(this, index + 1);
	}
}
